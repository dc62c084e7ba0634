package unnamed;

/** What a Provider2 hands out. */
public interface Holder {
    /** Registers a block run on the holder's Flags (DispatchingFunction kind 3): the registry's body is not in the tree. */
    default void register(DispatchingFunction block) {
        throw new UnsupportedOperationException("Holder.register: the registry's body is not in the tree");
    }
}
