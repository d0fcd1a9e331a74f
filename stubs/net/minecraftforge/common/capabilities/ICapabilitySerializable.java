// Stand-in for ICapabilitySerializable.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.*;

public interface ICapabilitySerializable<T extends NBTBase> extends ICapabilityProvider {
  T serializeNBT();
  void deserializeNBT(T nbt);
}
