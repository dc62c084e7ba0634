package unnamed;

/** Receives the channels and programmes XmltvHandler collected, one batch at a time. */
public interface BatchListener {
    void onBatch(ResultBundle batch);
}
