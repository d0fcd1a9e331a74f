// Stand-in for EnumHand.
package net.minecraft.util;

public enum EnumHand {
  MAIN_HAND
}
