// Stand-in for IForgeRegistry.
package net.minecraftforge.registries;

import net.minecraft.util.*;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
  void register(V value);
  V getValue(ResourceLocation key);
}
