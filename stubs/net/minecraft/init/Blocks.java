// Stand-in for Blocks.
package net.minecraft.init;

import net.minecraft.block.*;
import net.minecraft.block.material.*;

/**
 * Plain Block objects here, not Minecraft's own block classes.
 */
public class Blocks {
  public static final Block field_150350_a = new Block(Material.field_151576_e).setRegistryName("minecraft", "air");
  public static final Block field_150348_b = new Block(Material.field_151576_e).setRegistryName("minecraft", "stone");
  public static final Block field_150346_d = new Block(Material.field_151576_e).setRegistryName("minecraft", "dirt");
}
