/* Stand-in for Compose UI's colorspace DoubleFunction: a colour space's transfer function (first-commit PowerCurve). */
package unnamed;

public interface Transform {
    double apply(double x);
}
