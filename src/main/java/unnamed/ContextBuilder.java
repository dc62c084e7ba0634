package unnamed;

/**
 * The builder a media3 session holder (SessionHolder) is made from: its context, the video graph factory it
 * requires (delegate), the live flag, the handler factory (sink) and the controller's factory.
 */
public final class ContextBuilder {
    public Object context;
    public Object delegate;
    public boolean isLive;
    public Object sink;
    public Object factory;
}
