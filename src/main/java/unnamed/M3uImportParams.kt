package unnamed

import ch.valtevia.player.pairing.PairingPayload

/**
 * Writes a paired M3U provider: the provider row from the payload, then the entries already
 * filtered by the sender's groups as its categories and channels. The writes are the import's
 * write block as R8 left it, PlayerContinuation kind 3 (it does not suspend).
 */
class M3uImportParams(private val pool: ConnectionPool) {
    operator fun invoke(providerId: String, payload: PairingPayload, entries: List<M3uEntry>) {
        PlayerContinuation(ProviderStore(pool), providerId, payload, entries, null, 3).invokeSuspend(Unit)
    }
}

/** Stores the provider's connection limit from the paired phone. */
class MaxConnectionsUpdate(private val maxConnections: Int, private val providerId: String) : Transform {
    override fun apply(p0: Any?): Any {
        (p0 as SqlExecutor).execute("UPDATE provider SET max_connections = ? WHERE id = ?", listOf(maxConnections, providerId))
        return Unit
    }
}
