/*
 * Converts IPortingData to and from one flat NBT compound. writeNBT stores all four values for
 * every dimension that getDimmensions reports, then the id list. readNBT walks that list and sets
 * all four values for each id, so the write and read key names must stay in step. Dimensions
 * missing from the tag keep whatever the instance already held.
 */
package com.example.examplemod;

import java.util.Arrays;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

// Each value under its name, "_" and the dimension id; the ids under "dimmensions".
public class PortingStorage implements Capability.IStorage<IPortingData> {
    @Override
    public NBTBase writeNBT(Capability<IPortingData> capability, IPortingData instance, EnumFacing side) {
        NBTTagCompound tag = new NBTTagCompound();
        // Unboxes the ids into the int[] the array tag needs. For example, X 3.5 in dimension 0
        // and lockedZ true in dimension -1 give ids [-1, 0], and the tag then holds x_-1 0.0,
        // lockedZ_-1 true, x_0 3.5 and so on.
        int[] ids = Arrays.stream(instance.getDimmensions()).mapToInt(Integer::intValue).toArray();
        for (int id : ids) {
            tag.func_74780_a("x_" + id, instance.getX(id));
            tag.func_74780_a("z_" + id, instance.getZ(id));
            tag.func_74757_a("lockedX_" + id, instance.getLockedX(id));
            tag.func_74757_a("lockedZ_" + id, instance.getLockedZ(id));
        }
        tag.func_74783_a("dimmensions", ids);
        return tag;
    }

    @Override
    public void readNBT(Capability<IPortingData> capability, IPortingData instance, EnumFacing side, NBTBase nbt) {
        // A tag that is not a compound throws ClassCastException here.
        NBTTagCompound tag = (NBTTagCompound) nbt;
        for (int id : tag.func_74759_k("dimmensions")) {
            instance.setX(id, tag.func_74769_h("x_" + id));
            instance.setZ(id, tag.func_74769_h("z_" + id));
            instance.setLockedX(id, tag.func_74767_n("lockedX_" + id));
            instance.setLockedZ(id, tag.func_74767_n("lockedZ_" + id));
        }
    }
}
