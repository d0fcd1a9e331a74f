// Stand-in for Block; vanilla blocks drop nothing here.
package net.minecraft.block;

import java.util.*;

import net.minecraft.block.material.*;
import net.minecraft.block.state.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.registries.*;

public class Block extends IForgeRegistryEntry.Impl<Block> {
  private final IBlockState defaultState = () -> this;

  public Block(Material material) {}
  public Block func_149672_a(SoundType sound) { return this; }
  public Block func_149711_c(float hardness) { return this; }
  public Block func_149752_b(float resistance) { return this; }
  public Block func_149663_c(String name) { return this; }
  /**
   * Ignores both arguments here, whereas Forge records the harvest tool and level for the block.
   */
  public void setHarvestLevel(String tool, int level) {}
  public IBlockState func_176223_P() { return defaultState; }
  public int func_149745_a(Random rand) { return 1; }
  public Item func_180660_a(IBlockState state, Random rand, int fortune) { return null; }

  public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
      EnumFacing facing, float hitX, float hitY, float hitZ) {
    return false;
  }
}
