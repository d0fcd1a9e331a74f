/*
 * On the client, registers a commandHandler wrapping the given PortHandler with
 * ClientCommandHandler.
 */
package com.example.examplemod;

import net.minecraftforge.client.ClientCommandHandler;

public class ClientProxy extends CommonProxy {
    @Override
    public void registerCommand(PortHandler handler) {
        ClientCommandHandler.instance.func_71560_a(new commandHandler(handler));
    }
}
