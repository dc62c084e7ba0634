package unnamed;

/** Compose's Animations (R8 name): the float animation spec of each dimension of a vector. */
public interface FrameTimingProvider {
    FrameTimingSource get(int index);
}
