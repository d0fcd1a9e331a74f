/*
 * A block that uses one name for both func_149663_c and its registry path in the mod's domain.
 */
package com.example.examplemod;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockBase extends Block {
    public BlockBase(String name, Material material) {
        super(material);
        func_149663_c(name);
        setRegistryName(ExampleMod.MODID, name);
    }
}
