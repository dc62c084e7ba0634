package unnamed;

/** A value computed when asked (TaskRunnable case 2). */
public interface ValueSource {
    Object compute();
}
