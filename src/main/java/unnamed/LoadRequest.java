package unnamed;

/** Coil's MemoryCache.Value (R8 name). */
public interface LoadRequest {
}
