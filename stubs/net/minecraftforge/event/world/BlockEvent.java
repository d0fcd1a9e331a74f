// Stand-in for BlockEvent.
package net.minecraftforge.event.world;

import net.minecraft.entity.player.*;
import net.minecraftforge.fml.common.eventhandler.*;

public class BlockEvent extends Event {
  /**
   * Forge's BreakEvent is cancelable and also carries the world, position and state.
   */
  public static class BreakEvent extends BlockEvent {
    private final EntityPlayer player;

    public BreakEvent(EntityPlayer player) { this.player = player; }
    public EntityPlayer getPlayer() { return player; }
  }
}
