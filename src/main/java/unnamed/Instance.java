/*
 * Exposes a single shared instance of this KeyEventReader subclass through INSTANCE.
 */
package unnamed;

public final class Instance extends KeyEventReader {
    public static final Instance INSTANCE = new Instance();
}
