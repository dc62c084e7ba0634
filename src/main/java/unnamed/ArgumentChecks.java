package unnamed;

public abstract class ArgumentChecks {

    /**
     * Always throws, so a call here never returns normally.
     */
    public static final void illegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

}
