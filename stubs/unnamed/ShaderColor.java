// Stand-in for androidx.core's ComplexColorCompat: a shader (gradient) or a plain ARGB color.
package unnamed;

import android.graphics.Shader;

public final class ShaderColor {
    public final Shader shader;
    public int color;

    public ShaderColor(Shader shader, int color) {
        this.shader = shader;
        this.color = color;
    }
}
