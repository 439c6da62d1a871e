// Stands in for the library base class SourceDelegate extends (the files don't say which): a
// source of a rectangle, asked for it when needed.
package unnamed;

public abstract class SourceProvider {
    public abstract Rect getSource();
}
