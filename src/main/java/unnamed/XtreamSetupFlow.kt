package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A successful login: the client, the account and the provider's categories by kind (live, vod, series). */
class XtreamOffer(val client: XtreamClient, val account: AuthResult, val groups: List<Pair<String, List<XtreamCategory>>>)

/** The Xtream setup's connection while Verbinden runs: logging in. */
object ConnectionLoading

/** The login failed; the error state holds the message. */
object ConnectionFailed

/** The login succeeded: what it found, and the importer ([PlaylistLoader]) on its client and the database. */
class ConnectionReady(@JvmField val offer: XtreamOffer, @JvmField val loader: PlaylistLoader)

/** What ContentLoader takes the database from: the manager. */
typealias ResolveState = PlaybackManager

val ResolveState.keyGenerator: ConnectionPool get() = database

/**
 * ContentLoader's load on the login's importer: logs in, lists the categories by kind and starts the choice
 * from [stored] (the categories a stored provider imports; null for a new one), else all of them, in [chosen].
 */
@Suppress("UNCHECKED_CAST")
suspend fun PlaylistLoader.load(stored: MutableProperty, chosen: MutableProperty): XtreamOffer {
    val client = playlistSource
    val account = client.authenticate()
    val groups = listOf(
        "live" to client.getLiveCategories(),
        "vod" to client.getVodCategories(),
        "series" to client.getSeriesCategories(),
    )
    chosen.value = stored.value as Set<String>? ?: groups.flatMap { (kind, list) -> list.map { "$kind:${it.id}" } }.toSet()
    return XtreamOffer(client, account, groups)
}

/** The message a failed login shows. */
@Suppress("UNUSED_PARAMETER")
fun errorMessage(context: Context, error: Throwable): String = error.message ?: error.toString()

/**
 * The Xtream setup's Verbinden (XtreamSetupFlow.connect, which R8 merged into ColorUtil and
 * ConnectAction calls): clears the error, marks the connection as loading and runs ContentLoader on [scope]
 * with the server address (trailing slashes dropped) and the login, which ends it ready or failed.
 */
fun connectXtream(
    context: Context,
    scope: CoroutineScope,
    server: MutableProperty,
    username: MutableProperty,
    password: MutableProperty,
    manager: PlaybackManager,
    stored: MutableProperty,
    chosen: MutableProperty,
    connection: MutableProperty,
    error: MutableProperty,
) {
    error.value = null
    connection.value = ConnectionLoading
    val url = (server.value as String).trim().trimEnd('/')
    scope.launch { ContentLoader(url, manager, username, password, stored, chosen, connection, context, error).run() }
}

/** A Compose state as the app's untyped [MutableProperty] (what ConnectAction takes). */
@Suppress("UNCHECKED_CAST")
fun <T> MutableState<T>.asProperty(): MutableProperty = object : MutableProperty {
    override fun getValue(): Any? = this@asProperty.value

    override fun setValue(value: Any?) {
        this@asProperty.value = value as T
    }
}
