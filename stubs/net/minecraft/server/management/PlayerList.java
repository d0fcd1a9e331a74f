// Stand-in for PlayerList.
package net.minecraft.server.management;

import java.util.*;

import net.minecraft.entity.player.*;

public class PlayerList {
  /**
   * Public and writable here, but private in Minecraft.
   */
  public final Map<UUID, EntityPlayerMP> uuidToPlayerMap = new HashMap<>();

  public EntityPlayerMP func_177451_a(UUID id) { return uuidToPlayerMap.get(id); }
}
