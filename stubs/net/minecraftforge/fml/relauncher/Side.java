// Stand-in for Side.
package net.minecraftforge.fml.relauncher;

public enum Side { CLIENT, SERVER }
