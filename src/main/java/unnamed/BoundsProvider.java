package unnamed;

/** The bounds a bring-into-view request asks for (a Function0 giving a Rect2, or null). */
public interface BoundsProvider {
    Object invoke();
}
