package unnamed;

/** WatchState's companion (its row mapping is inlined at ProviderQuery kind 13). */
public final class WatchStateCompanion {
}
