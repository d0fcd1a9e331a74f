/*
 * A proxy whose command registration does nothing; ClientProxy overrides it.
 */
package com.example.examplemod;

public class CommonProxy {
    public void registerCommand(PortHandler handler) {
    }
}
