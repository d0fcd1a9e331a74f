// Stand-in for MinecraftServer.
package net.minecraft.server;

import net.minecraft.server.management.*;

/**
 * Concrete and built with no arguments in this stub, while the game's server class is abstract.
 */
public class MinecraftServer {
  private final PlayerList playerList = new PlayerList();

  public PlayerList func_184103_al() { return playerList; }
}
