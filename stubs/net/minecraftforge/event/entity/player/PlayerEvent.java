// Stand-in for PlayerEvent (net.minecraftforge.event.entity.player).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.*;
import net.minecraftforge.fml.common.eventhandler.*;

public class PlayerEvent extends Event {
  private final EntityPlayer player;

  private PlayerEvent(EntityPlayer player) { this.player = player; }
  public EntityPlayer getEntityPlayer() { return player; }

  /**
   * Forge's Clone also offers isWasDeath; this stub omits it.
   */
  public static class Clone extends PlayerEvent {
    private final EntityPlayer original;

    public Clone(EntityPlayer player, EntityPlayer original) { super(player); this.original = original; }
    public EntityPlayer getOriginal() { return original; }
  }
}
