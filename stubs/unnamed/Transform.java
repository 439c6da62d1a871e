/* Stand-in for Compose UI's colorspace DoubleFunction: a colour space's transfer function (the app's PowerCurve). */
package unnamed;

public interface Transform {
    double apply(double x);
}
