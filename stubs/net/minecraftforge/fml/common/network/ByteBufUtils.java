// Stand-in for ByteBufUtils.
package net.minecraftforge.fml.common.network;

import java.io.*;

import io.netty.buffer.*;
import net.minecraft.nbt.*;

public class ByteBufUtils {
  public static void writeTag(ByteBuf to, NBTTagCompound tag) {
    ByteBuf bytes = Unpooled.buffer();
    try (ObjectOutputStream out = new ObjectOutputStream(new ByteBufOutputStream(bytes))) {
      out.writeObject(tag);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    to.writeInt(bytes.readableBytes()).writeBytes(bytes);
  }

  public static NBTTagCompound readTag(ByteBuf from) {
    try (ObjectInputStream in = new ObjectInputStream(new ByteBufInputStream(from.readSlice(from.readInt())))) {
      return (NBTTagCompound) in.readObject();
    } catch (IOException | ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }
}
