/*
 * Keeps each player's movement pinned to a fixed X and/or Z line, tracked separately per dimension
 * in the porting capability attached to every player. Locks are set by breaking a block while no
 * lock is active, by the command, or by the rotator block. Each change is written into the
 * capability on the server and then pushed in full to the client through sync. Server world ticks
 * teleport players who drift more than a block off a locked line, while client render ticks snap
 * the local player and its mount onto it every frame. Login, respawn, cloning and dimension
 * changes re-send or carry over the data so both sides stay in step.
 */
package com.example.examplemod;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.Logger;

public class PortHandler {
    /**
     * This is the key under which the capability is attached. attachCapability adds it only to
     * player entities, which every getCapability call below relies on.
     */
    public static final ResourceLocation PORTING_DATA = new ResourceLocation(ExampleMod.MODID,"porting");

    @SubscribeEvent
    public void attachCapability(AttachCapabilitiesEvent<Entity> event) {
        if (!(event.getObject() instanceof EntityPlayer)) {
            return;
        }
        event.addCapability(PORTING_DATA, new PortProvider());
    }

    public int counter = 0;
    public int wait = 1000;
    /**
     * Set once from preInit; the message handler and the command also log through it.
     */
    public static Logger logger;

    public static void setLogger(Logger log) {
        logger = log;
    }

    @SubscribeEvent
    public void joinEvent(PlayerEvent.PlayerLoggedInEvent event){
        EntityPlayer player = event.player;
        // Only the server copy is synced, because sync casts the player to the server-side type.
        if(player.field_70170_p.field_72995_K) return;
        IPortingData data = player.getCapability(PortProvider.PORTING_DATA, null);
        sync(data,player);
    }

    @SubscribeEvent
    public void dimmensionEvent(PlayerEvent.PlayerChangedDimensionEvent event){
        logger.info("changing Dimmensions...");
        EntityPlayer player = event.player;
        if(player.field_70170_p.field_72995_K) return;
        IPortingData data = player.getCapability(PortProvider.PORTING_DATA, null);
        // There are two cases. If the target dimension already has a lock, its stored line is kept
        // and simply re-sent. Otherwise each axis locked in the source dimension is locked again
        // in the target at the player's block centre when the event fires, so a player locked on X
        // stays locked on X after travelling.
        boolean toLockedX = data.getLockedX(event.toDim);
        boolean toLockedZ = data.getLockedZ(event.toDim);
        logger.info("toLockedX: "+toLockedX+" toLockedZ:"+toLockedZ);
        if(toLockedX||toLockedZ){  
            sync(data,player);
        }else{
          logger.info("target dim is not locked");
          boolean fromLockedX = data.getLockedX(event.fromDim);
          boolean fromLockedZ = data.getLockedZ(event.fromDim);
          logger.info("fromLockedX: "+fromLockedX+" fromLockedZ:"+fromLockedZ);
          if(fromLockedX){
            lockX(player,event.toDim);
          }
          if(fromLockedZ){
            lockZ(player,event.toDim);
          }
        } 
    }

    @SubscribeEvent
    public void onRespawn(PlayerEvent.PlayerRespawnEvent event){
        EntityPlayer player = event.player;
        // resync so the client spawns with the right data
        if(player.field_70170_p.field_72995_K) return;
        IPortingData data = player.getCapability(PortProvider.PORTING_DATA, null);
        sync(data,player);
    }

    @SubscribeEvent
    public void onPlayerClone(net.minecraftforge.event.entity.player.PlayerEvent.Clone event)
    {
      logger.info("Cloning Player");
      EntityPlayer player = event.getEntityPlayer();
      // The new entity gets its own PortProvider from attachCapability, so every dimension's
      // values are copied across from the original before syncing.
      IPortingData data = player.getCapability(PortProvider.PORTING_DATA, null);
      IPortingData oldData = event.getOriginal().getCapability(PortProvider.PORTING_DATA, null);
      Integer[] dimmensions = oldData.getDimmensions();
      // copy the data from the original player to the new one
      for(int i=0; i<dimmensions.length;i++){
        data.setX(dimmensions[i],oldData.getX(dimmensions[i]));
        data.setZ(dimmensions[i],oldData.getZ(dimmensions[i]));
        data.setLockedX(dimmensions[i],oldData.getLockedX(dimmensions[i]));
        data.setLockedZ(dimmensions[i],oldData.getLockedZ(dimmensions[i]));
      }
      sync(data,player);
    }
 
