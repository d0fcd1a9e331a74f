// Stand-in for GameRegistry.
package net.minecraftforge.fml.common.registry;

import java.util.*;

import net.minecraft.world.*;
import net.minecraftforge.fml.common.*;

public class GameRegistry {
  private static final List<IWorldGenerator> worldGenerators = new ArrayList<>();

  /**
   * The weight is ignored, so generators run in registration order; Forge orders them by weight.
   */
  public static void registerWorldGenerator(IWorldGenerator generator, int weight) { worldGenerators.add(generator); }

  public static void generateWorld(int chunkX, int chunkZ, World world) {
    worldGenerators.forEach(generator -> generator.generate(new Random(chunkX * 341873128712L + chunkZ * 132897987541L), chunkX, chunkZ, world, null, null));
  }
}
