/* Stand-in for Compose UI's ContentDrawScope: a draw node's scope; drawContent draws what it wraps. */
package unnamed;

public final class ContentDrawScope {
    public final CanvasDrawScope drawScope;
    private final Runnable content;

    public ContentDrawScope(CanvasDrawScope drawScope, Runnable content) {
        this.drawScope = drawScope;
        this.content = content;
    }

    public void drawContent() {
        content.run();
    }
}
