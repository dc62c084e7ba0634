package unnamed;

/** Told each time bytes went into the pipe. */
public interface FlushListener {
    void onFlush();
}
