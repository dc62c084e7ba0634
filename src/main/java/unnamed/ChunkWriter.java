package unnamed;

/** Something buffered that is flushed on a posted task (MultiTaskRunnable kinds 0 and 11). */
public interface ChunkWriter {
    void flush();
}
