package unnamed;

/** The target a float parameter proxy (FloatParameterProxy) sets an indexed value on. */
public interface ParameterTarget {
    void applyParameter(int index, float value);

    /** R8's static form of the call: hands on to the target. */
    static void applyParameter(ParameterTarget target, int index, float value) {
        target.applyParameter(index, value);
    }
}
