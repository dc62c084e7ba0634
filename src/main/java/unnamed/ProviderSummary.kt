package unnamed

/**
 * An active provider as the provider list shows it (ProviderLoader case 0): its row, the counts of
 * its channels, films, series and guide programmes, whether its password can be read, its catalog
 * refresh interval, its last import's summary and the categories still flagged new.
 */
class ProviderSummary(
    @JvmField val id: String,
    @JvmField val kind: String,
    @JvmField val displayName: String,
    @JvmField val maxConnections: Int?,
    @JvmField val activeConnections: Int?,
    @JvmField val accountStatus: String?,
    /** Epoch seconds. */
    @JvmField val expiresAt: Long?,
    /** Epoch seconds. */
    @JvmField val lastSyncAt: Long?,
    @JvmField val channelCount: Long,
    @JvmField val vodCount: Long,
    @JvmField val seriesCount: Long,
    @JvmField val programmeCount: Long,
    @JvmField val refreshInterval: RefreshInterval,
    @JvmField val lastImport: ImportSummary?,
    @JvmField val newCategories: List<*>,
    @JvmField val password: SourceState,
)

/** Whether a provider's stored password is there and readable (ProviderLoader). */
enum class SourceState { PRESENT, MISSING, UNREADABLE }

/** The read of a provider's stored password: [SecretStorage.read]. */
sealed interface ReadResult

class ReadSuccess(@JvmField val password: String) : ReadResult

object ReadMissing : ReadResult

/** The stored value is there but not a password text. */
object ReadUnreadable : ReadResult

/** The provider repository ProviderLoader reads through: the app's container and its provider store. */
class LocationProvider(@JvmField val container: PlaybackManager, @JvmField val notifier: ProviderStore)
