/*
 * Defines a hard, pickaxe-level-2 block that drops one linerite item. When a player right-clicks
 * it while standing in its column, it asks the shared PortHandler to swap which axis that player
 * is locked to.
 */
package com.example.examplemod;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class LineriteRotatorBlock extends BlockBase
{

    public LineriteRotatorBlock(String name, Material material)
    {
        super(name,material);

        this.func_149672_a(SoundType.field_185852_e);
        this.func_149711_c(50.0f);
        this.func_149752_b(500.0f);

        this.setHarvestLevel("pickaxe", 2); 
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand,
                                    EnumFacing facing, float hitX, float hitY, float hitZ){
      // The client returns true at once so the click counts as handled. All state changes happen
      // on the server and reach the client through the handler's sync.
      if (worldIn.field_72995_K)
      {
          return true;
      }
      else
      {
          ExampleMod.instance.handler.logger.info("Block: "+pos.func_177958_n()+"/"+pos.func_177952_p());
          ExampleMod.instance.handler.logger.info("Player: "+((int)Math.floor(playerIn.field_70165_t))+"/"+((int)Math.floor(playerIn.field_70161_v)));
          // only rotate when the player stands on this block
          if((pos.func_177958_n()==((int)Math.floor(playerIn.field_70165_t)))&&pos.func_177952_p()==((int)Math.floor(playerIn.field_70161_v))){
            // This is reached only when the floored player X and Z equal the block's. Height is
            // never compared, so a block at x 10, z -4 matches a player at 10.7 / -3.2, which
            // floors to 10 / -4.
            ExampleMod.instance.handler.rotate(playerIn);
            return true;
          }else{
            // Returning false leaves the click unhandled when the player stands outside the
            // block's column.
            return false;
          }
      }
    }

    

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        // Breaking the block yields exactly one linerite item whatever the fortune level.
        return ModItems.LINERITE;
    }

    @Override
    public int func_149745_a(Random rand)
    {
        return 1;
    }

}
