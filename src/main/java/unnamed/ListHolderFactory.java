package unnamed;

/** The companion of ListHolder. */
public final class ListHolderFactory {
}
