// Stand-in for ResourceLocation, always "domain:path".
package net.minecraft.util;

public class ResourceLocation {
  private final String name;

  public ResourceLocation(String domain, String path) { this(domain + ":" + path); }
  /**
   * No lowercasing and no default minecraft domain here, unlike Minecraft.
   */
  public ResourceLocation(String name) { this.name = name; }
  @Override public String toString() { return name; }
  @Override public boolean equals(Object other) { return other instanceof ResourceLocation && other.toString().equals(name); }
  @Override public int hashCode() { return name.hashCode(); }
}
