/*
 * Checks PlaybackJournal's JSON-lines file in a fresh temporary directory: the opening entry,
 * redaction of stream URLs, escaping and rounding, and how journalled failures become decisions.
 * Decisions go to the global AppGlobals.decisionSink, and only at the DECIDE level. Each test sets
 * that sink and clears it in finally, so it does not leak into other tests.
 */
package unnamed

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaybackJournalTest {
    /**
     * Every test uses the same constructor arguments, so the results differ only in what each test
     * logs.
     */
    private fun journal(dir: File) = PlaybackJournal(dir, "test", 0L, false, 4 or 64)

    private fun lines(dir: File) = File(dir, "logs/playback-journal.jsonl").readLines()

    @Test
    fun logWritesRedactedJsonLinesAndFlushWaits() {
        val dir = Files.createTempDirectory("journal").toFile()
        val journal = journal(dir)
        // The message holds a URL with credentials in its path, plus embedded quotes.
        journal.log("zap", "http://host:8080/live/anna/geheim/7.ts \"x\"", 0.12345)
        journal.flush()
        val lines = lines(dir)
        // The first line is the journal-open entry written on creation; the second is the zap.
        assertEquals(2, lines.size)
        assertTrue(lines[0], lines[0].startsWith("{\"kind\":\"journal-open\",\"msg\":\"test\",\"ts\":\""))
        val entry = lines[1]
        // Everything after host:port is cut to an ellipsis, and the quotes are escaped as \".
        assertTrue(entry, entry.startsWith("{\"kind\":\"zap\",\"msg\":\"http://host:8080/… \\\"x\\\"\",\"ts\":\""))
        // 0.12345 is written with three decimals, as 0.123.
        assertTrue(entry, entry.endsWith(",\"value\":0.123}"))
        assertFalse(entry.contains("geheim"))
        // The first timestamp of the file is found again, as a reopened journal needs it.
        val first = LogTimestampReader.readFirstInstant(File(dir, "logs/playback-journal.jsonl"))
        // The first instant read back from the file equals the one parsed from the opening line.
        assertTrue(first != null && first == LogTimestampReader.parseInstant(lines[0]))
    }

    @Test
    fun repeatedReconnectsTurnIntoTheFallbackDecision() {
        val dir = Files.createTempDirectory("journal").toFile()
        val journal = journal(dir)
        val decisions = ArrayList<String>()
        AppGlobals.decisionSink = DecisionSink { decisions.add("S${it.stage} ${it.action}") }
        try {
            // DECIDE makes each journalled failure hand a decision to the sink.
            journal.setLogLevel(ControllerConfig.DECIDE)
            repeat(4) { journal.log("end-file-error", "Abbruch $it", null) }
            journal.flush()
        } finally {
            AppGlobals.decisionSink = null
        }
        // Three reconnects within 60 s, then the fourth failure takes the fallback route.
        assertEquals(listOf("S7 reconnect", "S7 reconnect", "S7 reconnect", "S4 ausweichweg"), decisions)
        val last = lines(dir).last()
        // The fourth failure's line records the chosen route, the rejected one and the reason.
        assertTrue(last, last.contains("\"msg\":\"B19 end-file | S4 ausweichweg | abgelehnt: reconnect | Grund: 3 Reconnects binnen 60 s\""))
        // The value 4.0 matches the four failures logged.
        assertTrue(last.endsWith(",\"value\":4.0}"))
    }

    @Test
    fun observeModeJournalsButDecidesNothing() {
        val dir = Files.createTempDirectory("journal").toFile()
        val journal = journal(dir)
        var called = false
        AppGlobals.decisionSink = DecisionSink { called = true }
        try {
            // OBSERVE still journals the rule that would apply, but never calls the sink.
            journal.setLogLevel(ControllerConfig.OBSERVE)
            journal.log("relay-disconnect", "weg", null)
            journal.flush()
        } finally {
            AppGlobals.decisionSink = null
        }
        assertFalse(called)
        assertTrue(lines(dir).last().contains("B2 Abriss | S7 reconnect"))
    }
}
