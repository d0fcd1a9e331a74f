// Stand-in for EntityPlayerMP.
package net.minecraft.entity.player;

import java.util.*;

import net.minecraft.world.*;

public class EntityPlayerMP extends EntityPlayer {
  public EntityPlayerMP(World world, UUID id) { super(world, id); }
}
