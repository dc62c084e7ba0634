package unnamed;

/**
 * play-services' connection of one API (GoogleApiManager's zabq), as ChannelController hands it a binding result (the
 * copy named it ChannelState, which the app's screens use for a channel's state).
 */
public abstract class ApiConnection {
    public abstract void dispatch(ProgressInfo result);
}
