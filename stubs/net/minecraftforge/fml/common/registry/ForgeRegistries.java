// Stand-in for ForgeRegistries.
package net.minecraftforge.fml.common.registry;

import java.util.*;

import net.minecraft.block.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraftforge.registries.*;

public class ForgeRegistries {
  public static final IForgeRegistry<Block> BLOCKS = registry();
  public static final IForgeRegistry<Item> ITEMS = registry();

  private static <V extends IForgeRegistryEntry<V>> IForgeRegistry<V> registry() {
    Map<ResourceLocation, V> entries = new HashMap<>();
    return new IForgeRegistry<V>() {
      // A null name is accepted here, though Forge's registry rejects one; a repeated name
      // overwrites the earlier entry.
      @Override public void register(V value) { entries.put(value.getRegistryName(), value); }
      @Override public V getValue(ResourceLocation key) { return entries.get(key); }
    };
  }
}
