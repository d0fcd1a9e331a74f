// Stand-in for SidedProxy.
package net.minecraftforge.fml.common;

public @interface SidedProxy {
  String clientSide();
  String serverSide();
}
