/*
 * Global mutable static settings; the token path stays null and the time adjustment zero until
 * assigned.
 */
package com.evvolin.interactive.minecraft.util;

public class Reference {

    // Full path to place the file containing the token
    public static String tokenFilePath = null;

    // Time adjustment for the token
    public static long timeAdjustment = 0;
}
