/*
 * JUnit tests that play actions through a Play and check the porting data held by both the server
 * and the client copy of the player. assertLocks formats lockedX, X, lockedZ and Z for one
 * dimension. The worked positions show locks landing on block centres.
 */
package com.example.examplemod;

import static org.junit.Assert.*;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.Test;

public class JobsTest {
  /**
   * JUnit makes a new instance for each test, so each test starts with new players.
   */
  private final Play play = new Play();

  private static IPortingData data(EntityPlayer p) {
    return p.getCapability(PortProvider.PORTING_DATA, null);
  }

  // after the actions, both copies of the player hold these values for the dimension
  private void assertLocks(int dim, String locks, String... actions) {
    for (String action : actions) {
      play.act(action);
    }
    for (EntityPlayer p : new EntityPlayer[] {play.player, play.client}) {
      assertEquals(locks, data(p).getLockedX(dim) + " " + data(p).getX(dim) + " " + data(p).getLockedZ(dim) + " " + data(p).getZ(dim));
    }
  }

  @Test
  public void loading() {
    assertSame(ModItems.LINERITE, ForgeRegistries.ITEMS.getValue(new ResourceLocation("examplemod:linerite")));
    assertLocks(0, "true 0.5 false 0.0", "/mcol lock x");
  }

  @Test
  public void loginSendsEveryDimension() {
    data(play.player).setX(0, 3.5);
    data(play.player).setLockedZ(-1, true);
    // Only the server copy was changed, so the client values checked below must arrive through
    // login handling.
    MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(play.player));
    assertLocks(0, "false 3.5 false 0.0");
    assertLocks(-1, "false 0.0 true 0.0");
  }

  @Test
  public void commandsCentreOnThePlayersBlock() {
    // 12.7 lies in block 12, so the lock is at its centre, 12.5. z -3.2 lies in block -4, which
    // gives -3.5 in the next line.
    assertLocks(0, "true 12.5 false 0.0", "goto 12.7 64 -3.2", "/mcol lock x");
    assertLocks(0, "true 12.5 true -3.5", "/mcol l z");
    assertLocks(0, "false 12.5 false -3.5", "/mcol unlock");
    // After lock x at 0.5, goto 0 64 -3 and rotate, X is unlocked and Z is locked at the centre of
    // block -3, which is -2.5.
    assertLocks(0, "false 0.5 true -2.5", "/mcol lock x", "goto 0 64 -3", "/mcol rotate");
    // None of these change the locks: no subcommand, an unknown axis, lock without an axis, and a
    // command without a slash.
    assertLocks(0, "false 0.5 true -2.5", "/mcol", "/mcol lock y", "/mcol lock", "say mcol lock x");
  }

  @Test
  public void serverTick() {
    assertLocks(0, "true 0.5 false 0.0", "/mcol lock x", "goto 2 70 5.5", "tick");
    // The server copy is expected back on the locked X, at 64, the top of the stone.
    assertEquals("0.5 64.0", play.player.field_70165_t + " " + play.player.field_70163_u);
    assertLocks(0, "true 0.5 false 0.0", "ride", "goto 1.4 64 5", "tick");
    // While riding, the mount is expected to move to the lock while the rider stays at 1.4.
    assertEquals("1.4 0.5", play.player.field_70165_t + " " + play.player.func_184208_bv().field_70165_t);
  }

  @Test
  public void clientFrameUnlessSleeping() {
    play.act("/mcol lock x");
    for (boolean sleeping : new boolean[] {false, true}) {
      play.client.sleeping = sleeping;
      play.client.func_70107_b(3, 70, 2);
      play.act("tick");
      // A sleeping client keeps its position; otherwise a tick puts it back on X 0.5.
      assertEquals(sleeping ? "3.0 70.0" : "0.5 70.0", play.client.field_70165_t + " " + play.client.field_70163_u);
    }
  }

  @Test
  public void onlyTheFirstBreakWithNoLockLocksX() {
    // Only the first break, in block 2, locks X at 2.5; the break at 7.7 keeps that lock.
    assertLocks(0, "true 2.5 false 0.0", "goto 2.3 64 0.5", "break 2 63 0", "goto 7.7 64 0.5", "break 7 63 0");
    assertLocks(0, "false 2.5 true 0.5", "/mcol unlock", "/mcol lock z", "break 7 62 0");
  }

  @Test
  public void dimensionChange() {
    assertLocks(-1, "true 4.5 false 0.0", "/mcol lock x", "goto 4.2 64 1", "dim -1");
    // A stale client value that the return to dimension 0 is expected to overwrite.
    data(play.client).setX(0, 99);
    assertLocks(0, "true 0.5 false 0.0", "dim 0");
  }

  @Test
  public void deathAndRelogKeepEveryDimension() {
    assertLocks(-1, "false 0.5 true 0.5", "/mcol lock x", "dim -1", "/mcol rotate", "die");
    assertLocks(0, "true 0.5 false 0.0", "relog");
    assertLocks(-1, "false 0.5 true 0.5");
  }

  @Test
  public void rotator() {
    assertLocks(0, "true 0.5 false 0.0", "setblock 0 63 0 examplemod:linerite_rotator", "setblock 1 63 0 examplemod:linerite_rotator", "/mcol lock x");
    // The rotator at 1 63 0 is handled on the client but not on the server, and the locks stay as
    // they were.
    assertEquals("use: client true, server false\n", play.act("use 1 63 0"));
    assertLocks(0, "true 0.5 false 0.0");
    assertEquals("use: client true, server true\n", play.act("use 0 63 0"));
    assertLocks(0, "false 0.5 true 0.5");
    assertEquals("drop: examplemod:linerite x1\n", play.act("break 0 63 0"));
  }

  @Test
  public void worldGenInOverworldStoneOnly() {
    // Chunk 2, 3 spans x 32 to 47 and z 48 to 63. y stays below 64, since only stone can be
    // replaced.
    String inChunk = "placed examplemod:linerite_rotator at (3[2-9]|4[0-7]) ([1-5]?[0-9]|6[0-3]) (4[89]|5[0-9]|6[0-3])\n";
    assertTrue(play.act("gen 2 3").matches("(" + inChunk + ")+"));
    play.act("dim -1");
    assertEquals("", play.act("gen 2 3"));
  }
}