    @SubscribeEvent
    public void renderEvent(TickEvent.RenderTickEvent event){
        // keep the client player on its locked axes
        Minecraft mc = Minecraft.func_71410_x();  
        if(mc!=null){
            EntityPlayerSP player = mc.field_71439_g;    
            // Skipped while the player sleeps. Otherwise each render frame sets the locked axes to
            // their stored line and keeps Y and any unlocked axis, so client-side movement off the
            // line never shows.
            if(player!=null&&!player.func_70608_bn()){
                IPortingData data = player.getCapability(PortProvider.PORTING_DATA, null);
                logger.info("Rendering: Dimmension: "+player.field_71093_bK+" LockedX: "+data.getLockedX(player.field_71093_bK)+" LockedZ: "+data.getLockedZ(player.field_71093_bK));   
                player.func_70107_b( data.getLockedX(player.field_71093_bK)?data.getX(player.field_71093_bK):player.field_70165_t,
                                    player.field_70163_u,
                                    data.getLockedZ(player.field_71093_bK)?data.getZ(player.field_71093_bK):player.field_70161_v);
                // The lowest riding entity is placed the same way, so a mount is held on the
                // rider's line too.
                if(player.func_184218_aH()) {
                    Entity mount = player.func_184208_bv();
                    mount.func_70107_b(data.getLockedX(player.field_71093_bK)?data.getX(player.field_71093_bK):mount.field_70165_t,
                                    mount.field_70163_u,
                                    data.getLockedZ(player.field_71093_bK)?data.getZ(player.field_71093_bK):mount.field_70161_v);
                }
            }
        }
    }

    @SubscribeEvent
    public void tickEvent(TickEvent.WorldTickEvent event){
        // on the server, move players back onto their locked axes for their dimension
        if(event.side == Side.SERVER){
            List<EntityPlayer> players=event.world.field_73010_i;
            for(int i=0;i<players.size();i++) {
                EntityPlayer player=players.get(i);
                IPortingData data = player.getCapability(PortProvider.PORTING_DATA, null);
                logger.info("Server: Dimmension: "+player.field_71093_bK+" LockedX: "+data.getLockedX(player.field_71093_bK)+" LockedZ: "+data.getLockedZ(player.field_71093_bK));   
                // A drift of up to one block is tolerated. For example, with locked X 12.5 and the
                // player at 14.0 the gap is 1.5, so the player is moved to X 12.5, then to the top
                // block height of that column, with Z becoming the block's integer coordinate.
                if(data.getLockedX(player.field_71093_bK)&&Math.abs(data.getX(player.field_71093_bK)-player.field_70165_t)>1){
                    player.func_70634_a(data.getX(player.field_71093_bK), player.field_70163_u, player.field_70161_v);
                    // The first teleport puts the player in the locked column, so this height
                    // lookup is taken there rather than at the old position.
                    BlockPos possibleSpawn=player.field_70170_p.func_175645_m(player.func_180425_c());
                    player.func_70634_a(data.getX(player.field_71093_bK), possibleSpawn.func_177956_o(), possibleSpawn.func_177952_p());
                }
                // Same tolerance and two-step move for Z; here X becomes the block's integer
                // coordinate.
                if(data.getLockedZ(player.field_71093_bK)&&Math.abs(data.getZ(player.field_71093_bK)-player.field_70161_v)>1){
                    player.func_70634_a(player.field_70165_t, player.field_70163_u, data.getZ(player.field_71093_bK));
                    BlockPos possibleSpawn = player.field_70170_p.func_175645_m(player.func_180425_c());
                    player.func_70634_a(possibleSpawn.func_177958_n(), possibleSpawn.func_177956_o(), data.getZ(player.field_71093_bK));
                }
                // Mounts are set every server tick with no one-block tolerance.
                if(player.func_184218_aH()) {
                    Entity mount = player.func_184208_bv();
                    mount.func_70107_b(data.getLockedX(player.field_71093_bK)?data.getX(player.field_71093_bK):mount.field_70165_t,
                                    mount.field_70163_u,
                                    data.getLockedZ(player.field_71093_bK)?data.getZ(player.field_71093_bK):mount.field_70161_v);
                }
            }
        }
    }

