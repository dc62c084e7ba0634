package unnamed;

import android.graphics.Shader;

/** Compose's ShaderBrush under its R8 name: a brush that makes a shader for a size (packed Size). */
public abstract class uf5 extends t20 {
    public abstract Shader createShader(long size);
}
