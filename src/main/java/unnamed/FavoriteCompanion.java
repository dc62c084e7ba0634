package unnamed;

/** Favorite's companion (its row mapping is inlined at ProviderQuery kind 16). */
public final class FavoriteCompanion {
}
