// Stand-in for NBTBase.
package net.minecraft.nbt;

import java.io.*;

public abstract class NBTBase implements Serializable {
}
