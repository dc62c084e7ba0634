package unnamed;

/** kotlinx.coroutines ChannelResult.Failed: a receive that gave no element. */
public class FailedMarker {
    @Override
    public String toString() {
        return "Failed";
    }
}
