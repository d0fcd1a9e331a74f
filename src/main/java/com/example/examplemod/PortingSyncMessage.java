/*
 * Carries one player's porting data from server to client as a single NBT compound. The server
 * builds the compound in PortHandler.sync, and toBytes writes it to the buffer. The receiving side
 * reads it back into a new instance through fromBytes. The client handler then copies every listed
 * dimension into the local player's capability on the game thread.
 */
package com.example.examplemod;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PortingSyncMessage implements IMessage{
    
    /**
     * Set either by the sending constructor or by fromBytes; the handler reads it directly.
     */
    private NBTTagCompound data;

    /** Needed to create the message before it is read from the buffer. */
    public PortingSyncMessage(){
    }

    public PortingSyncMessage(NBTTagCompound data){
        this.data = data;
    }

    @Override
    public void toBytes(ByteBuf buf){
        ByteBufUtils.writeTag(buf,data);
    }

    @Override
    public void fromBytes(ByteBuf buf){
       data = ByteBufUtils.readTag(buf);
    }
    
    public static class PortingSyncMessageHandler implements IMessageHandler<PortingSyncMessage, IMessage>{

        @Override
        public IMessage onMessage(PortingSyncMessage message, MessageContext ctx){
            PortHandler.logger.info("got Message");
            Minecraft mc = Minecraft.func_71410_x();
            if(mc!=null){
                PortHandler.logger.info("got MC");
                // The game loop owns the client player, so the update runs there.
                mc.func_152344_a(() -> {
                    EntityPlayerSP player = mc.field_71439_g;
                    if(player!=null){
                        PortHandler.logger.info("got Player");
                        IPortingData data = player.getCapability(PortProvider.PORTING_DATA, null);
                        NBTTagCompound tag = message.data;
                        // A tag without this list gives an empty array, so nothing is written.
                        // Dimensions not in the list keep whatever values the client already held.
                        int[] dimmensions = tag.func_74759_k("dimmensions");
                        PortHandler.logger.info("Get "+dimmensions.length+" dimmensions.");
                        for(int i=0;i<dimmensions.length;i++){
                            PortHandler.logger.info("Setting dimmension "+dimmensions[i]);
                            // Values are read from the same setX_, setZ_, lockedX_ and lockedZ_
                            // keys that sync wrote, each suffixed with the dimension number.
                            data.setX(dimmensions[i],tag.func_74769_h("setX_"+dimmensions[i]));
                            data.setZ(dimmensions[i],tag.func_74769_h("setZ_"+dimmensions[i]));
                            data.setLockedX(dimmensions[i],tag.func_74767_n("lockedX_"+dimmensions[i]));
                            data.setLockedZ(dimmensions[i],tag.func_74767_n("lockedZ_"+dimmensions[i]));
                        }
                    }
                });
            }
            // Returning null sends no reply.
            return null;
        }
    }
}
