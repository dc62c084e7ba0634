package unnamed;

/** Coil's MemoryCache.Key (R8 name). */
public interface ImageSource {
}
