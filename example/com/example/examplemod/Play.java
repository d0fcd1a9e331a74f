/*
 * Runs the mod in a small simulated game driven by text actions, one per line. The constructor
 * sets the mod up through ExampleMod, builds a server copy and a client copy of one player, and
 * posts a login. act turns each action into the same change on both copies, or into Forge events
 * posted on EVENT_BUS. main prints a status line for both copies after each action. die and relog
 * replace the player and client fields, server worlds are kept per dimension in worlds, and placed
 * gathers the blocks set in those worlds for gen to report.
 */
package com.example.examplemod;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import java.io.*;
import java.util.*;

import net.minecraft.block.*;
import net.minecraft.block.state.*;
import net.minecraft.client.*;
import net.minecraft.client.entity.*;
import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.server.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.client.*;
import net.minecraftforge.event.world.*;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.gameevent.*;
import net.minecraftforge.fml.common.registry.*;
import net.minecraftforge.fml.relauncher.*;

/** The example start: loads the mod, then plays one player, an action a line from standard input. */
public class Play {
  public EntityPlayerMP player;
  public EntityPlayerSP client;
  private final MinecraftServer server = new MinecraftServer();
  /**
   * Server worlds by dimension id. A TreeMap makes tick visit them in ascending id order.
   */
  private final Map<Integer, World> worlds = new TreeMap<>();
  /**
   * Report text that worlds made in world() append to. gen clears it before generating.
   */
  private String placed = "";

