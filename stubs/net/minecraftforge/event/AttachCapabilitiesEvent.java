// Stand-in for AttachCapabilitiesEvent.
package net.minecraftforge.event;

import java.util.*;

import net.minecraft.util.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.fml.common.eventhandler.*;

public class AttachCapabilitiesEvent<T> extends Event {
  private final T object;
  private final Map<ResourceLocation, ICapabilityProvider> capabilities;

  public AttachCapabilitiesEvent(T object, Map<ResourceLocation, ICapabilityProvider> capabilities) {
    this.object = object;
    this.capabilities = capabilities;
  }

  public T getObject() { return object; }
  /**
   * A repeated key silently replaces the earlier provider here; Forge throws on a duplicate key.
   */
  public void addCapability(ResourceLocation key, ICapabilityProvider provider) { capabilities.put(key, provider); }
}
