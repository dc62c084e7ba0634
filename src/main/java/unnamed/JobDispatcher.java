package unnamed;

/** media3's TrackGroupArray (R8 name): length and get. */
public final class JobDispatcher {
    public final int length;
    private final RequestBatch[] groups;

    public JobDispatcher(RequestBatch[] groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public RequestBatch get(int index) {
        return groups[index];
    }
}
