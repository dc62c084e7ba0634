package unnamed;

/** Coil's RealImageLoader under its R8 name (held as DeviceHelper.holder; UiUtils.createPlayerState builds it from its builder's parts). */
public final class gq4 {
    public final android.content.Context context;
    public final oz0 defaults;
    public final nu5 memoryCache;
    public final nu5 diskCache;
    public final nu5 callFactory;
    public final uh0 components;
    public final q41 options;

    public gq4(android.content.Context context, oz0 defaults, nu5 memoryCache, nu5 diskCache, nu5 callFactory, uh0 components, q41 options) {
        this.context = context;
        this.defaults = defaults;
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
        this.callFactory = callFactory;
        this.components = components;
        this.options = options;
    }
}
