package unnamed;

/** media3's TrackGroupArray under the name TrackSelectionController uses (JobDispatcher is the one built): length and get. */
public abstract class TrackGroupList {
    public final int length;

    public TrackGroupList(int length) {
        this.length = length;
    }

    public abstract RequestBatch get(int index);
}
