/*
 * Stand-in for Compose UI's PathNode: one command of a vector path, by its SVG letter (upper case
 * absolute, lower case relative) with its arguments (an arc's two flags as 1 or 0). toPath turns
 * a list of them into an android.graphics.Path.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathNode {
    public final char command;
    public final float[] args;

    public PathNode(char command, float... args) {
        this.command = command;
        this.args = args;
    }

    /** Adds the nodes to the path in viewport units; a reflective curve mirrors the last control point. */
    public static void toPath(List<?> nodes, Path path) {
        float x = 0, y = 0, startX = 0, startY = 0, ctrlX = 0, ctrlY = 0;
        char previous = 'Z';
        for (Object item : nodes) {
            PathNode node = (PathNode) item;
            float[] a = node.args;
            char c = node.command;
            boolean relative = Character.isLowerCase(c);
            float ox = relative ? x : 0;
            float oy = relative ? y : 0;
            switch (Character.toUpperCase(c)) {
                case 'M':
                    x = ox + a[0];
                    y = oy + a[1];
                    path.moveTo(x, y);
                    startX = x;
                    startY = y;
                    break;
                case 'L':
                    x = ox + a[0];
                    y = oy + a[1];
                    path.lineTo(x, y);
                    break;
                case 'H':
                    x = ox + a[0];
                    path.lineTo(x, y);
                    break;
                case 'V':
                    y = oy + a[0];
                    path.lineTo(x, y);
                    break;
                case 'C':
                    path.cubicTo(ox + a[0], oy + a[1], ox + a[2], oy + a[3], ox + a[4], oy + a[5]);
                    ctrlX = ox + a[2];
                    ctrlY = oy + a[3];
                    x = ox + a[4];
                    y = oy + a[5];
                    break;
                case 'S': {
                    boolean afterCurve = "CcSs".indexOf(previous) >= 0;
                    float x1 = afterCurve ? 2 * x - ctrlX : x;
                    float y1 = afterCurve ? 2 * y - ctrlY : y;
                    path.cubicTo(x1, y1, ox + a[0], oy + a[1], ox + a[2], oy + a[3]);
                    ctrlX = ox + a[0];
                    ctrlY = oy + a[1];
                    x = ox + a[2];
                    y = oy + a[3];
                    break;
                }
                case 'A':
                    arcTo(path, x, y, a[0], a[1], a[2], a[3] != 0, a[4] != 0, ox + a[5], oy + a[6]);
                    x = ox + a[5];
                    y = oy + a[6];
                    break;
                // Z and any other letter not matched above, Q and T included, close the path here;
                // Compose's parser draws Q and T as quadratic segments.
                default:
                    path.close();
                    x = startX;
                    y = startY;
            }
            previous = c;
        }
    }

    /** An SVG elliptic arc from (x0, y0) to (x1, y1), as cubic curves of at most a quarter turn each. */
    private static void arcTo(Path path, float x0, float y0, float rx, float ry, float theta, boolean largeArc, boolean sweep, float x1, float y1) {
        if (x0 == x1 && y0 == y1) return;
        if (rx == 0 || ry == 0) {
            path.lineTo(x1, y1);
            return;
        }
        double phi = Math.toRadians(theta);
        double cos = Math.cos(phi);
        double sin = Math.sin(phi);
        double hx = (x0 - x1) / 2.0;
        double hy = (y0 - y1) / 2.0;
        double px = cos * hx + sin * hy;
        double py = -sin * hx + cos * hy;
        double rxs = Math.abs(rx);
        double rys = Math.abs(ry);
        double scale = px * px / (rxs * rxs) + py * py / (rys * rys);
        if (scale > 1) {
            rxs *= Math.sqrt(scale);
            rys *= Math.sqrt(scale);
        }
        double num = rxs * rxs * rys * rys - rxs * rxs * py * py - rys * rys * px * px;
        double den = rxs * rxs * py * py + rys * rys * px * px;
        double k = (largeArc == sweep ? -1 : 1) * Math.sqrt(Math.max(0, num / den));
        double cpx = k * rxs * py / rys;
        double cpy = -k * rys * px / rxs;
        double cx = cos * cpx - sin * cpy + (x0 + x1) / 2.0;
        double cy = sin * cpx + cos * cpy + (y0 + y1) / 2.0;
        double start = Math.atan2((py - cpy) / rys, (px - cpx) / rxs);
        double turn = Math.atan2((-py - cpy) / rys, (-px - cpx) / rxs) - start;
        if (sweep && turn < 0) turn += 2 * Math.PI;
        if (!sweep && turn > 0) turn -= 2 * Math.PI;
        int segments = Math.max(1, (int) Math.ceil(Math.abs(turn) / (Math.PI / 2) - 1e-6));
        double step = turn / segments;
        double t = 4.0 / 3.0 * Math.tan(step / 4);
        for (int i = 0; i < segments; i++) {
            double a1 = start + i * step;
            double a2 = a1 + step;
            double c1 = Math.cos(a1), s1 = Math.sin(a1), c2 = Math.cos(a2), s2 = Math.sin(a2);
            double[] u = {c1 - t * s1, s1 + t * c1, c2 + t * s2, s2 - t * c2, c2, s2};
            float[] p = new float[6];
            for (int j = 0; j < 6; j += 2) {
                p[j] = (float) (cx + rxs * u[j] * cos - rys * u[j + 1] * sin);
                p[j + 1] = (float) (cy + rxs * u[j] * sin + rys * u[j + 1] * cos);
            }
            path.cubicTo(p[0], p[1], p[2], p[3], p[4], p[5]);
        }
    }
}
