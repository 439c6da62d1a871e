/* Stand-in for the shape the app's LayoutInvoker passes to the container it restarts. */
package unnamed;

public interface VerticalSpec extends Shape {
}
