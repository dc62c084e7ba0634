/*
 * Serves one file over HTTP on a random local port for a session of limited length, and publishes
 * the link's state as a flow. startServer first calls stopServer to tear down any earlier session.
 * It then picks a LAN IPv4 address, makes a fresh random token and opens the socket. It launches
 * one coroutine that answers connections one at a time, and a second one running
 * stopServerAfterLongDelay. Only a request whose path carries the current token and file name gets
 * the file; all others get 404.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.ServerSocket
import java.net.SocketException
import java.security.SecureRandom
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Liefert die Journal-Datei ueber einen kurzlebigen lokalen HTTP-Link
 * (Zufallsport, Zufalls-Token im Pfad, 30 s Gueltigkeit).
 */
class JournalServer(
    private val file: File,
    private val scope: CoroutineScope
) {
    /**
     * Holds the running session's socket; set in startServer, then closed and reset to null in
     * stopServer.
     */
    var serverSocket: ServerSocket? = null

    /** Job, der die Verbindungen auf dem Server-Socket bedient. */
    private var serveJob: Job? = null

    /** Job, der die Sitzung nach Ablauf beendet. */
    private var watchdogJob: Job? = null

    /** Job, der waehrend des Teilens laeuft. */
    private var sharingJob: Job? = null

    /** Dateiname in der Abruf-URL. */
    private val journalFileName: String = "neverlag-journal.jsonl"

    /**
     * Clock for the expiry time: a session started at 1,000,000 ms gets 1,030,000 as its first
     * Session argument.
     */
    private val now: () -> Long = { System.currentTimeMillis() }

    private val linkStateFlow = MutableStateFlow<LinkState>(LinkState.Idle)
    val linkState: MutableStateFlow<LinkState> = linkStateFlow

    /**
     * Compared against the request path on every request, so changing or clearing it takes effect
     * for the next request without reopening the socket.
     */
    private var accessToken: String = ""

    /** ServerStopJob's names: the job that ends the session, the job that accepts the link's request. */
    internal var sessionJob: Job? by ::watchdogJob
    /**
     * Both delegate through property references, so reading or assigning them reads or replaces
     * watchdogJob and serveJob themselves.
     */
    internal var acceptJob: Job? by ::serveJob

    /** The link's session; set to null, its token no longer serves the journal. */
    internal var session: Session?
        get() = activeLink
        set(value) {
            // Only null has an effect: clearing the token makes later requests with the old link
            // fail the path check and get 404, while the link state and socket stay as they are.
            if (value == null) accessToken = ""
        }

    /** The status line of the stop jobs (ServerStopJob); the settings show the link's state instead. */
    internal var statusText: String = ""

    /**
     * The session of an Active or Sharing state, null for Idle and Error.
     */
    val activeLink: Session?
        get() = when (val s = linkStateFlow.value) {
            is LinkState.Active  -> s.session
            is LinkState.Sharing -> s.session
            else                 -> null
        }

    @Throws(FileNotFoundException::class, SocketException::class, NoNetworkException::class)
    suspend fun startServer(): Session {
        // Cancels the previous jobs and closes the previous socket first, so one instance has at
        // most one live socket and token.
        stopServer()

        val ip = localIpv4Address()
        // The Error state is published before throwing, so observers of the flow see the failure
        // as well as the caller.
        if (ip == null) {
            val msg = NoNetworkException().message ?: ""
            linkStateFlow.value = LinkState.Error(msg)
            throw NoNetworkException()
        }

        if (!file.exists()) {
            val msg = "Datei fehlt: " + file.name
            linkStateFlow.value = LinkState.Error(msg)
            throw FileNotFoundException(file.path)
        }

        accessToken = newToken()

        val serverSocket = try {
            // Port 0 lets the system choose any free port; the chosen number is read back from
            // localPort below.
            withContext(Dispatchers.IO) { ServerSocket(0) }
        } catch (e: Exception) {
            val msg = e.message ?: e.toString()
            linkStateFlow.value = LinkState.Error(msg)
            throw e
        }
        this.serverSocket = serverSocket
        val port = serverSocket.localPort

        val sessionUrl =
            "http://" + ip + ":" + port + "/j/" + accessToken + "/" + journalFileName

        val fj = Session(
            now() + SESSION_TTL_MILLIS,
            sessionUrl
        )
        linkStateFlow.value = LinkState.Active(fj)

        // Cancelling this job does not interrupt a blocked accept; closing the socket in
        // stopServer does, the resulting IOException is caught and the isClosed check ends the
        // loop.
        serveJob = scope.launch(Dispatchers.IO) {
            while (!serverSocket.isClosed) {
                try {
                    serverSocket.accept().use { client ->
                        val head = readRequestHead(client.getInputStream()) ?: return@use
                        // Takes the second space-separated token of the request line: for GET
                        // /j/abc/neverlag-journal.jsonl HTTP/1.1 that is
                        // /j/abc/neverlag-journal.jsonl.
                        val path = head.lineSequence().firstOrNull()?.split(' ')?.getOrNull(1)
                        val out = client.getOutputStream()
                        if (path == "/j/$accessToken/$journalFileName") {
                            // The file is read anew on each request, so the response carries its
                            // current contents and Content-Length matches the bytes written.
                            val bytes = file.readBytes()
                            out.write(
                                ("HTTP/1.1 200 OK\r\nContent-Length: ${bytes.size}\r\n" +
                                    "Connection: close\r\n\r\n").toByteArray()
                            )
                            out.write(bytes)
                        } else {
                            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
                        }
                        out.flush()
                    }
                } catch (_: IOException) {
                    // Abgebrochene Verbindung oder geschlossener Socket; Schleife prueft den Socket.
                }
            }
        }

        // Beendet die Sitzung, sobald sie abgelaufen ist.
        watchdogJob = scope.launch { stopServerAfterLongDelay(this@JournalServer) }

        return fj
    }

    /** Schaltet eine aktive Sitzung auf "Teilen" um. */
    fun startSharing() {
        val session = activeLink ?: return
        linkStateFlow.value = LinkState.Sharing(session)
        // Repeated calls while sharing publish Sharing again but start no second job; stopServer
        // resets the field so a later session can start one.
        if (sharingJob == null) {
            sharingJob = scope.launch { stopServerAfterLongDelay(this@JournalServer) }
        }
    }

    fun stopServer() {
        watchdogJob?.cancel()
        watchdogJob = null

        sharingJob?.cancel()
        sharingJob = null

        serveJob?.cancel()
        serveJob = null

        try {
            serverSocket?.close()
        } catch (_: Throwable) {}
        serverSocket = null

        accessToken = ""

        val current = linkStateFlow.value
        // An Error state is left in place.
        if (current is LinkState.Active || current is LinkState.Sharing) {
            linkStateFlow.value = LinkState.Idle
        }
    }

    companion object {
        /** Gueltigkeit einer Sitzung. */
        private const val SESSION_TTL_MILLIS: Long = 30000

        /**
         * Liest den Kopf einer HTTP-Anfrage bis zur ersten Leerzeile,
         * hoechstens 8 KiB.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readRequestHead(stream: InputStream): String? {
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            // Rescans the whole buffer after each read of up to 1024 bytes, so a blank line split
            // across two reads is still found. Eight full reads without one reach exactly 8192
            // bytes and that text is returned; a read ending at 8200 bytes gives null.
            while (out.size() < 8192) {
                val read = stream.read(buffer)
                if (read < 0) break
                out.write(buffer, 0, read)
                val text = out.toString("UTF-8")
                if (text.contains("\r\n\r\n") || text.contains("\n\n")) {
                    return text
                }
            }
            return if (out.size() > 0 && out.size() <= 8192) out.toString("UTF-8") else null
        }

        /** IPv4-Adresse im lokalen Netz, WLAN vor Ethernet vor allem anderen. */
        private fun localIpv4Address(): String? {
            val addresses = ArrayList<Pair<String, String>>()
            // runCatching covers a thrown exception and the elvis a null enumeration; both give
            // null, which startServer reports as no network.
            val interfaces = runCatching { NetworkInterface.getNetworkInterfaces() }.getOrNull()
                ?: return null
            for (ni in interfaces.asSequence()) {
                if (ni.isUp && !ni.isLoopback) {
                    for (address in ni.inetAddresses.asSequence()) {
                        if (address is Inet4Address) {
                            val hostAddress = address.hostAddress
                            if (hostAddress == null || hostAddress.startsWith("169.254.")) continue
                            addresses.add(ni.name to hostAddress)
                        }
                    }
                }
            }
            return addresses.find { it.first.startsWith("wlan") }?.second
                ?: addresses.find { it.first.startsWith("eth") }?.second
                ?: addresses.firstOrNull()?.second
        }

        /** Zufaelliges URL-taugliches Token aus 16 Bytes. */
        private fun newToken(): String {
            val bytes = ByteArray(16)
            SecureRandom().nextBytes(bytes)
            // 16 bytes encode to 22 URL-safe characters without padding, so the token fits in one
            // path segment.
            return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
        }
    }
}
