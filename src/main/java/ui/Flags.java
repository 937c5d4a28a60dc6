/*
 * Holds a single static Boolean switch, which stays null until assigned.
 */
package ui;

public final class Flags {
    public static Boolean enabled;
}
