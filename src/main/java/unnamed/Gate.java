package unnamed;

/** A gate a pending update waits on: open, or asked to let a request pass. */
public interface Gate {
    boolean isOpen();

    boolean tryPass(PassRequest request);
}
