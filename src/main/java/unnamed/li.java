package unnamed;

/**
 * An animator listener an R8-merged lambda class gives (kind, target): androidx's
 * ViewPropertyAnimatorListenerAdapter.
 */
public class li extends androidx.core.view.ViewPropertyAnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public li(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
