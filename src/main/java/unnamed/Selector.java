package unnamed;

/** A predicate on a semantics node (kotlin's Function1 to Boolean) as the semantics sort takes it. */
public interface Selector {
    Object select(Object node);
}
