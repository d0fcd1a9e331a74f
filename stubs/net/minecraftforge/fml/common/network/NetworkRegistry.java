// Stand-in for NetworkRegistry.
package net.minecraftforge.fml.common.network;

import net.minecraftforge.fml.common.network.simpleimpl.*;

public enum NetworkRegistry {
  INSTANCE;

  /**
   * The channel name is ignored here; Forge registers the channel under it.
   */
  public SimpleNetworkWrapper newSimpleChannel(String name) { return new SimpleNetworkWrapper(); }
}
