/*
 * Checks PlaybackError's sealed serializer from kotlinx.serialization and the user-facing German
 * texts its kinds build.
 */
package ch.valtevia.player.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class PlaybackErrorTest {
    /**
     * The sealed serializer writes a "type" field with the kind's full class name and picks the
     * kind from it when decoding.
     */
    private final KSerializer<PlaybackError> serializer = PlaybackError.Companion.serializer();

    /** A stored error comes back through the sealed serializer as the same kind with its text. */
    @Test
    public void roundTripsThroughTheSealedSerializer() {
        String json = Json.Default.encodeToString(serializer, new PlaybackError$ProviderUnreachable("loading failed"));
        PlaybackError back = Json.Default.decodeFromString(serializer, json);
        assertTrue(back instanceof PlaybackError$ProviderUnreachable);
        assertEquals("loading failed", ((PlaybackError$ProviderUnreachable) back).underlying);
        assertTrue(back.getMessage().startsWith("Dein Anbieter ist zurzeit nicht erreichbar."));
        // The object kind decodes to its single instance, so identity comparisons on it keep
        // working.
        assertSame(PlaybackError$NetworkTimeout.INSTANCE,
                Json.Default.decodeFromString(serializer, Json.Default.encodeToString(serializer, PlaybackError$NetworkTimeout.INSTANCE)));
    }

    /** The refused status picks the sentence; unknown codes show the number. */
    @Test
    public void refusedStatusChoosesTheText() {
        assertEquals("Zu viele Anfragen — der Anbieter bremst.", new PlaybackError$ProviderRefused(429).getMessage());
        // 429 has its own sentence, while a status with no sentence of its own, such as 418, falls
        // back to the text with the number.
        assertEquals("Dein Anbieter antwortet mit Fehler 418.", new PlaybackError$ProviderRefused(418).getMessage());
        // Decoding from hand-written JSON fills active 3 and max 2 into the sentence.
        assertEquals("Dein Anbieter erlaubt 2 gleichzeitige Verbindungen, aktuell sind 3 aktiv. Beende eine laufende Aufnahme oder schließe die App auf einem anderen Gerät.",
                Json.Default.decodeFromString(serializer,
                        "{\"type\":\"ch.valtevia.player.playback.PlaybackError.ConnectionLimitReached\",\"active\":3,\"max\":2}").getMessage());
    }
}