    @SubscribeEvent
    public void onBreakEvent(BlockEvent.BreakEvent event){
        // lock X when a block is broken while neither axis is locked in this dimension
        EntityPlayer player = event.getPlayer();
        if(player.field_70170_p.field_72995_K) return;
        IPortingData data = player.getCapability(PortProvider.PORTING_DATA, null);
        if(!data.getLockedX(player.field_71093_bK)&&!data.getLockedZ(player.field_71093_bK)) {
            // Later breaks leave any existing lock, including a Z lock, untouched.
            lockX(player);
        }
    }

    /**
     * These overloads lock in the player's current dimension.
     */
    public void lockX(EntityPlayer player){
      lockX(player,player.field_71093_bK);
    }

    public void lockX(EntityPlayer player,int dimension){
        logger.info("Locking X on Dimmension: "+dimension);
        if(player != null){
            IPortingData data = player.getCapability(PortProvider.PORTING_DATA, null);
            data.setLockedX(dimension,true);
            // Centre of the player's current block: 12.7 gives 12.5, -3.2 gives -3.5 and 0.0 gives 0.5.
            data.setX(dimension,Math.floor(player.field_70165_t)+0.5);
            sync(data,player);
          }
    }

    public void lockZ(EntityPlayer player){
      lockZ(player, player.field_71093_bK);
    }


    public void lockZ(EntityPlayer player, int dimension){
        logger.info("Locking Z on Dimmension: "+dimension);
        if(player != null){
          IPortingData data = player.getCapability(PortProvider.PORTING_DATA, null);
          data.setLockedZ(dimension,true);
          // Uses the same block-centre rounding as lockX, applied to Z.
          data.setZ(dimension,Math.floor(player.field_70161_v)+0.5);
          sync(data,player);
        }
    }

    /**
     * Clears both flags for the current dimension only. The stored X and Z remain but are ignored
     * until a lock is set again.
     */
    public void unlock(EntityPlayer player){
        if(player != null){
            IPortingData data = player.getCapability(PortProvider.PORTING_DATA, null);
            data.setLockedX(player.field_71093_bK,false);
            data.setLockedZ(player.field_71093_bK,false);
            sync(data,player);
          }
    }

    public void rotate(EntityPlayer player){
        if(player != null){
            IPortingData data = player.getCapability(PortProvider.PORTING_DATA, null);
            // Swaps the two flags, so a locked X becomes a locked Z and the reverse. Both stored
            // coordinates are reset to the current block centre, so the new line runs through
            // where the player stands. With neither or both axes locked, the flags stay as they
            // were but the coordinates still move.
            boolean lockedX = data.getLockedZ(player.field_71093_bK);
            boolean lockedZ = data.getLockedX(player.field_71093_bK);
            data.setLockedX(player.field_71093_bK,lockedX);
            data.setX(player.field_71093_bK,Math.floor(player.field_70165_t)+0.5);
            data.setLockedZ(player.field_71093_bK,lockedZ);
            data.setZ(player.field_71093_bK,Math.floor(player.field_70161_v)+0.5);
            sync(data,player); 
          }
    }

      /**
       * Sends all of the player's data, every dimension, not only the one that changed. Keys are
       * built per dimension (dimension -1 gives setX_-1 and lockedX_-1), and the int array
       * "dimmensions" lists which dimensions exist. PortingSyncMessage reads them back with the
       * same keys.
       */
      private void sync(IPortingData data,EntityPlayer player){
        logger.info("syncing...");
        NBTTagCompound tag = new NBTTagCompound();
        Integer[] dimmensions = data.getDimmensions();
        int[] dimmensionsData = new int[dimmensions.length];
        logger.info("syncing "+dimmensions.length+" dimmensions");
        for(int i=0; i<dimmensions.length;i++){
          dimmensionsData[i]=dimmensions[i];
          logger.info("syncing dimension "+dimmensions[i]);
          tag.func_74780_a("setX_"+dimmensions[i],data.getX(dimmensions[i]));
          tag.func_74780_a("setZ_"+dimmensions[i],data.getZ(dimmensions[i]));
          tag.func_74757_a("lockedX_"+dimmensions[i],data.getLockedX(dimmensions[i]));
          tag.func_74757_a("lockedZ_"+dimmensions[i],data.getLockedZ(dimmensions[i]));
        }
        tag.func_74783_a("dimmensions",dimmensionsData);
        // The cast means the player passed in must be the server-side entity.
        ExampleMod.instance.network.sendTo(new PortingSyncMessage(tag), (EntityPlayerMP)player);
      }

}
