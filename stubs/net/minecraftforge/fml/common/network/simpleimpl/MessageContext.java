// Stand-in for MessageContext.
package net.minecraftforge.fml.common.network.simpleimpl;

public class MessageContext {
}
