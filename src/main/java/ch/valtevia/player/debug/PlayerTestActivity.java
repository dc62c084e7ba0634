/*
 * Plays one stream for testing, configured entirely by intent extras. onCreate parses the mpv
 * option overrides into a map and creates the player and a PlaybackJournal under the app files
 * directory. It then attaches an EngineSurfaceView to the player, either full screen or as a small
 * fixed rectangle. Up to four coroutines are then launched in the activity's scope: a resize task
 * (only when smallFor is positive), a state observer, engine work, and a watchdog carrying the
 * StreamRequest. onDestroy runs the teardown block, pauses 300 ms, then stops the player, the
 * journal executor and finally the scope itself.
 */
package ch.valtevia.player.debug;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import ch.valtevia.player.mpv.MpvPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlinx.coroutines.Job;
import unnamed.BigIntegers;
import unnamed.BlockingRunner;
import unnamed.ChainCleaner;
import unnamed.CoroutineBlock;
import unnamed.CoroutineUtils;
import unnamed.DebugWatchdogCoroutine;
import unnamed.DispatcherSet;
import unnamed.EmptyMaps;
import unnamed.EngineSurfaceView;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ImmutableMap;
import unnamed.IoDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import unnamed.LiveSource;
import unnamed.NamedColor;
import unnamed.Objects2;
import unnamed.PlaybackJournal;
import unnamed.PlayerStateObserver;
import unnamed.ScopeDispatcher;
import unnamed.SharedHelpers;
import unnamed.StreamRequest;
import unnamed.StringUtil;
import unnamed.SurfaceResizeTask;
import unnamed.TeardownBlock;
import unnamed.VideoOutputMode;
import unnamed.VodPlayback;

/**
 * Debug activity that plays a stream given through intent extras
 * (`--es` string, `--ez` boolean, `--ei` int):
 *
 *   url            the stream URL (defaults to file:///data/local/tmp/test.ts)
 *   live           true to play as a live channel
 *   relay          true to route the stream through the relay
 *   mpvOptions     comma-separated key=value mpv option overrides
 *   smallFor       when greater than 0, start with a small video surface
 */
public final class PlayerTestActivity extends Activity {
    public static final int stable;
    public MpvPlayer player;
    public PlaybackJournal cache;
    /**
     * Combines a fresh job with ScopeDispatcher; every coroutine launched in onCreate runs here,
     * and onDestroy cancels it as its last step.
     */
    public final CoroutineScope scope;

    static {
        stable = 0;
    }

    public PlayerTestActivity() {
        CompletableJob job = BigIntegers.newJob();
        Dispatchers unused = DispatcherSet.shared;
        scope = CoroutineUtils.scopeOf(ChainCleaner.plus(job, ScopeDispatcher.instance));
    }

    /** Reads a video output mode from the given intent extra; null when absent or unknown. */
    public final VideoOutputMode rendererExtra(String key) {
        String value = getIntent().getStringExtra(key);
        if (value == null) {
            return null;
        }
        // Lower-casing with Locale.ROOT keeps matching independent of the device locale, so "GPU"
        // maps to GPU and "MediaCodec_Embed" maps to EMBED; any other text returns null, the same
        // as a missing extra.
        switch (value.toLowerCase(Locale.ROOT)) {
            case "gpu":
                return VideoOutputMode.GPU;
            case "embed":
            case "mediacodec_embed":
                return VideoOutputMode.EMBED;
            default:
                return null;
        }
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        String url = getIntent().getStringExtra("url");
        if (url == null) url = "file:///data/local/tmp/test.ts";
        boolean live = getIntent().getBooleanExtra("live", false);
        // Relay is enabled by the extra or by the remote debug flag.
        boolean relay = getIntent().getBooleanExtra("relay", false) || Objects2.areEqual(ChainCleaner.lookup("debug.neverlag.relay"), Boolean.TRUE);

        // Optional mpv option overrides, `--es mpvOptions "option1=yes,option2=no"`.
        String extra = getIntent().getStringExtra("mpvOptions");
        Map overrides;
        if (extra != null) {
            // Each comma-separated piece is handled on its own; a piece whose split on '=' does
            // not give exactly two parts is skipped, so one malformed entry never aborts parsing.
            Iterable iterable = StringUtil.split(extra, new char[]{','}, 0, 6);
            ArrayList mapDestination = new ArrayList();
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                String pair = (String) iterator.next();
                List list = StringUtil.split(pair, new char[]{'='}, 2, 2);
                if (list.size() != 2) {
                    list = null;
                }
                NamedColor namedColor = null;
                if (list != null) {
                    // Key and value are trimmed, so " option1 = yes " yields the pair option1 to
                    // yes.
                    namedColor = new NamedColor(StringUtil.trim((String) list.get(0)).toString(), StringUtil.trim((String) list.get(1)).toString());
                }
                if (namedColor != null) {
                    mapDestination.add(namedColor);
                }
            }
            overrides = ImmutableMap.fromPairs(mapDestination);
        } else {
            overrides = EmptyMaps.instance;
        }
        // The player is created first because the surface view and every coroutine below are
        // handed this instance.
        player = new MpvPlayer(overrides, 30, null, null, 124);
        // requireNonNull fails here with a NullPointerException if getFilesDir returns null,
        // instead of passing null into the journal.
        cache = new PlaybackJournal(Objects.requireNonNull(getFilesDir()), null, 0L, false, 126);
        Log.i("neverlag-test", "start: " + url + " live=" + live + " relay=" + relay);

