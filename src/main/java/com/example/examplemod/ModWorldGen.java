/*
 * Scatters linerite rotator blocks through overworld chunks. For each chunk generated in dimension
 * 0, it tries four random positions and replaces only those that hold stone, so fewer than four
 * may be placed.
 */
package com.example.examplemod;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class ModWorldGen implements IWorldGenerator {
    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        if (world.field_73011_w.getDimension() != 0) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            // x and z stay inside the chunk's 16 columns, so chunk 2 gives x 32 to 47. y runs from
            // 0 to 79.
            BlockPos pos = new BlockPos(chunkX * 16 + random.nextInt(16), random.nextInt(80), chunkZ * 16 + random.nextInt(16));
            if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150348_b) {
                world.func_175656_a(pos, ModBlocks.LINERITE_ROTATOR.func_176223_P());
            }
        }
    }
}
