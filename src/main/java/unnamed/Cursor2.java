package unnamed;

public interface Cursor2 {
    long getOffset();

    wa4 getState();

    /**
     * Always false unless overridden, so implementations that can finish must override it.
     */
    default boolean isFinished() {
        return false;
    }

    void setState(wa4 state);
}
