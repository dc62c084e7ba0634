package unnamed;

import androidx.work.WorkInfo;

/** A work spec as R8 names it (WorkManager's WorkSpec): its id, its state, its generation and its constraints. */
public final class ot6 {
    public final String a;
    public final WorkInfo.State b;
    public final int generation;
    /** Its constraints: none unless set. */
    public km0 j = km0.NONE;

    public ot6(String a, WorkInfo.State b, int generation) {
        this.a = a;
        this.b = b;
        this.generation = generation;
    }
}
