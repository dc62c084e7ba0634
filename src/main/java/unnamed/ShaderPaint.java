package unnamed;

import android.graphics.Shader;

/** Compose's ShaderBrush(shader): a brush that hands out one given shader whatever the size. */
public final class ShaderPaint extends uf5 {
    public final Shader shader;

    public ShaderPaint(Shader shader) {
        this.shader = shader;
    }

    @Override
    public Shader createShader(long size) {
        return shader;
    }
}
