/*
 * Sets up the mod across two loading events. Pre-initialization stores the mod log in
 * PortHandler's static logger and registers the per-player porting capability, the world
 * generator, the "mcol" network channel, and the rotator block with its item. Initialization
 * subscribes the shared PortHandler to the Forge event bus and passes it to the side-specific
 * proxy so the command can be registered. That one PortHandler, reached elsewhere through the
 * static instance field, holds all the locking logic, and its sync step sends through the network
 * wrapper created here.
 */
package com.example.examplemod;

import net.minecraft.init.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.Logger;

/**
 * Entry point. The handler is made with the mod, so it is there whichever of load and init runs first.
 */
@Mod(modid = ExampleMod.MODID, name = ExampleMod.NAME, version = ExampleMod.VERSION)
public class ExampleMod
{
    public static final String MODID = "examplemod";
    public static final String NAME = "Minecraft On Line";
    public static final String VERSION = "1.1";
    public static final String CLIENT_PROXY_CLASS = "com.example.examplemod.ClientProxy";
    public static final String COMMON_PROXY_CLASS = "com.example.examplemod.CommonProxy";
    @Mod.Instance
    public static ExampleMod instance;
    public SimpleNetworkWrapper network;
    private static Logger logger;
    /**
     * This is the single instance shared by the event bus, the proxy's command and the rotator
     * block, which reaches it as ExampleMod.instance.handler.
     */
    public PortHandler        handler = new PortHandler();
    @SidedProxy(clientSide=CLIENT_PROXY_CLASS, serverSide=COMMON_PROXY_CLASS)
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void load(FMLInitializationEvent event){
      MinecraftForge.EVENT_BUS.register(handler);
    }
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        logger = event.getModLog();
        // This must run before any handler method fires, because every PortHandler path, including
        // the client message handler, logs through this static field.
        PortHandler.setLogger(logger);
        CapabilityManager.INSTANCE.register(IPortingData.class, new PortingStorage(), PortingData::new);

        GameRegistry.registerWorldGenerator(new ModWorldGen(), 3);

        network = NetworkRegistry.INSTANCE.newSimpleChannel("mcol");
        // Discriminator 0 with Side.CLIENT means the sync message is only handled on the client,
        // and the server only sends it.
        network.registerMessage(PortingSyncMessage.PortingSyncMessageHandler.class, PortingSyncMessage.class, 0, Side.CLIENT);

        ForgeRegistries.BLOCKS.register(ModBlocks.LINERITE_ROTATOR);
        ForgeRegistries.ITEMS.register(ModItems.LINERITE);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        proxy.registerCommand(handler);
        // Dirt's registry name is only logged, as a check that block registries are readable at
        // init.
        logger.info("DIRT BLOCK >> {}", Blocks.field_150346_d.getRegistryName());
    }
}
