package unnamed;

/** Base source interface; declares nothing. */
public interface BaseSource {
}
