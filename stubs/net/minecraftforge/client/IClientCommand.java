// Stand-in for IClientCommand.
package net.minecraftforge.client;

import net.minecraft.command.*;

public interface IClientCommand extends ICommand {
  boolean allowUsageWithoutPrefix(ICommandSender sender, String message);
}
