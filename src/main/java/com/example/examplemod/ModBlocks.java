/*
 * Holds the one linerite_rotator block, built at class load with Material.field_151576_e.
 */
package com.example.examplemod;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class ModBlocks {
    public static final Block LINERITE_ROTATOR = new LineriteRotatorBlock("linerite_rotator", Material.field_151576_e);
}
