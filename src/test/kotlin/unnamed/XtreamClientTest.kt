/*
 * Tests XtreamClient against a local IptvServer serving the test resources for user "anna" with
 * password "geheim 1". `client` starts a new server for each call, optionally with an expired
 * account, and records it so @After stops them all. The tests cover login status and expiry,
 * refusal of a wrong password and of an expired account, the listings of channels, movies, series
 * and episodes, and stream URLs with encoded credentials that the server accepts.
 */
package unnamed

import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Path
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.iptv.IptvServer

class XtreamClientTest {
    private val data = Path.of("src/test/resources/iptv")
    private val servers = ArrayList<IptvServer>()

    private fun client(password: String, expired: Boolean = false): XtreamClient {
        // The password has a space, which the stream-URL test relies on for encoding.
        val server = IptvServer.start(0, data, "anna", "geheim 1", expired).also { servers += it }
        return XtreamClient(ServerConfig(server.baseUrl(), "anna", password))
    }

    @After
    fun stop() = servers.forEach { it.stop() }

    @Test
    fun loginShowsStatusAndExpiry() = runBlocking {
        val auth = client("geheim 1").authenticate()
        assertEquals("Active", auth.userInfo.status)
        assertEquals(1, auth.userInfo.maxConnections)
        // The expiry parses to an instant later than now.
        assertTrue(auth.userInfo.expDate.parseInstant()!!.isAfter(Instant.now()))
    }

    @Test
    fun wrongPasswordIsRefused() = runBlocking {
        val error = runCatching { client("falsch").authenticate() }.exceptionOrNull()
        assertTrue(error is UnauthorizedException)
        assertEquals("Anmeldung fehlgeschlagen: Benutzername oder Passwort ist falsch.", error!!.message)
    }

    @Test
    fun expiredAccountIsRefused() = runBlocking {
        val error = runCatching { client("geheim 1", expired = true).authenticate() }.exceptionOrNull()
        assertTrue(error is ExpiredAccountException)
        assertTrue((error as ExpiredAccountException).expiredAt.isBefore(Instant.now()))
        assertTrue(error.message!!.contains("abgelaufen"))
    }

    @Test
    fun listsChannelsMoviesAndSeries() = runBlocking {
        val client = client("geheim 1")
        assertEquals(listOf("Nachrichten", "Sport"), client.getLiveCategories().map { it.name })
        // Fetches with the action name, no extra parameters, and a mapper from each raw item to
        // XtreamLiveStream.
        val channels = client.requestAll("get_live_streams", emptyList(), XtreamLiveStream::from)
        assertEquals(listOf("Nachrichten 24", "Info Kanal", "Sport Eins", "Sport Zwei"), channels.map { it.name })
        // Only streams 1 and 3 have archiveFlag 1.
        assertEquals(listOf(1, 3), channels.filter { it.archiveFlag == 1 }.map { it.streamId })
        assertEquals(listOf("Dokumentation", "Spielfilm"), client.getVodCategories().map { it.name })
        val movies = ArrayList<XtreamVodStream2>()
        // Each movie is handed to the callback as it is read.
        client.getVodStreams { movies += it }
        assertEquals(listOf("Ozean", "Der Test"), movies.map { it.name })
        val series = ArrayList<XtreamSeriesStream>()
        client.getSeries { series += it }
        assertEquals(listOf("Die Testreihe"), series.map { it.name })
        // Episodes are keyed by season as a string; "1" is the first season.
        val episodes = client.getSeriesInfo(series[0].seriesId!!).episodes.getValue("1")
        assertEquals(listOf(1, 2), episodes.map { it.episodeNumber })
        assertEquals("mkv", client.getVodInfo(movies[1].streamId!!).movieData)
    }

    @Test
    fun streamUrlEncodesCredentialsAndReachesTheFile() = runBlocking {
        val client = client("geheim 1")
        val movies = ArrayList<XtreamVodStream2>()
        client.getVodStreams { movies += it }
        val movie = movies.first { it.name == "Der Test" }
        // containerExtension(" MKV ") must give "mkv", trimmed and lowercased, as the check on the
        // next line expects.
        val url = client.streamUrl("movie", "${movie.streamId}.${XtreamClient.containerExtension(" MKV ")}")
        // The space in "geheim 1" is encoded as %20 in the path.
        assertTrue(url.endsWith("/movie/anna/geheim%201/${movie.streamId}.mkv"))
        // Status 200 shows the server resolves the encoded path to the file.
        assertEquals(200, (URL(url).openConnection() as HttpURLConnection).responseCode)
    }
}
