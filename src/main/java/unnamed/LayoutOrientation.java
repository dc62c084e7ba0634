package unnamed;

/** A line orientation (TaskRunnable case 14). */
public interface LayoutOrientation {
}
