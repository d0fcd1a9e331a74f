// Stand-in for Capability.
package net.minecraftforge.common.capabilities;

import java.util.concurrent.*;

import net.minecraft.nbt.*;
import net.minecraft.util.*;

public class Capability<T> {
  public interface IStorage<T> {
    NBTBase writeNBT(Capability<T> capability, T instance, EnumFacing side);
    void readNBT(Capability<T> capability, T instance, EnumFacing side, NBTBase nbt);
  }

  private final IStorage<T> storage;
  private final Callable<? extends T> factory;

  Capability(IStorage<T> storage, Callable<? extends T> factory) { this.storage = storage; this.factory = factory; }
  public IStorage<T> getStorage() { return storage; }
  @SuppressWarnings("unchecked") public <R> R cast(T instance) { return (R) instance; }

  public T getDefaultInstance() {
    try {
      return factory.call();
    } catch (Exception e) {
      // Every factory failure is wrapped in IllegalStateException here, while Forge rethrows
      // unchecked exceptions as they are.
      throw new IllegalStateException(e);
    }
  }
}
