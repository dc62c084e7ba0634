package unnamed;

/** Abstract base of the holders; declares nothing. */
public abstract class BaseHolder {
}
