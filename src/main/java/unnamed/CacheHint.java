package unnamed;

/**
 * Coil's RealInterceptorChain as createDrawableResult reads it: cached is its isPlaceholderCached. RealImageLoader's
 * execute (CoroutineTask case 10) builds it over the request and proceeds (d); the interceptors' bodies are not in
 * the tree, so d is declared only.
 */
public final class CacheHint {
    public boolean cached;

    public CacheHint() {
    }

    public CacheHint(ResultHolder initialRequest, java.util.List<?> interceptors, int index, ResultHolder request,
            TargetSize size, RequestListener listener, boolean cached) {
        this.cached = cached;
    }

    public Object d(ResultHolder request, ho0 completion) {
        throw new UnsupportedOperationException("CacheHint.d (Coil's interceptor chain proceed): the interceptors are not in the tree");
    }
}
