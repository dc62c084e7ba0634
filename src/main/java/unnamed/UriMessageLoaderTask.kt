package unnamed

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** [loadUriMessage] as the Java callers launch it: a coroutine body (completion is always null). */
class UriMessageLoader(
    private val context: Context,
    private val uri: Uri,
    private val pool: ConnectionPool,
    private val status: androidx.compose.runtime.MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadUriMessage(context, uri, pool, status, mode)
}
