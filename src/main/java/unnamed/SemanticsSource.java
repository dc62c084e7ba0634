package unnamed;

/**
 * The node interface PreferenceFragment (an autofill toggle node) implements: called when it starts and when
 * its semantics are applied to the receiver given.
 */
public interface SemanticsSource {
    void onStart();

    void onViewCreated(DrawScope2 receiver);
}
