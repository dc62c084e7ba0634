package unnamed;

/** media3's TrackGroupArray (R8 name): length and get. */
public final class JobDispatcher extends TrackGroupList {
    private final RequestBatch[] groups;

    public JobDispatcher(RequestBatch[] groups) {
        super(groups.length);
        this.groups = groups;
    }

    @Override
    public RequestBatch get(int index) {
        return groups[index];
    }
}
