package unnamed

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Plain GET requests to the provider (timeouts as for playlists: 15 s to connect, 30 s per read). */
object HttpClient {
    suspend fun get(url: String): ApiResponse = withContext(Dispatchers.IO) {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 15_000
        connection.readTimeout = 30_000
        connection.instanceFollowRedirects = true
        val code = connection.responseCode
        ApiResponse(code, connection, if (code < 400) connection.inputStream else connection.errorStream)
    }
}
