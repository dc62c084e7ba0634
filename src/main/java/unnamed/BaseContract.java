package unnamed;

/** Base contract interface; declares nothing. */
public interface BaseContract {
}
