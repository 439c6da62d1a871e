/*
 * Holds one shared CompanionDefaults instance, created once when the class loads.
 */
package unnamed;

public final class Companion {

    public static final CompanionDefaults DEFAULTS = new CompanionDefaults((byte) 0);
}
