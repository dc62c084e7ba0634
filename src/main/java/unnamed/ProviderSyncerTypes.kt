package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel as KChannel

/** The channel combine's collectors send into (ProviderSyncer.collectEmitters): kotlinx's Channel of indexed values. */
typealias UpdateChannel = KChannel<IndexedValue<Any?>>

/**
 * ProviderSyncer's step on Main: the providers' clients, connection arbiters, names, base URLs and slot
 * policies, the channels, the groups ("Alle" first), the favourites ("providerId/channelKey"), the tags
 * (as the channel list's filters name them) and each provider's count of new categories go onto the
 * manager. The continuation is the R8 lambda's, unused.
 */
@Suppress("UNCHECKED_CAST")
internal class ProviderStateUpdate(
    private val manager: PlaybackManager,
    private val clients: Map<String, Any>,
    private val arbiters: Map<String, Any>,
    private val names: Map<String, String>,
    private val baseUrls: Map<String, String>,
    private val slotPolicies: Map<String, String?>,
    private val channels: List<Channel>,
    private val groups: Set<String>,
    private val favorites: Set<String>,
    private val tags: List<Label>,
    private val tagMembers: Map<String, Set<String>>,
    private val newCategories: Map<String, Int>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.xtreamClients = clients as Map<String, XtreamClient>
        manager.arbiters = arbiters as Map<String, ConnectionArbiter>
        manager.providerNames = names
        manager.providerIds = names.keys.toList()
        manager.providerBaseUrls = baseUrls
        manager.slotPolicies = slotPolicies
        manager.channelsState.value = manager.withChannelEdits(channels)
        manager.groupsState.value = groups.toList()
        manager.favorites.value = favorites
        val tagNames = tags.associate { it.id to it.name }
        manager.customCategories.value = tags.map { CategoryFilter(it.name, it.name) }
        manager.channelCategories.value = tagMembers.mapValues { (_, ids) -> ids.mapNotNull { tagNames[it] }.toSet() }
        manager.customCategoriesEnabled.value = tagMembers.values.any { it.isNotEmpty() }
        manager.newCategoryCounts = newCategories
    }
}

/**
 * The end of a provider load (ProviderSyncer): catch-up is offered when a channel keeps an archive, and
 * the channel list's category filter lists the live categories.
 */
fun PlaybackManager.finishLoad() {
    catchupState.value = channelsState.value.any { it.archiveDays > 0 }
    categories.value = catalogIndex.categories("live").map { it.name }.distinct()
}
