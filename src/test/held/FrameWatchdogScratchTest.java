package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Written against a scratch PlaybackJournal that keeps its lines in a list: adapt to the real
// journal's read-back when PlaybackJournal.log comes into the build.
@RunWith(RobolectricTestRunner.class)
public class FrameWatchdogScratchTest {

    @Test
    public void onlyTheFirstOutcomeIsReported() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlaybackJournal drew = new PlaybackJournal();
        FrameWatchdog first = new FrameWatchdog(activity.getWindow(), drew, "kalt");
        first.timeoutTask.onFrameMetricsAvailable(activity.getWindow(), null, 0);
        new WatchdogRunnable(first, 0).run();
        assertEquals(1, drew.lines.size());
        assertTrue(drew.lines.get(0).startsWith("ui-frame: erster Fenster-Frame nach "));

        PlaybackJournal stuck = new PlaybackJournal();
        FrameWatchdog second = new FrameWatchdog(activity.getWindow(), stuck, "warm");
        new WatchdogRunnable(second, 0).run();
        second.timeoutTask.onFrameMetricsAvailable(activity.getWindow(), null, 0);
        assertEquals(1, stuck.lines.size());
        assertTrue(stuck.lines.get(0).contains("kein Fenster-Frame nach 3 s (warm)"));
    }
}
