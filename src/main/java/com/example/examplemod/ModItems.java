/*
 * Holds the linerite item, registered with path linerite in the mod's domain.
 */
package com.example.examplemod;

import net.minecraft.item.Item;

public class ModItems {
    public static final Item LINERITE = new Item().setRegistryName(ExampleMod.MODID, "linerite");
}
