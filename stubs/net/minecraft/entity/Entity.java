// Stand-in for Entity.
package net.minecraft.entity;

import java.util.*;

import net.minecraft.command.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.event.*;

public class Entity implements ICommandSender {
  public World field_70170_p;
  public int field_71093_bK;
  public double field_70165_t, field_70163_u, field_70161_v;
  protected UUID entityUniqueID = UUID.randomUUID();
  private Entity ridingEntity;
  private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();

  public Entity(World world) {
    field_70170_p = world;
    // A null world throws here, whereas Minecraft's Entity checks for null before reading the
    // dimension.
    field_71093_bK = world.field_73011_w.getDimension();
    MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(this, capabilities));
  }

  public void func_70107_b(double x, double y, double z) { field_70165_t = x; field_70163_u = y; field_70161_v = z; }
  public BlockPos func_180425_c() { return new BlockPos((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u), (int) Math.floor(field_70161_v)); }
  public boolean func_184218_aH() { return ridingEntity != null; }
  public Entity func_184208_bv() { return ridingEntity == null ? this : ridingEntity.func_184208_bv(); }
  public boolean func_184220_m(Entity entity) { ridingEntity = entity; return true; }
  public UUID func_110124_au() { return entityUniqueID; }
  @Override public Entity func_174793_f() { return this; }

  public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
    return capabilities.values().stream().map(provider -> provider.getCapability(capability, facing)).filter(Objects::nonNull).findFirst().orElse(null);
  }

  public NBTTagCompound func_189511_e(NBTTagCompound tag) {
    NBTTagCompound caps = new NBTTagCompound();
    capabilities.forEach((key, provider) -> {
      if (provider instanceof ICapabilitySerializable) {
        caps.func_74782_a(key.toString(), ((ICapabilitySerializable<?>) provider).serializeNBT());
      }
    });
    tag.func_74782_a("ForgeCaps", caps);
    return tag;
  }

  @SuppressWarnings("unchecked")
  public void func_70020_e(NBTTagCompound tag) {
    capabilities.forEach((key, provider) -> {
      if (provider instanceof ICapabilitySerializable) {
        ((ICapabilitySerializable<NBTBase>) provider).deserializeNBT(tag.func_74775_l("ForgeCaps").func_74775_l(key.toString()));
      }
    });
  }
}
