/* Stand-in for Compose UI's DrawModifierNode: draws around (or instead of) the content it wraps. */
package unnamed;

public interface DrawListener {
    void draw(ContentDrawScope scope);
}
