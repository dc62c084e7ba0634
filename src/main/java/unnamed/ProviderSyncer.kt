/*
 * Rebuilds the manager's provider and channel state from the database. Active providers are read
 * first; with none, DemoChannels handles the empty list and nothing else runs. Otherwise, for each
 * provider it collects a client, a connection arbiter, its name, URL and slot policy, plus one
 * CityEntry per channel. It then reads favorites and tags and hands everything to
 * ProviderStateUpdate. Each query borrows a reader with take and returns it with put in a finally
 * block, so a failing query still frees the reader.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST", "UNUSED_EXPRESSION")
internal class ProviderSyncer(private val manager: PlaybackManager) {
    internal suspend fun sync() {
        val database: ConnectionPool = manager.database
        val context: Context = manager.context
        val readers = database.readers
        val reader = readers.take()
        val rows: List<Map<String, Any?>> = try {
            reader.queryRows("SELECT * FROM provider WHERE is_active = 1 ORDER BY sort_order, id", emptyList<Any?>()) as List<Map<String, Any?>>
        } finally {
            readers.put(reader)
        }
        // This returns before finishLoad and logFamilyStats, so the empty case leaves both to
        // DemoChannels.
        if (rows.isEmpty()) {
            DemoChannels(manager).sync(rows)
            return
        }
        // The maps hold, by provider id: clients, arbiters, display names, base URLs and slot
        // policies. Insertion follows the query's sort_order, id ordering.
        val linkedHashMap = LinkedHashMap<String, Any>()
        val linkedHashMap2 = LinkedHashMap<String, Any>()
        val linkedHashMap3 = LinkedHashMap<String, String>()
        val linkedHashMap4 = LinkedHashMap<String, String>()
        val linkedHashMap5 = LinkedHashMap<String, String?>()
        val arrayList3 = ArrayList<CityEntry>()
        val linkedHashSet = LinkedHashSet<String>()
        // Seeded first, this entry leads the group set, because a LinkedHashSet keeps
        // first-insertion order and ignores later duplicates of a group name.
        linkedHashSet.add("Alle")
        // Providers get a numbered tag only when there are several. For example, the second
        // provider gets FormatUtils.concatNumber("XC", 2); with a single provider the tag is null.
        val numbered = rows.size > 1
        // Counts channels across all providers, and is incremented before use, so the first
        // channel gets 1 and numbering continues into the next provider.
        var i = 0
        val density2 = Density2()
        for ((providerIndex, element2) in rows.withIndex()) {
            val id = element2["id"] as String
            val str2: String? = if (numbered) FormatUtils.concatNumber("XC", providerIndex + 1) else null

            val name = (element2["display_name"] as? String) ?: id
            linkedHashMap3.put(id, name)
            (element2["base_url"] as? String)?.let { linkedHashMap4.put(id, it) }
            linkedHashMap5.put(id, element2["slot_policy"] as? String)
            // A client is stored only for providers of kind xtream whose credentials lookup
            // returns non-null; other providers have no client entry.
            val password: String? = Checks.credentials(context, id)
            if (((element2["kind"] as String) == "xtream") && password != null) {
                linkedHashMap.put(
                    id,
                    XtreamClient(
                        ServerConfig(
                            element2["base_url"] as String,
                            (element2["username"] as? String) ?: "",
                            password
                        )
                    )
                )
            }
            // A missing or non-Long max_connections means 1. The limit is clamped to at least 1,
            // so 0 also becomes 1.
            val j: Long = element2["max_connections"] as? Long ?: 1L
            val maxConnections = j.toInt()
            // An existing arbiter is kept only when its limit equals the clamped value; any change
            // replaces it with a fresh one.
            val connectionpool: ConnectionArbiter = (manager.arbiters[id] as ConnectionArbiter?)
                ?.takeIf { it.maxConnections == Math.max(1, maxConnections) }
                ?: ConnectionArbiter(Math.max(1, maxConnections))
            linkedHashMap2.put(id, connectionpool)
            val channelReaders = database.readers
            val channelReader = channelReaders.take()
            val rows2 = try {
                channelReader.queryRows(
                    "SELECT channel.*, category.name AS group_name\nFROM channel\nLEFT JOIN category ON category.id = channel.category_id\nWHERE channel.provider_id = ?\nORDER BY channel.sort_order",
                    listOf(id)
                ) as List<Map<String, Any?>>
            } finally {
                channelReaders.put(channelReader)
            }
            // The size of this map is added to the running total that logFamilyStats later
            // receives.
            val map = database.withReader(ProviderQuery(id, 6)) as Map<ChannelCell, String>
            density2.step = map.size + density2.step
            for (element22 in rows2) {
                val obj = (element22["group_name"] as? String) ?: "Ohne Gruppe"
                linkedHashSet.add(obj)
                i++
                val obj2 = element22["tvg_id"] as? String

                val str3 = element22["normalized_name"] as String

                val longValue = element22["id"] as Long

                val obj3 = element22["name"] as String

                val str4 = element22["logo_url"] as? String

                val str6 = element22["stream_url"] as String

                val obj4 = element22["quality"] as? String

                val intValue = (element22["catchup_days"] as? Long ?: 0L).toInt()

                val intValue2 = (element22["tvg_shift"] as? Long ?: 0L).toInt()

                val obj5 = element22["catchup_mode"] as? String

                val obj6 = element22["catchup_source"] as? String

                val obj7 = element22["remote_id"] as? String

                // The eighth argument is normalized_name; the channel key is tvg_id, or it when tvg_id is null.
                val channel2 = CityEntry(
                    id,
                    longValue,
                    i,
                    obj3,
                    obj,
                    str4,
                    obj2,
                    str3,
                    str6,
                    obj4,
                    intValue,
                    str2,
                    intValue2,
                    obj5,
                    obj6,
                    obj7,
                    null,
                    null,
                    null,
                    null,
                    8265728
                )
                // When the channel's cell has a string in the provider map, the entry is replaced
                // by a copyWith result carrying that string. Otherwise the original entry is kept.
                val programTitle = map.get(channel2.cell())
                arrayList3.add(
                    if (programTitle != null) {
                        CityEntry.copyWith(
                            channel2,
                            null,
                            programTitle,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            8380415,
                        )
                    } else {
                        channel2
                    },
                )
            }
        }
        val favoriteReaders = database.readers
        val favoriteReader = favoriteReaders.take()
        val rows3 = try {
            favoriteReader.queryRows("SELECT provider_id, channel_key FROM favorite", emptyList<Any?>()) as List<Map<String, Any?>>
        } finally {
            favoriteReaders.put(favoriteReader)
        }
        // Favorites become "provider/key" strings. For example, provider a with key x gives "a/x",
        // and duplicate rows collapse into one entry.
        val linkedHashSet2 = LinkedHashSet<String>()
        for (element23 in rows3) {
            linkedHashSet2.add("${element23["provider_id"]}/${element23["channel_key"]}")
        }
        val list = database.withReader(TagList()) as List<Label>
        val map2 = database.withReader(ChannelTagMembership()) as Map<String, Set<String>>
        val map3 = database.withReader(MultiCaseAction(2)) as Map<String, Int>
        // This runs in the caller's context (not on Main: the load's callers may hold the main thread
        // in runBlocking) and returns only after it finishes, so applyChannels and finishLoad
        // below see the new state.
        withContext(
            EmptyCoroutineContext,
            ProviderStateUpdate(
                manager,
                linkedHashMap,
                linkedHashMap2,
                linkedHashMap3,
                linkedHashMap4,
                linkedHashMap5,
                arrayList3,
                linkedHashSet,
                linkedHashSet2,
                list,
                map2,
                map3,
                null
            )
        )
        // Runs only after the state update, with the summed map sizes and every channel entry
        // built above.
        manager.logFamilyStats(density2.step, arrayList3)
        manager.finishLoad()
    }

    /**
     * Collects one flow into a ThrottledEmitter tagged with its index. Every call shares the
     * remaining counter, and the call that brings it to zero closes the channel. Because this
     * happens in finally, the close also happens when collection fails, is cancelled, or the item
     * is null and the !! throws.
     */
    internal suspend fun collectEmitters(
        items: Array<Flow<Any?>?>,
        index: Int,
        remaining: AtomicInteger,
        channel: UpdateChannel
    ) {
        try {
            items[index]!!.collect(ThrottledEmitter(channel, index))
        } finally {
            if (remaining.decrementAndGet() == 0) {
                channel.close(null)
            }
        }
    }
}
