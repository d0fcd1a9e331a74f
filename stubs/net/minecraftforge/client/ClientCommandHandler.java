// Stand-in for ClientCommandHandler.
package net.minecraftforge.client;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.command.*;

public class ClientCommandHandler {
  public static final ClientCommandHandler instance = new ClientCommandHandler();
  private final Map<String, ICommand> commands = new HashMap<>();

  public void func_71560_a(ICommand command) { commands.put(command.func_71517_b(), command); }

  public int func_71556_a(ICommandSender sender, String message) {
    boolean slash = message.startsWith("/");
    String[] words = message.substring(slash ? 1 : 0).split(" ");
    ICommand command = commands.get(words[0]);
    if (command == null || !slash && !(command instanceof IClientCommand && ((IClientCommand) command).allowUsageWithoutPrefix(sender, message))) {
      return 0;
    }
    // Unlike Forge, there is no permission check or command event, and an exception is printed
    // rather than sent to the sender.
    try {
      command.func_184881_a(Minecraft.func_71410_x().func_71401_C(), sender, Arrays.copyOfRange(words, 1, words.length));
    } catch (Exception e) {
      System.out.println("[chat] " + e);
    }
    return 1;
  }
}
