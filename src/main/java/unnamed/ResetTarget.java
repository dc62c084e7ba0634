package unnamed;

/** What BackgroundWork's label 0 resets (ParallelTask case 1 hands it the JobController). */
public interface ResetTarget {
    void reset();
}
