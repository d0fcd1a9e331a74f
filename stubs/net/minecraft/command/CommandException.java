// Stand-in for CommandException.
package net.minecraft.command;

public class CommandException extends Exception {
}
