package unnamed;

/** androidx.core's InputConnectionCompat commit-content listener (R8 lambda): the view it hands content to. */
public final class InputListener {
    public final Object target;

    public InputListener(Object target) {
        this.target = target;
    }
}
