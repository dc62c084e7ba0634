package unnamed;

/** kotlin's buildSet builder (insertion order kept), as the stream info sheet fills its codec and size parts. */
public final class OrderedSet extends java.util.LinkedHashSet<Object> {
}
