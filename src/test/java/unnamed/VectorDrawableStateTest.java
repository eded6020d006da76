/*
 * Draws a VectorDrawableState holding one filled path through drawGroup onto a 48x48 canvas. A
 * Canvas subclass records each drawPath call's path bounds and paint color instead of drawing. The
 * test checks that the path is scaled from the 24x24 viewport and that the fill alpha is
 * multiplied into the color's alpha.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VectorDrawableStateTest {
    @Test
    public void drawsAPathScaledFromTheViewportWithItsFillAlphaApplied() {
        FullVectorPath path = new FullVectorPath();
        // The left half of a 24x24 viewport.
        path.nodes = new PathSegmentNode[]{
                new PathSegmentNode('M', new float[]{0, 0}), new PathSegmentNode('H', new float[]{12}),
                new PathSegmentNode('V', new float[]{24}), new PathSegmentNode('H', new float[]{0}),
                new PathSegmentNode('Z', new float[0])};
        // The color's alpha byte is 0x80, which is 128.
        path.fillColor = new ShaderColor(null, 0x80FF0000);
        path.fillAlpha = 0.5f;
        VectorDrawableState state = new VectorDrawableState();
        state.viewportWidth = 24;
        state.viewportHeight = 24;
        state.rootGroup.children.add(path);
        List<Integer> colors = new ArrayList<>();
        List<RectF> bounds = new ArrayList<>();
        // Only drawPath is overridden, so only path draws are recorded.
        Canvas canvas = new Canvas(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path drawn, Paint paint) {
                RectF rect = new RectF();
                drawn.computeBounds(rect, true);
                bounds.add(rect);
                colors.add(paint.getColor());
            }
        };
        // The group is drawn with an identity matrix at a 48x48 target size. A single recorded
        // color shows that the path is drawn once.
        state.drawGroup(state.rootGroup, new Matrix(), canvas, 48, 48);
        // An alpha of 128 times the fill alpha of 0.5 gives 64, which is 0x40, and the red channel
        // is kept.
        assertEquals(List.of(0x40FF0000), colors);
        // A 24-unit viewport drawn across 48 pixels is a scale of 2, so the 12x24 rectangle
        // becomes 24x48.
        assertEquals(new RectF(0, 0, 24, 48), bounds.get(0));
    }
}
