/*
 * Exposes one public static slot meant to hold a shared instance.
 */
package app.tracking;

public class InstanceHolder {
    public static InstanceHolder instance;
}
