/*
 * Holds one shared Flag constant, ACTIVE, created once at class load.
 */
package app.ui;

public abstract class Flags {
    public static final Flag ACTIVE;

    static {
        new Flag(0);
        ACTIVE = new Flag(1);
    }
}
