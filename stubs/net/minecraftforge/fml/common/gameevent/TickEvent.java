// Stand-in for TickEvent.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.world.*;
import net.minecraftforge.fml.common.eventhandler.*;
import net.minecraftforge.fml.relauncher.*;

public class TickEvent extends Event {
  public enum Phase { START, END }

  public final Side side;
  public final Phase phase;

  private TickEvent(Side side, Phase phase) { this.side = side; this.phase = phase; }

  public static class WorldTickEvent extends TickEvent {
    public final World world;

    public WorldTickEvent(Side side, Phase phase, World world) { super(side, phase); this.world = world; }
  }

  /**
   * Forge's RenderTickEvent also carries the partial tick time; this stub does not.
   */
  public static class RenderTickEvent extends TickEvent { public RenderTickEvent(Phase phase) { super(Side.CLIENT, phase); } }
}
