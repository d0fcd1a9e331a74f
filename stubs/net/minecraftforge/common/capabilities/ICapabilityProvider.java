// Stand-in for ICapabilityProvider.
package net.minecraftforge.common.capabilities;

import net.minecraft.util.*;

/**
 * Forge's interface also declares hasCapability; this stub has only getCapability.
 */
public interface ICapabilityProvider {
  <T> T getCapability(Capability<T> capability, EnumFacing facing);
}
