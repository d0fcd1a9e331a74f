// Stand-in for CommandBase.
package net.minecraft.command;

public abstract class CommandBase implements ICommand {
  public int func_82362_a() { return 4; }
}