        EngineSurfaceView video = new EngineSurfaceView(this);
        video.setEngine(player);

        // Optional smaller-than-fullscreen surface; the task is handed the full-screen params.
        int smallFor = getIntent().getIntExtra("smallFor", 0);
        FrameLayout root = new FrameLayout(this);
        // -1 is MATCH_PARENT for both dimensions; these params are kept even when the view uses
        // the small ones, so they can be handed to the resize task.
        FrameLayout.LayoutParams fullScreen = new FrameLayout.LayoutParams(-1, -1);
        FrameLayout.LayoutParams vlp;
        if (smallFor > 0) {
            // 608 by 342 pixels is exactly 16:9 (608 * 9 = 342 * 16 = 5472); the margins put the
            // right edge at x = 1216 + 608 = 1824 and the bottom at y = 436 + 342 = 778.
            int w = 608, h = 342;
            vlp = new FrameLayout.LayoutParams(w, h);
            vlp.leftMargin = 1216;
            vlp.topMargin = 436;
        } else {
            vlp = fullScreen;
        }
        root.addView(video, vlp);
        setContentView(root);

        if (smallFor > 0) {
            // Only launched for a positive smallFor, which is passed on together with the view and
            // the full-screen params.
            SharedHelpers.launch(scope, null, null, new SurfaceResizeTask(smallFor, video, fullScreen, null), 3);
        }

        SharedHelpers.launch(scope, null, null, new PlayerStateObserver(player), 3);
        // Engine work runs on the IO dispatcher.
        SharedHelpers.launch(scope, IoDispatcher.instance, null, new CoroutineBlock(player, cache, null, 8), 2);
        // live selects LiveSource, otherwise a VodPlayback is used; the url and the relay flag
        // worked out above go into the same request.
        SharedHelpers.launch(scope, null, null, new DebugWatchdogCoroutine(this, player, new StreamRequest(url,
        live ? LiveSource.INSTANCE : new VodPlayback(null), null, relay, false, null, false, false, false, false, false, false, null, 32732), null), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The teardown block gets the activity and runs before the pause and before any player
        // resource below is released.
        BlockingRunner.run(new TeardownBlock(this, null, 15));
        try {
            // Blocks the main thread for 300 ms; an interrupt is rethrown unchecked through
            // sneakyThrow rather than swallowed.
            Thread.sleep(300L);
        } catch (InterruptedException interrupted) {
            throw sneakyThrow(interrupted);
        }
        // Release the engine.
        if (player != null) {
            // Shutdown order: the player's own job if one exists, then its coroutine scope and the
            // engine thread's scope, and only after those cancellations is the engine dispatcher
            // closed.
            MpvPlayer player2 = player;
            Job job = player2.scopeJob;
            if (job != null) {
                job.cancel(null);
            }
            CoroutineUtils.cancel(player2.coroutineScope, null);
            CoroutineUtils.cancel(player2.engineThread.scope, null);
            player2.engineThread.dispatcher.close();
        }
        if (cache != null) cache.executor.shutdown();
        // The activity scope is cancelled last, after the player and the journal have been
        // released.
        CoroutineUtils.cancel(scope, null);
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original checked exception is thrown as
        // is; the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
