/*
 * Lazily creates one ValueDelegate session, caches it in a state cell and registers its entry with
 * the owning StateStore.
 */
package unnamed;

public final class LazyStateProvider {
    public final StateStore owner;
    public final TransitionSpec factory;
    public final StateCell cachedValue;

    public LazyStateProvider(StateStore stateStore, TransitionSpec transitionSpec, String str) {
        this.owner = stateStore;
        this.factory = transitionSpec;
        this.cachedValue = ByteUtils.of(null);
    }

    /**
     * On the first call, transform2 runs on two separate snapshots of the owner's config: one
     * result is stored in the new entry, and the other feeds the factory's creator, whose cache
     * entry is initialised before the entry is registered. Every call, cached or new, then
     * installs the latest factories and updates the session with the owner's current state.
     */
    public final ValueDelegate getOrCreateSession(Transform transform, Object scope, CacheEntry4 cacheEntry4, Transform transform2) {
        StateCell cell = this.cachedValue;
        ValueDelegate session = (ValueDelegate) cell.getValue();
        if (session == null) {
            Object objInvoke = transform2.apply2(this.owner.config.snapshot());
            Object objInvoke2 = transform2.apply2(this.owner.config.snapshot());
            CacheEntry4 cacheEntry4Apply2 = (CacheEntry4) this.factory.creator.apply2(objInvoke2);
            cacheEntry4Apply2.init();
            SessionEntry entry = new SessionEntry(this.owner, objInvoke, cacheEntry4Apply2, this.factory);
            session = new ValueDelegate(this, entry, transform, transform2);
            cell.setValue(session);
            this.owner.entries.add(entry);
        }
        session.keyFactory = transform2;
        session.valueFactory = transform;
        session.update(this.owner.getState(), scope, cacheEntry4);
        return session;
    }
}
