package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class JournalSanitizerTest {
    // The provider's user and password as configured rules; they run before the built-in patterns.
    private val config = SanitizerConfig(
        lazyOf(listOf(NamedColor(RegexPattern("anna"), "‹benutzer›"), NamedColor(RegexPattern("geheim"), "‹\$passwort›"))),
    )

    @Test
    fun exportLineRedactsTheProviderAndKeepsTheOtherFieldsSorted() {
        val line = "{\"ts\":\"2026-12-15T03:00:00Z\",\"msg\":\"GET http://anna:geheim@tv.example/live von 192.168.1.5 " +
            "token 0123456789abcdef0123\",\"kind\":\"zap\",\"value\":3}"
        assertEquals(
            "{\"kind\":\"zap\",\"msg\":\"GET http://‹benutzer›:‹\$passwort›@tv.example/live von ‹ip› token ‹hex›\"," +
                "\"ts\":\"2026-12-15T03:00:00Z\",\"value\":3}",
            JournalSanitizer.redactMessage(line, config),
        )
    }

    @Test
    fun aLineThatIsNoObjectIsRedactedAsTextAndANonTextMessageIsKept() {
        assertEquals("[\"‹benutzer›\", \"‹ip›\"]", JournalSanitizer.redactMessage("[\"anna\", \"10.0.0.7\"]", config))
        assertEquals("{\"kind\":\"x\",\"msg\":42}", JournalSanitizer.redactMessage("{\"msg\":42,\"kind\":\"x\"}", config))
    }
}
