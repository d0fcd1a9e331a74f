// Stand-in for NBTTagCompound.
package net.minecraft.nbt;

import java.util.*;

public class NBTTagCompound extends NBTBase {
  /**
   * A key holding another type throws ClassCastException here, whereas Minecraft's getters return
   * defaults.
   */
  private final Map<String, Object> tags = new HashMap<>();

  public void func_74780_a(String key, double value) { tags.put(key, value); }
  public void func_74757_a(String key, boolean value) { tags.put(key, value); }
  public void func_74783_a(String key, int[] value) { tags.put(key, value); }
  public void func_74782_a(String key, NBTBase value) { tags.put(key, value); }
  public double func_74769_h(String key) { return (Double) tags.getOrDefault(key, 0.0); }
  public boolean func_74767_n(String key) { return (Boolean) tags.getOrDefault(key, false); }
  public int[] func_74759_k(String key) { return (int[]) tags.getOrDefault(key, new int[0]); }
  public NBTTagCompound func_74775_l(String key) { return (NBTTagCompound) tags.getOrDefault(key, new NBTTagCompound()); }
}
