/*
 * Holds two delayed shutdown steps for a journal server.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun stopServerAfterDelay(server: JournalServer) {
        delay(3000L)
        // Any link state other than sharing ends the step without touching the server.
        val linkState = server.linkState.value as? LinkStateSharing ?: return
        val job = server.sessionJob
        if (job != null) {
            job.cancel()
        }
        server.sessionJob = null
        server.session = null
        val job2 = server.acceptJob
        if (job2 != null) {
            job2.cancel()
        }
        server.acceptJob = null
        val serverSocket = server.serverSocket
        if (serverSocket != null) {
            try {
                // Close errors are swallowed so the fields are still cleared.
                serverSocket.close()
            } catch (unused: Throwable) {
            }
        }
        server.serverSocket = null
        server.statusText = ""
        server.linkState.value = linkState
    }

suspend fun stopServerAfterLongDelay(server: JournalServer) {
        delay(30_000L)
        // Read before stopServer runs, so the timed-out state depends on the link present before
        // stopping.
        val hasActiveLink = server.activeLink != null
        server.stopServer()
        if (hasActiveLink) {
            server.linkState.value = LinkStateTimedOut
        }
    }
