/*
 * Runs FrameWatchdog against a Robolectric activity window and a PlaybackJournal in a temporary
 * folder, firing its two outcomes by hand: the frame-metrics callback on timeoutTask and a
 * WatchdogRunnable run. Whichever comes first writes one journal line, either the delay to the
 * first frame or the message that no frame came within 3 s, tagged with the label passed in. The
 * later one writes nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameWatchdogTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Flushes buffered entries first, so the file holds every line written so far.
     */
    private List<String> lines(PlaybackJournal journal) throws Exception {
        journal.flush();
        return Files.readAllLines(journal.journalFile.toPath());
    }

    @Test
    public void onlyTheFirstOutcomeIsReported() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlaybackJournal drew = new PlaybackJournal(dir.newFolder(), null, 0L, false, 70);
        FrameWatchdog first = new FrameWatchdog(activity.getWindow(), drew, "kalt");
        first.timeoutTask.onFrameMetricsAvailable(activity.getWindow(), null, 0);
        new WatchdogRunnable(first, 0).run();
        List<String> drewLines = lines(drew);
        assertEquals(1, drewLines.size());
        assertTrue(drewLines.get(0).contains("erster Fenster-Frame nach "));

        PlaybackJournal stuck = new PlaybackJournal(dir.newFolder(), null, 0L, false, 70);
        FrameWatchdog second = new FrameWatchdog(activity.getWindow(), stuck, "warm");
        // Here the watchdog fires before any frame, so the no-frame message is written and the
        // late frame adds nothing.
        new WatchdogRunnable(second, 0).run();
        second.timeoutTask.onFrameMetricsAvailable(activity.getWindow(), null, 0);
        List<String> stuckLines = lines(stuck);
        assertEquals(1, stuckLines.size());
        assertTrue(stuckLines.get(0).contains("kein Fenster-Frame nach 3 s (warm)"));
    }
}
