// Stand-in for ICommandSender.
package net.minecraft.command;

import net.minecraft.entity.*;

public interface ICommandSender {
  Entity func_174793_f();
}
