package unnamed;

/** A resource a completion handler releases (ArgumentedFunction selector 5; its failures are swallowed there). */
public interface ResourceHandle {
    void release();
}
