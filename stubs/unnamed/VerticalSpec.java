/* Stand-in for the shape first-commit LayoutInvoker passes to the container it restarts. */
package unnamed;

public interface VerticalSpec extends Shape {
}
