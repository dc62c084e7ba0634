package unnamed;

/** One of BidirectionalTransition's two named animations (R8 name; only its constructor is called). */
public final class Animatable {
    public final String label;

    public Animatable(String label) {
        this.label = label;
    }
}
