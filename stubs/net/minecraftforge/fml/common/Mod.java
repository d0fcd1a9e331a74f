// Stand-in for Mod.
package net.minecraftforge.fml.common;

/**
 * Lacking runtime retention, this annotation is invisible to reflection, unlike Forge's.
 */
public @interface Mod {
  String modid();
  String name();
  String version();
  @interface Instance {}
  @interface EventHandler {}
}
