// Stand-in for SimpleNetworkWrapper.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.*;
import java.util.function.*;

import io.netty.buffer.*;
import net.minecraft.entity.player.*;
import net.minecraftforge.fml.relauncher.*;

public class SimpleNetworkWrapper {
  private final Map<Class<?>, Integer> discriminators = new HashMap<>();
  private final Map<Integer, Consumer<ByteBuf>> receivers = new HashMap<>();

  public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handlerType,
      Class<REQ> type, int discriminator, Side side) {
    IMessageHandler<REQ, REPLY> handler = create(handlerType);
    discriminators.put(type, discriminator);
    receivers.put(discriminator, buf -> {
      REQ message = create(type);
      message.fromBytes(buf);
      handler.onMessage(message, new MessageContext());
    });
  }

  /**
   * Nothing goes over a network: the handler runs at once in this thread, ignoring player, side
   * and reply, where Forge sends the packet to that player.
   */
  public void sendTo(IMessage message, EntityPlayerMP player) {
    ByteBuf buf = Unpooled.buffer().writeByte(discriminators.get(message.getClass()));
    message.toBytes(buf);
    receivers.get((int) buf.readByte()).accept(buf);
  }

  private static <T> T create(Class<T> type) {
    try {
      return type.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
