/*
 * Holds a player's axis values and lock flags per dimension id, in four separate maps. A dimension
 * never set reads as 0.0 and false, so callers can query any id without checking it first.
 */
package com.example.examplemod;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

public class PortingData implements IPortingData {
    private final Map<Integer, Double> x = new HashMap<>(), z = new HashMap<>();
    private final Map<Integer, Boolean> lockedX = new HashMap<>(), lockedZ = new HashMap<>();

    public double getX(int dimension) { return x.getOrDefault(dimension, 0.0); }
    /**
     * Setting any value, even 0.0 or false, adds its dimension to getDimmensions.
     */
    public void setX(int dimension, double value) { x.put(dimension, value); }
    public double getZ(int dimension) { return z.getOrDefault(dimension, 0.0); }
    public void setZ(int dimension, double value) { z.put(dimension, value); }
    public boolean getLockedX(int dimension) { return lockedX.getOrDefault(dimension, false); }
    public void setLockedX(int dimension, boolean locked) { lockedX.put(dimension, locked); }
    public boolean getLockedZ(int dimension) { return lockedZ.getOrDefault(dimension, false); }
    public void setLockedZ(int dimension, boolean locked) { lockedZ.put(dimension, locked); }

    public Integer[] getDimmensions() {
        // Merging the keys of all four maps into a TreeSet lists each dimension once, in ascending
        // order. For example, X set for 0 and lockedZ set for -1 gives [-1, 0].
        TreeSet<Integer> dimmensions = new TreeSet<>(x.keySet());
        dimmensions.addAll(z.keySet());
        dimmensions.addAll(lockedX.keySet());
        dimmensions.addAll(lockedZ.keySet());
        return dimmensions.toArray(new Integer[0]);
    }
}
