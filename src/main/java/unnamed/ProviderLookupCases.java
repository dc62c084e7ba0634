package unnamed;

/**
 * ProviderLookup's states 1 and 2, moved out unchanged (held out): a provider's database commands,
 * SqliteConnection kinds 4 and 5 (R8 lambdas over the provider id) and the ProviderRecord that kind 5
 * gives, whose bodies are not in the tree. Nothing in the tree creates these states.
 */
final class ProviderLookupCases {
    static Object invokeSuspend(ProviderLookup lookup, Object result) {
            String str = lookup.providerId;
            PlaybackManager repository = lookup.repository;
            switch (lookup.state) {
                case 1:
                    MiscUtils.throwIfFailure(result);
                    repository.database.execute(new SqliteConnection(str, 4));
                    return UnitValue.INSTANCE;
                case 2:
                    MiscUtils.throwIfFailure(result);
                    return (ProviderRecord) repository.providerStore.database.execute(new SqliteConnection(str, 5));
                default:
                    throw new IllegalStateException();
            }
    }
}
