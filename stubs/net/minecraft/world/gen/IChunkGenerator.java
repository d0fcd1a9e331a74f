// Stand-in for IChunkGenerator.
package net.minecraft.world.gen;

public interface IChunkGenerator {
}
