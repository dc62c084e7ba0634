package unnamed

import ch.valtevia.player.pairing.PairingPayload

/**
 * Writes a paired M3U provider: the provider row from the payload, then the entries already
 * filtered by the sender's groups as its categories and channels.
 */
class M3uImportParams(private val pool: ConnectionPool) {
    operator fun invoke(providerId: String, payload: PairingPayload, entries: List<M3uEntry>) {
        pool.withWriteTransaction(ProviderInsert(providerId, payload.displayName, payload.baseURL, payload.epgURL, payload.userAgent))
        pool.withWriteTransaction(M3uChannelSync(providerId, ProviderStore(pool), entries, null, false))
    }
}

/** Stores the provider's connection limit from the paired phone. */
class MaxConnectionsUpdate(private val maxConnections: Int, private val providerId: String) : Transform {
    override fun apply(p0: Any?): Any {
        (p0 as SqlExecutor).execute("UPDATE provider SET max_connections = ? WHERE id = ?", listOf(maxConnections, providerId))
        return Unit
    }
}
