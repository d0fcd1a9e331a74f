// Stand-in for PlayerEvent (net.minecraftforge.fml.common.gameevent).
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.*;
import net.minecraftforge.fml.common.eventhandler.*;

public class PlayerEvent extends Event {
  public final EntityPlayer player;

  private PlayerEvent(EntityPlayer player) { this.player = player; }

  public static class PlayerLoggedInEvent extends PlayerEvent { public PlayerLoggedInEvent(EntityPlayer player) { super(player); } }
  /**
   * Forge's respawn event also reports whether the player left the End; this stub does not.
   */
  public static class PlayerRespawnEvent extends PlayerEvent { public PlayerRespawnEvent(EntityPlayer player) { super(player); } }

  public static class PlayerChangedDimensionEvent extends PlayerEvent {
    public final int fromDim, toDim;

    public PlayerChangedDimensionEvent(EntityPlayer player, int fromDim, int toDim) { super(player); this.fromDim = fromDim; this.toDim = toDim; }
  }
}
