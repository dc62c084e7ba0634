package unnamed;

/** The cache a soft entry belongs to. */
public interface CacheOwner {
}
