/*
 * Holds the tree of a vector drawable and the reusable objects needed to draw it onto a Canvas.
 * drawGroup walks groups recursively, composing each group's local matrix with its parent's. For
 * each path it builds a Path from segment nodes, scales it from viewport units to the w by h
 * target, and then either clips to it or trims, fills and strokes it. The scratch Paths, Matrix,
 * Paints and PathMeasure are reused on every call, so one state must not draw on two threads at
 * once. The copy constructor copies the group tree and registers the new state under its name.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import java.util.ArrayList;

public final class VectorDrawableState {

    public static final Matrix IDENTITY_MATRIX = new Matrix();
    public final VectorGroup rootGroup;
    /**
     * Filled during copying with the named nodes of the copied tree, plus this state itself under
     * rootName.
     */
    public final NameMap namedChildren = new NameMap(0);
    /**
     * Expected range is 0 to 255. setAlpha converts from a float by truncation.
     */
    public int rootAlpha = 255;
    public String rootName = null;
    public Paint strokePaint;
    public Paint fillPaint;
    public PathMeasure pathMeasure;
    /**
     * Scratch paths reset for every drawn path. renderPath holds the untransformed, possibly
     * trimmed segments, and renderedPath the result after the path matrix is applied.
     */
    public final Path renderPath;
    public final Path renderedPath;
    public float baseWidth = 0.0F;
    public float baseHeight = 0.0F;
    public float viewportWidth = 0.0F;
    public float viewportHeight = 0.0F;
    public Boolean cacheable = null;

    public VectorDrawableState(VectorDrawableState copy) {
        // namedChildren is set up by its field initializer before this body runs, so the group
        // copy can register names in it.
        this.rootGroup = new VectorGroup(copy.rootGroup, this.namedChildren);
        this.renderPath = new Path(copy.renderPath);
        this.renderedPath = new Path(copy.renderedPath);
        this.baseWidth = copy.baseWidth;
        this.baseHeight = copy.baseHeight;
        this.viewportWidth = copy.viewportWidth;
        this.viewportHeight = copy.viewportHeight;
        this.rootAlpha = copy.rootAlpha;
        this.rootName = copy.rootName;
        String copyName = copy.rootName;
        // A null name leaves this state out of its own name map.
        if (copyName != null) {
            this.namedChildren.put(copyName, this);
        }

        this.cacheable = copy.cacheable;
    }

    public final void drawGroup(VectorGroup groupNode, Matrix currentMatrix, Canvas canvas, int w, int h) {
        // The combined matrix lives on the group and is overwritten on every draw, so it reflects
        // only the latest draw.
        Matrix matrix = groupNode.combinedMatrix;
        ArrayList<VectorNode> list = groupNode.children;

        matrix.set(currentMatrix);
        // With preConcat the result is parent times local, so a point is first moved by the
        // group's own transform and then by its ancestors'.
        matrix.preConcat(groupNode.localMatrix);

        // Clips set by clip paths inside this group affect only later children of this group and
        // their descendants; the matching restore at the end removes them.
        canvas.save();
        for (int i = 0; i < list.size(); ++i) {
            VectorNode drawable = list.get(i);
            if (drawable instanceof VectorGroup) {
                drawGroup((VectorGroup) drawable, matrix, canvas, w, h);
            } else if (drawable instanceof VectorPath) {
                VectorPath path = (VectorPath) drawable;

                // For example, a 24 by 24 viewport drawn at 48 by 72 gives scaleX 2, scaleY 3 and
                // minScale 2.
                float scaleX = (float) w / this.viewportWidth;
                float scaleY = (float) h / this.viewportHeight;
                float minScale = Math.min(scaleX, scaleY);

                Matrix pathMatrix = this.renderMatrix;
                pathMatrix.set(matrix);
                // The viewport-to-pixel scale is applied after all group transforms.
                pathMatrix.postScale(scaleX, scaleY);

                float[] mat = new float[]{0.0F, 1.0F, 1.0F, 0.0F};
                // mapVectors ignores translation, so mat becomes the images of the unit vectors
                // (0,1) and (1,0) under the group matrix alone.
                matrix.mapVectors(mat);

                float scaleAxisX = (float) Math.hypot(mat[0], mat[1]);
                float scaleAxisY = (float) Math.hypot(mat[2], mat[3]);
                // skew is the cross product of the two mapped vectors, which is the determinant of
                // the linear part. For a uniform scale of 2, the vectors are (0,2) and (2,0), skew
                // is -4, maxScale is 2 and scale is 2. A pure rotation gives scale 1.
                float skew = mat[0] * mat[3] - mat[1] * mat[2];

                float maxScale = Math.max(scaleAxisX, scaleAxisY);
                float scale = 0.0F;
                if (maxScale > 0.0F) {
                    scale = Math.abs(skew) / maxScale;
                }

                // A degenerate matrix, such as a group scaled to zero along one axis, gives scale
                // 0, and then this path is neither clipped nor drawn.
                if (scale != 0.0F) {
                    Path segmentPath = this.renderPath;
                    segmentPath.reset();
                    PathSegmentNode[] data = path.nodes;
                    // With no nodes, renderPath stays empty, so nothing visible is drawn for this
                    // path.
                    if (data != null) PathNodeUtil.toPath(data, segmentPath);

                    Path transformedPath = this.renderedPath;
                    transformedPath.reset();

                    if (path instanceof ClipVectorPath) {
                        // A fillType of 0 means winding, and any other value means even-odd.
                        transformedPath.setFillType(path.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                        transformedPath.addPath(segmentPath, pathMatrix);
                        canvas.clipPath(transformedPath);
                    } else {
                        FullVectorPath vpath = (FullVectorPath) path;
                        float trimStart = vpath.trimStart;
                        float trimEnd = vpath.trimEnd;
                        float trimPath = vpath.trimOffset;

                        // Trimming is skipped only for the full range, start 0 and end 1.
                        if (trimStart != 0.0F || trimEnd != 1.0F) {
                            float startFraction = (trimStart + trimPath) % 1.0F;
                            // For example, trim 0.6 to 0.9 with offset 0.3 gives start 0.9 and end
                            // 0.2, so the piece wraps past the end of the path. An end of exactly
                            // 1 with no offset becomes 0 and takes the wrapping branch, which
                            // draws start to the full length plus an empty piece.
                            float endFraction = (trimEnd + trimPath) % 1.0F;

                            PathMeasure measure = this.pathMeasure;
                            if (measure == null) {
                                measure = new PathMeasure();
                                this.pathMeasure = measure;
                            }
                            // Passing false means open contours are measured as they are, without
                            // a closing segment.
                            measure.setPath(segmentPath, false);

                            float fullLength = measure.getLength();
                            float start = startFraction * fullLength;
                            float stop = endFraction * fullLength;

                            segmentPath.reset();
                            // When start is past stop, the trimmed piece wraps around, so two
                            // segments are added: from start to the end, and from 0 to stop.
                            if (start > stop) {
                                measure.getSegment(start, fullLength, segmentPath, true);
                                measure.getSegment(0.0F, stop, segmentPath, true);
                            } else {
                                measure.getSegment(start, stop, segmentPath, true);
                            }
                            segmentPath.rLineTo(0.0F, 0.0F);
                        }

                        transformedPath.addPath(segmentPath, pathMatrix);

                        ShaderColor fillColorState = vpath.fillColor;

                        // Fill is skipped when there is no shader and the color is 0, fully
                        // transparent black.
                        if ((fillColorState.shader != null) || fillColorState.color != 0) {
                            if (this.fillPaint == null) {
                                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                this.fillPaint = paint;
                                paint.setStyle(Paint.Style.FILL);
                            }
                            Paint fp = this.fillPaint;
                            Shader shader = fillColorState.shader;
                            if (shader != null) {
                                // Giving the shader the path matrix keeps gradient coordinates in
                                // viewport units, mapped the same way as the geometry.
                                shader.setLocalMatrix(pathMatrix);
                                fp.setShader(shader);
                                float fillAlpha = vpath.fillAlpha;
                                // For example, a fillAlpha of 0.5 gives Math.round(127.5), which
                                // is 128.
                                fp.setAlpha(Math.round(fillAlpha * 255.0F));
                            } else {
                                fp.setShader(null);
                                fp.setAlpha(255);
                                int fillColor = fillColorState.color;
                                float fillAlpha = vpath.fillAlpha;
                                PorterDuff.Mode tintMode = CompatVectorDrawable.defaultTintMode;

                                // Equivalent to Color.alpha(fillColor) * fillAlpha
                                float colorAlpha = (float) ((fillColor >> 24) & 255);
                                // The cast truncates. For color 0x80FF0000 with fillAlpha 0.5, the
                                // color alpha 128 becomes 64, giving 0x40FF0000.
                                int applyAlpha = (int) (fillAlpha * colorAlpha);

                                int argbColor = applyAlpha << 24;
                                int rgb = 16777215 & fillColor;
                                int argbColored = argbColor | rgb;

                                fp.setColor(argbColored);
                            }
                            // The paint is shared by all paths, so any filter and fill type from
                            // an earlier path are reset before drawing.
                            fp.setColorFilter(null);
                            transformedPath.setFillType(vpath.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                            canvas.drawPath(transformedPath, fp);
                        }

                        ShaderColor strokeColorState = vpath.strokeColor;

                        if ((strokeColorState.shader != null) || strokeColorState.color != 0) {
                            if (this.strokePaint == null) {
                                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                this.strokePaint = paint;
                                paint.setStyle(Paint.Style.STROKE);
                            }
                            Paint sp = this.strokePaint;

                            Paint.Join join = vpath.strokeJoin;
                            // The paint is shared, so a null join or cap here keeps whatever value
                            // the previous stroked path set.
                            if (join != null) {
                                sp.setStrokeJoin(join);
                            }

                            Paint.Cap cap = vpath.strokeCap;
                            if (cap != null) {
                                sp.setStrokeCap(cap);
                            }

                            float miter = vpath.strokeMiterLimit;
                            sp.setStrokeMiter(miter);

                            Shader shader = strokeColorState.shader;
                            if (shader != null) {
                                shader.setLocalMatrix(pathMatrix);
                                sp.setShader(shader);
                                float strokeAlpha = vpath.strokeAlpha;
                                // Works as for fill: the shader gets the path matrix, and alpha is
                                // the rounded strokeAlpha times 255.
                                sp.setAlpha(Math.round(strokeAlpha * 255.0F));
                            } else {
                                sp.setShader(null);
                                sp.setAlpha(255);
                                int strokeColor = strokeColorState.color;
                                float strokeAlpha = vpath.strokeAlpha;
                                PorterDuff.Mode tintMode = CompatVectorDrawable.defaultTintMode;

                                // Equivalent to Color.alpha(strokeColor) * strokeAlpha
                                float colorAlpha = (float) ((strokeColor >> 24) & 255);
                                // Same truncating alpha mix as for fill, applied to the stroke
                                // color.
                                int applyAlpha = (int) (strokeAlpha * colorAlpha);

                                int argbColor = applyAlpha << 24;
                                int rgb = 16777215 & strokeColor;
                                int argbColored = argbColor | rgb;

                                sp.setColor(argbColored);
                            }
                            sp.setColorFilter(null);

                            float strokeWidth = vpath.strokeWidth;
                            // Stroke width follows the smaller viewport scale and the group scale.
                            // For example, width 2 with minScale 2 and scale 1 draws a 4 pixel
                            // stroke.
                            sp.setStrokeWidth(strokeWidth * (minScale * scale));
                            canvas.drawPath(transformedPath, sp);
                        }
                    }
                }
            }
        }
        canvas.restore();
    }

    /**
     * For example, rootAlpha 255 gives 1.0, and 128 gives about 0.502.
     */
    public float getAlpha() {
        int rootAlpha = this.getRootAlpha();
        return (float) rootAlpha / 255.0F;
    }

    public int getRootAlpha() {
        return this.rootAlpha;
    }

    public void setAlpha(float alpha) {
        // Truncates without clamping: 0.5 becomes 127, and 2.0 would store 510.
        int rootAlpha = (int) (alpha * 255.0F);
        this.setRootAlpha(rootAlpha);
    }

    public void setRootAlpha(int alpha) {
        this.rootAlpha = alpha;
    }

    /**
     * Viewport and base sizes start at 0 and rootAlpha at 255 until they are set.
     */
    public VectorDrawableState() {
        this.rootGroup = new VectorGroup();
        this.renderPath = new Path();
        this.renderedPath = new Path();
    }

    /**
     * A scratch matrix reused for each path. As a field initializer it is set before either
     * constructor body runs.
     */
    public final Matrix renderMatrix = new Matrix();
}
