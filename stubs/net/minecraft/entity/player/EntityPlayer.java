// Stand-in for EntityPlayer.
package net.minecraft.entity.player;

import java.util.*;

import net.minecraft.entity.*;
import net.minecraft.world.*;

public abstract class EntityPlayer extends Entity {
  /**
   * Public here; Minecraft keeps this flag protected.
   */
  public boolean sleeping;

  public EntityPlayer(World world, UUID id) {
    super(world);
    entityUniqueID = id;
  }

  public void func_70634_a(double x, double y, double z) { func_70107_b(x, y, z); }
  public boolean func_70608_bn() { return sleeping; }
}
