package ch.valtevia.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.RemoteAction;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppUtils;
import unnamed.PlaybackManager;

// Written against scratch stand-ins of PlaybackManager (toggles, zaps, quitWith) and PlaybackJournal
// (lines): adapt those assertions to the real classes when MainActivity comes into the build.
@RunWith(RobolectricTestRunner.class)
public class MainActivityScratchTest {

    @BeforeClass
    public static void activityContexts() {
        // Activity.getDisplay() (TV display-mode path) needs Robolectric's activity contexts.
        System.setProperty("robolectric.createActivityContexts", "true");
    }

    private static void feature(String name) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(name, true);
    }

    @Test
    public void phonePipActionsReachTheManagerAndLastActivityShutsDown() {
        feature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        PlaybackManager manager = AppUtils.instance.playbackManager(activity);

        List<RemoteAction> actions = activity.buildPipParams(true, true).getActions();
        assertEquals(3, actions.size());
        int[] expected = {2, 1, 3};
        for (int i = 0; i < 3; i++) {
            Intent sent = shadowOf(actions.get(i).getActionIntent()).getSavedIntent();
            assertEquals(expected[i], sent.getIntExtra("pip_action", 0));
            activity.sendBroadcast(sent);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, manager.toggles);
        assertEquals(Arrays.asList(-1, 1), manager.zaps);

        activity.finish();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, manager.quitWith);
    }

    @Test
    public void tvEvaluatesTheDisplayModeAtStart() {
        feature("android.software.leanback");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlaybackManager manager = AppUtils.instance.playbackManager(activity);

        assertFalse(activity.supportsPip());
        assertNotNull(manager.displayModeOffer.getValue());
        assertEquals(60.0, manager.mpv.averageFps, 0.01);
        assertTrue(manager.journal.lines.stream().anyMatch(l -> l.startsWith("display-mode: Ausgang beim Start: ")));
    }
}
