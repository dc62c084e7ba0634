package unnamed;

/** The shader source BrushElement's node is created with (no members called). */
public interface ShaderSource {
}
