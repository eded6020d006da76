// Stand-in for androidx.core's PathParser.PathDataNode.nodesToPath: replays path commands into a
// Path. Lower-case commands are relative to the current point; this stand-in knows M, L, H, V, C,
// Q and Z.
package unnamed;

import android.graphics.Path;

public final class PathNodeUtil {
    public static void toPath(PathSegmentNode[] nodes, Path path) {
        float x = 0, y = 0, startX = 0, startY = 0;
        for (PathSegmentNode node : nodes) {
            float[] p = node.params;
            boolean rel = Character.isLowerCase(node.type);
            float ox = rel ? x : 0, oy = rel ? y : 0;
            // Only the first group of numbers in params is used; androidx repeats the command for
            // each further group.
            switch (Character.toUpperCase(node.type)) {
                case 'M':
                    x = ox + p[0];
                    y = oy + p[1];
                    startX = x;
                    startY = y;
                    path.moveTo(x, y);
                    break;
                case 'L':
                    x = ox + p[0];
                    y = oy + p[1];
                    path.lineTo(x, y);
                    break;
                case 'H':
                    x = ox + p[0];
                    path.lineTo(x, y);
                    break;
                case 'V':
                    y = oy + p[0];
                    path.lineTo(x, y);
                    break;
                case 'C':
                    path.cubicTo(ox + p[0], oy + p[1], ox + p[2], oy + p[3], ox + p[4], oy + p[5]);
                    x = ox + p[4];
                    y = oy + p[5];
                    break;
                case 'Q':
                    path.quadTo(ox + p[0], oy + p[1], ox + p[2], oy + p[3]);
                    x = ox + p[2];
                    y = oy + p[3];
                    break;
                case 'Z':
                    path.close();
                    x = startX;
                    y = startY;
                    break;
                default:
                    // S, T and A end here with an exception, while androidx draws them.
                    throw new IllegalArgumentException("Unsupported path command " + node.type);
            }
        }
    }
}
