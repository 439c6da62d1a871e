/* Stand-in for what DrawLayerAction draws as a layer over a node's content. */
package unnamed;

public interface LayerPainter {
    void paint(CanvasDrawScope scope);
}