  public static void main(String[] args) throws IOException {
    System.setProperty("log4j2.level", "INFO");
    Play play = new Play();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null; ) {
      System.out.println("> " + line);
      // act's text already ends in a newline when it is not empty, so print is used rather than
      // println.
      System.out.print(play.act(line));
      System.out.println(describe("server", play.player) + " | " + describe("client", play.client));
    }
  }

  public Play() {
    // FML's part, once a game
    if (ExampleMod.instance == null) {
      ExampleMod.instance = new ExampleMod();
      ExampleMod.proxy = new ClientProxy();
      ExampleMod.instance.preInit(new FMLPreInitializationEvent(ExampleMod.MODID));
      ExampleMod.instance.load(new FMLInitializationEvent());
      ExampleMod.instance.init(new FMLInitializationEvent());
    }
    // Commands run through ClientCommandHandler receive this server, so it must be set before any
    // command runs.
    Minecraft.func_71410_x().integratedServer = server;
    serverPlayer(0, UUID.randomUUID(), 0.5, 64, 0.5);
    // Must follow serverPlayer, because clientPlayer copies the server player's dimension, UUID
    // and position.
    clientPlayer();
    EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
  }

  /** Does one action; returns what it shows besides the status. */
  public String act(String line) {
    String[] words = line.split(" ");
    // A leading slash sends the whole line. say sends the rest after its first four characters,
    // without a slash; for example, "say mcol lock x" sends "mcol lock x".
    if (line.startsWith("/") || words[0].equals("say")) {
      String message = line.startsWith("/") ? line : line.substring(4);
      // A result of 0 means no command ran, and the message is then echoed as chat.
      return ClientCommandHandler.instance.func_71556_a(client, message) == 0 ? "[chat] " + message + "\n" : "";
    }
    switch (words[0]) {
      case "goto":
      case "ride":
        // Both copies get the same change so that the server and the client stay in step.
        for (EntityPlayer p : new EntityPlayer[] {player, client}) {
          if (words[0].equals("ride")) {
            p.func_184220_m(new Entity(p.field_70170_p));
          } else {
            p.func_70107_b(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
          }
          // Moves the lowest mount to the rider's position. Without a mount, func_184208_bv gives
          // p itself and this changes nothing.
          p.func_184208_bv().func_70107_b(p.field_70165_t, p.field_70163_u, p.field_70161_v);
        }
        return "";
      case "tick":
        List<TickEvent.Phase> phases = Arrays.asList(TickEvent.Phase.values());
        // Only server worlds from world() are ticked, each with every phase in enum order. Client
        // worlds are not in the map.
        worlds.values().forEach(world -> phases.forEach(phase -> EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, phase, world))));
        // Render ticks go out once per phase, after all world ticks.
        phases.forEach(phase -> EVENT_BUS.post(new TickEvent.RenderTickEvent(phase)));
        return "";
      case "break":
        // Read before the block is cleared, so the drop comes from the broken block and not from
        // air.
        Block broken = player.field_70170_p.func_180495_p(pos(words)).func_177230_c();
        EVENT_BUS.post(new BlockEvent.BreakEvent(player));
        setBlock(pos(words), Blocks.field_150350_a);
        // The drop uses the default state, a fresh Random and fortune 0. A null item prints
        // "nothing".
        Item drop = broken.func_180660_a(broken.func_176223_P(), new Random(), 0);
        return "drop: " + (drop == null ? "nothing" : drop.getRegistryName() + " x" + broken.func_149745_a(new Random())) + "\n";
      case "use":
        // The client is used first, because Java evaluates the concatenation left to right.
        return "use: client " + use(client, pos(words)) + ", server " + use(player, pos(words)) + "\n";
      case "setblock":
        setBlock(pos(words), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(words[4])));
        return "";
      case "gen":
        placed = "";
        // These are chunk coordinates: "gen 2 3" covers blocks x 32 to 47 and z 48 to 63 in the
        // player's server world.
        GameRegistry.generateWorld(Integer.parseInt(words[1]), Integer.parseInt(words[2]), player.field_70170_p);
        return placed;
      case "dim":
        int from = player.field_71093_bK, to = Integer.parseInt(words[1]);
        // The player leaves the old world's list before joining the new one, so it is listed in
        // only one world.
        player.field_70170_p.field_73010_i.remove(player);
        player.field_70170_p = world(to);
        player.field_70170_p.field_73010_i.add(player);
        // The client gets a fresh world on every change, so blocks set there earlier are gone.
        client.field_70170_p = new World(to, true);
        player.field_71093_bK = client.field_71093_bK = to;
        EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, from, to));
        return "";
      case "die":
        EntityPlayerMP dead = player;
        // A new server player with the same UUID, at the spawn point in dimension 0. Clone then
        // receives both the new and the old player.
        serverPlayer(0, dead.func_110124_au(), 0.5, 64, 0.5);
        // Forge's Clone event is named in full because the imported PlayerEvent is FML's.
        EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.Clone(player, dead));
        clientPlayer();
        EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        return "";
      case "relog":
        // The capabilities are saved before the player is replaced, then loaded into the new
        // player before the login event is posted.
        NBTTagCompound saved = player.func_189511_e(new NBTTagCompound());
        serverPlayer(player.field_71093_bK, player.func_110124_au(), player.field_70165_t, player.field_70163_u, player.field_70161_v);
        clientPlayer();
        player.func_70020_e(saved);
        EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return "";
      default:
        return "unknown action\n";
    }
  }

  /**
   * One status line for a copy: position, dimension, its porting data for that dimension and, if
   * riding, the lowest mount's position.
   */
  private static String describe(String side, EntityPlayer p) {
    int dim = p.field_71093_bK;
    IPortingData data = p.getCapability(PortProvider.PORTING_DATA, null);
    Entity mount = p.func_184208_bv();
    return side + " " + p.field_70165_t + " " + p.field_70163_u + " " + p.field_70161_v + " dim " + dim
        + " lockedX " + data.getLockedX(dim) + " X " + data.getX(dim) + " lockedZ " + data.getLockedZ(dim) + " Z " + data.getZ(dim)
        + (p.func_184218_aH() ? " mount " + mount.field_70165_t + " " + mount.field_70163_u + " " + mount.field_70161_v : "");
  }

  private static BlockPos pos(String[] words) {
    // Throws NumberFormatException on a non-integer word, and ArrayIndexOutOfBoundsException if
    // fewer than three coordinates follow.
    return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
  }

  // a server world that notes each block set in it, for gen to show
  private World world(int dimension) {
    return worlds.computeIfAbsent(dimension, d -> new World(d, false) {
      @Override
      public void func_175656_a(BlockPos pos, IBlockState state) {
        super.func_175656_a(pos, state);
        placed += "placed " + state.func_177230_c().getRegistryName() + " at " + pos.func_177958_n() + " " + pos.func_177956_o() + " " + pos.func_177952_p() + "\n";
      }
    });
  }

  private void serverPlayer(int dimension, UUID id, double x, double y, double z) {
    // Takes the previous server player out of its world's list, so die and relog leave only one
    // listed.
    if (player != null) {
      player.field_70170_p.field_73010_i.remove(player);
    }
    player = new EntityPlayerMP(world(dimension), id);
    player.func_70107_b(x, y, z);
    player.field_70170_p.field_73010_i.add(player);
    // Keyed by UUID, so a new player with the same id replaces the old entry.
    server.func_184103_al().uuidToPlayerMap.put(id, player);
  }

  private void clientPlayer() {
    // Same dimension and UUID as the server player, but in a new client-side world.
    client = new EntityPlayerSP(new World(player.field_71093_bK, true), player.func_110124_au());
    client.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
    Minecraft.func_71410_x().field_71439_g = client;
  }

  private void setBlock(BlockPos pos, Block block) {
    player.field_70170_p.func_175656_a(pos, block.func_176223_P());
    client.field_70170_p.func_175656_a(pos, block.func_176223_P());
  }

  private static boolean use(EntityPlayer p, BlockPos pos) {
    IBlockState state = p.field_70170_p.func_180495_p(pos);
    // Clicks the centre of the top face with the main hand, and returns whether the block handled
    // the click.
    return state.func_177230_c().func_180639_a(p.field_70170_p, pos, state, p, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5f, 1, 0.5f);
  }
}
