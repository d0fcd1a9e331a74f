/*
 * Gives each holder its own IPortingData, created from the capability's default factory when the
 * provider is built. It saves and loads that data through the capability's registered storage.
 */
package com.example.examplemod;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class PortProvider implements ICapabilitySerializable<NBTBase> {
    // set by Forge when ExampleMod.preInit registers the capability
    @CapabilityInject(IPortingData.class)
    public static Capability<IPortingData> PORTING_DATA = null;

    /**
     * PORTING_DATA must be injected first; if the provider is built while it is still null, this
     * throws a NullPointerException.
     */
    private final IPortingData instance = PORTING_DATA.getDefaultInstance();

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        // Any other capability gives null, so the holder can look for it in other providers.
        return capability == PORTING_DATA ? PORTING_DATA.<T>cast(instance) : null;
    }

    @Override
    public NBTBase serializeNBT() {
        return PORTING_DATA.getStorage().writeNBT(PORTING_DATA, instance, null);
    }

    @Override
    public void deserializeNBT(NBTBase nbt) {
        PORTING_DATA.getStorage().readNBT(PORTING_DATA, instance, null, nbt);
    }
}
