/*
 * Defines the client command "mcol", which reads its first argument and calls the matching lock,
 * unlock or rotate method on the shared PortHandler for the sending player's integrated-server
 * entity.
 */
package com.example.examplemod;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.IClientCommand;

public class commandHandler extends CommandBase implements IClientCommand{
    private PortHandler portHandler;
    
    public commandHandler(PortHandler handler){
      portHandler = handler;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException{
        // This runs on the client, so act on the integrated server's copy of the sending player.
        EntityPlayer player = server.func_184103_al().func_177451_a(sender.func_174793_f().func_110124_au());
        portHandler.logger.info("execute Command with "+args.length+" arguments");
        // No arguments, or lock without an axis, does nothing. Unknown words match no branch and
        // are also ignored.
        if(args.length<1){
          return;
        }
        if(args[0].contentEquals("lock")||args[0].contentEquals("l")){ 
          if(args.length<2){
            return;
          }
          portHandler.logger.info("locking...");
          // Axis names must be lower case exactly, so "X" locks nothing.
          if(args[1].contentEquals("x")){
            portHandler.lockX(player);
          }
          if(args[1].contentEquals("z")){
            portHandler.lockZ(player);
          }
        }
        // Each action also accepts a one-letter form: l, u or r.
        if(args[0].contentEquals("unlock")||args[0].contentEquals("u")){
          portHandler.unlock(player);
        }
        if(args[0].contentEquals("rotate")||args[0].contentEquals("r")){
          portHandler.rotate(player);
        }
    }

    @Override
    public String func_71517_b(){
        return "mcol";
    }

    @Override
    public String func_71518_a(ICommandSender sender){
        return "use it";
    }

    @Override
    public boolean allowUsageWithoutPrefix(ICommandSender sender, String message){
        // False means the command is not recognised when typed without the slash.
        return false;
    }

    @Override
    public int func_82362_a(){
        // Level 0 lets any player run the command.
        return 0;
    }

    
}
