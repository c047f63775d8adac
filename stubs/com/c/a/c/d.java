package com.c.a.c;

/**
 * Replacement for the image loader's stream copy listener (obfuscated).
 */
public interface d {

    /** Told the bytes copied so far of total; false asks the copy to stop. */
    boolean a(int current, int total);
}
