/*
 * Feeds two mpv log lines through MpvLogTask against a fresh MpvPlayer. An ffmpeg HTTP 404 error
 * sets lastProviderError to 404 and leaves lastError null, while a TCP timeout warning sets
 * lastError; both lines are kept in logLines.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import ch.valtevia.player.mpv.MpvPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MpvLogTaskTest {
    @Test
    public void httpErrorLineSetsProviderStatusAndTimeoutMarksProviderUnreachable() {
        MpvPlayer player = new MpvPlayer();
        new MpvLogTask(player, "ffmpeg", "error", "http: HTTP error 404 Not Found").run();
        assertEquals(Integer.valueOf(404), player.lastProviderError);
        assertNull(player.lastError);

        new MpvLogTask(player, "ffmpeg", "warn", "tcp: Connection timed out").run();
        assertNotNull(player.lastError);
        assertEquals(2, player.logLines.size());
    }
}
