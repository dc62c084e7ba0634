package unnamed;

public abstract class ComposeLocals {
    public static final ChannelCacheAdapter DEFAULT_LOCAL = new ChannelCacheAdapter(new Dispatcher3(19));

    public static final Modifier chainModifier(Modifier modifier) {
        return modifier.then(new DefaultModifier());
    }

    /**
     * This returns null when DEFAULT_LOCAL supplies nothing. Both paths call composer.p(false) to
     * close the group opened by Z.
     */
    public static final RememberedState rememberCachedState(Composer composer) {
        composer.Z(282942128);
        ContextDensityKey contextDensityKey = (ContextDensityKey) composer.j(DEFAULT_LOCAL);
        if (contextDensityKey == null) {
            composer.p(false);
            return null;
        }
        boolean changed = composer.f(contextDensityKey);
        Object cached = composer.O();
        // A new state is built only when the key changed or the slot is still empty, so
        // recomposition reuses it.
        if (changed || cached == EmptySlot.a) {
            cached = new RememberedState(contextDensityKey.context, contextDensityKey.density, contextDensityKey.textSize, contextDensityKey.fontFamily);
            composer.k0(cached);
        }
        RememberedState rememberedState = (RememberedState) cached;
        composer.p(false);
        return rememberedState;
    }
}
