/*
 * Loads entries for a normalized key on the IO dispatcher and reports the outcome through the
 * passed state holders. If the key does not normalize, it returns without touching any state.
 * Before loading, it collects every store key's entries and counts the entries of the keys that
 * are not excluded. On success it refreshes the manager, launches a WeatherSyncWorker and stores
 * LoadCompleted with the loader's count. On failure it stores a formatted error text and sets the
 * message state to the store.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun LoadStringResourcesSuspend(
    store: SettingsSnapshot,
    keyState: MutableProperty<Any?>,
    excludedState: MutableProperty<Any?>,
    manager: PlaybackManager,
    resourceKey: String,
    context: Context,
    coroutineScope: CoroutineScope,
    messageState: MutableProperty<Any?>,
    errorState: MutableProperty<Any?>,
) {
    val normalizedKey = TimeMath.normalizeOrNull(keyState.value as String) ?: return
    val map = store.entriesByKey
    val list = ArrayList<Any?>()
    for (name in store.keys) {
        val found = map[name as String]
        val entries = found ?: emptyList()
        list.addAll(entries)
    }
    val included = ArrayList<Any?>()
    for (key in store.keys) {
        if (!(excludedState.value as Set<*>).contains(key as String)) {
            included.add(key)
        }
    }
    // Turning the keys into a set counts a repeated key once: keys a, a, b with two entries for a
    // and one for b give a total of 3, not 5.
    val set = included.toSet()
    var total = 0
    for (key in set) {
        val entries = map[key as String] ?: emptyList()
        total += entries.size
    }
    val result = runCatching {
        (withContext(Dispatchers.IO, LoaderCoroutine(manager, resourceKey, normalizedKey, store, list, set, context, total)) as Number).toInt()
    }
    result.onSuccess { count ->
        manager.refresh()
        coroutineScope.launch(block = WeatherSyncWorker(manager, null, 11))
        messageState.value = LoadCompleted(count)
    }
    val e = result.exceptionOrNull()
    // runCatching also catches coroutine cancellation, so it is rethrown here rather than reported
    // as a load error.
    if (e is CancellationException) throw e
    if (e != null) {
        val args = arrayOf<Any?>(e.message)
        // The resource string is formatted with the exception message as its single argument,
        // which may be null.
        val string = context.getString(2131690052, *args)
        errorState.value = string
        messageState.value = store
    }
}
