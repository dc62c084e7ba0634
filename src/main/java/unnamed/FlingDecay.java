package unnamed;

/** Compose's FlingCalculator (R8 name): the scroll friction and the density a fling decays by. */
public final class FlingDecay {
    public final float friction;
    public final Dispatcher density;

    public FlingDecay(float friction, Dispatcher density) {
        this.friction = friction;
        this.density = density;
    }
}
