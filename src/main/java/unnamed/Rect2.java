package unnamed;

/** A rectangle handed through unchanged (TaskRunnable case 9). */
public interface Rect2 {
}
