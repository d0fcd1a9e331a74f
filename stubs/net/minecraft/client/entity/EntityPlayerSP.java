// Stand-in for EntityPlayerSP.
package net.minecraft.client.entity;

import java.util.*;

import net.minecraft.entity.player.*;
import net.minecraft.world.*;

public class EntityPlayerSP extends EntityPlayer {
  public EntityPlayerSP(World world, UUID id) { super(world, id); }
}
