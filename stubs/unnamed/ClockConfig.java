// Stands in for a library static that CoreUtilsKt.packFloats reads and drops (the files don't say
// which); nothing sets it.
package unnamed;

public final class ClockConfig {
    public static int tick;
}
