package unnamed;

/** AndroidX's strict-mode Violation under its R8 name: the fragment it concerns and its message. */
public class Violation extends RuntimeException {
    public final Fragment fragment;

    public Violation(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
