package unnamed;

public abstract class SharedConstants {
    /**
     * One DefaultSettings instance is created when the class loads and is shared by every user.
     */
    public static final DefaultSettings SETTINGS = new DefaultSettings();

    /** The empty stack trace of the exceptions that carry none (kotlinx.coroutines). */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
}
