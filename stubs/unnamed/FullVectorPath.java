// Stand-in for androidx.vectordrawable's VFullPath: a filled and stroked path with trimming.
package unnamed;

import android.graphics.Paint;

public class FullVectorPath extends VectorPath {
    public ShaderColor fillColor = new ShaderColor(null, 0);
    public float fillAlpha = 1.0f;
    public ShaderColor strokeColor = new ShaderColor(null, 0);
    public float strokeAlpha = 1.0f;
    public float strokeWidth = 0.0f;
    public Paint.Cap strokeCap = Paint.Cap.BUTT;
    public Paint.Join strokeJoin = Paint.Join.MITER;
    public float strokeMiterLimit = 4.0f;
    public float trimStart = 0.0f;
    public float trimEnd = 1.0f;
    public float trimOffset = 0.0f;

    public FullVectorPath() {
    }

    /**
     * Shares the color objects with the copy and, unlike VFullPath, which also copies its theme
     * attributes, carries over none.
     */
    public FullVectorPath(FullVectorPath copy) {
        super(copy);
        this.fillColor = copy.fillColor;
        this.fillAlpha = copy.fillAlpha;
        this.strokeColor = copy.strokeColor;
        this.strokeAlpha = copy.strokeAlpha;
        this.strokeWidth = copy.strokeWidth;
        this.strokeCap = copy.strokeCap;
        this.strokeJoin = copy.strokeJoin;
        this.strokeMiterLimit = copy.strokeMiterLimit;
        this.trimStart = copy.trimStart;
        this.trimEnd = copy.trimEnd;
        this.trimOffset = copy.trimOffset;
    }
}
