package unnamed;

/** What a shared relay connection is keyed by (SharedChannelKey: provider and channel). */
public abstract class ChannelScope {
}
