package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Plain GET requests to the provider: HttpFetch kind 1 (20 s to connect and per read, the playlist
 * download's headers); the answer's body is the error stream for a status outside 2xx.
 */
object HttpClient {
    suspend fun get(url: String): ApiResponse = withContext(Dispatchers.IO) {
        val response = coroutineScope(HttpFetch(url, null, 1) as suspend CoroutineScope.() -> HttpResponse)
        ApiResponse(response.code, response.body)
    }
}
