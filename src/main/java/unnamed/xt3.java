package unnamed;

/** Compose's ObserverModifierNode under its R8 name: told when the reads it observed change (M, onObservedReadsChanged). */
public interface xt3 {
    void M();
}
