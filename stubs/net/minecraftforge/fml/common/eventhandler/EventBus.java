// Stand-in for EventBus.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;

public class EventBus {
  private final List<Consumer<Event>> listeners = new ArrayList<>();

  /**
   * Only the object's public methods are scanned here; Forge also takes a Class to register static
   * handlers.
   */
  public void register(Object target) {
    for (Method method : target.getClass().getMethods()) {
      if (method.isAnnotationPresent(SubscribeEvent.class)) {
        listeners.add(event -> {
          try {
            if (method.getParameterTypes()[0].isInstance(event)) {
              method.invoke(target, event);
            }
          } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
          }
        });
      }
    }
  }

  public void post(Event event) { listeners.forEach(listener -> listener.accept(event)); }
}
