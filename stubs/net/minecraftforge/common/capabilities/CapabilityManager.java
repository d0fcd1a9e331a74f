// Stand-in for CapabilityManager; it scans the class files beside the type, as FML scans mods.
package net.minecraftforge.common.capabilities;

import java.io.*;
import java.lang.reflect.*;
import java.util.concurrent.*;

public enum CapabilityManager {
  INSTANCE;

  public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
    Capability<T> capability = new Capability<>(storage, factory);
    try {
      // Only classes in this package's own directory are scanned and a repeated register call is
      // not rejected; Forge injects into annotated fields found in every loaded mod and refuses a
      // second registration of one type.
      for (String file : new File(type.getResource(type.getSimpleName() + ".class").toURI()).getParentFile().list()) {
        String name = type.getPackage().getName() + "." + file.replace(".class", "");
        for (Field field : file.endsWith(".class") ? Class.forName(name, false, type.getClassLoader()).getDeclaredFields() : new Field[0]) {
          if (field.isAnnotationPresent(CapabilityInject.class) && field.getAnnotation(CapabilityInject.class).value() == type) {
            field.set(null, capability);
          }
        }
      }
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
