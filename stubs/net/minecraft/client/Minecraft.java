// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.entity.*;
import net.minecraft.server.*;

public class Minecraft {
  private static final Minecraft instance = new Minecraft();
  public EntityPlayerSP field_71439_g;
  public MinecraftServer integratedServer;

  public static Minecraft func_71410_x() { return instance; }
  public MinecraftServer func_71401_C() { return integratedServer; }
  // one thread here: a task runs at once
  public void func_152344_a(Runnable task) { task.run(); }
}
