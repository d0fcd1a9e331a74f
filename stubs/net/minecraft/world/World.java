// Stand-in for World.
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.state.*;
import net.minecraft.entity.player.*;
import net.minecraft.init.*;
import net.minecraft.util.math.*;

public class World {
  public final boolean field_72995_K;
  public final List<EntityPlayer> field_73010_i = new ArrayList<>();
  public final WorldProvider field_73011_w;
  private final Map<BlockPos, IBlockState> changed = new HashMap<>();

  public World(int dimension, boolean isRemote) {
    field_73011_w = new WorldProvider(dimension);
    field_72995_K = isRemote;
  }

  public IBlockState func_180495_p(BlockPos pos) {
    // Unset blocks read as stone below y 64 and air above, rather than from generated chunks as in
    // Minecraft.
    return changed.getOrDefault(pos, (pos.func_177956_o() < 64 ? Blocks.field_150348_b : Blocks.field_150350_a).func_176223_P());
  }

  public void func_175656_a(BlockPos pos, IBlockState state) { changed.put(pos, state); }

  public BlockPos func_175645_m(BlockPos pos) {
    int x = pos.func_177958_n(), y = 256, z = pos.func_177952_p();
    while (y > 0 && func_180495_p(new BlockPos(x, y - 1, z)).func_177230_c() == Blocks.field_150350_a) {
      y--;
    }
    return new BlockPos(x, y, z);
  }
}
