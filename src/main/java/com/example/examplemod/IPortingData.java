package com.example.examplemod;

/** A player's axis locks by dimension id; getDimmensions gives each with any value set. */
public interface IPortingData {
    double getX(int dimension);
    void setX(int dimension, double x);
    double getZ(int dimension);
    void setZ(int dimension, double z);
    boolean getLockedX(int dimension);
    void setLockedX(int dimension, boolean locked);
    boolean getLockedZ(int dimension);
    void setLockedZ(int dimension, boolean locked);
    Integer[] getDimmensions();
}
