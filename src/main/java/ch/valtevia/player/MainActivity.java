/*
 * This activity ties the shared PlaybackManager, fetched again in every callback, to the window
 * and the Compose UI. onCreate numbers the activity from the manager's counter and logs how it
 * started. It then starts two frame-metrics watchers on their own handler threads and registers
 * broadcast receivers. On TV it publishes display-mode offers through applyDisplayMode, and on
 * other devices it prepares picture-in-picture. onStart, onStop, onPause and onResume keep the
 * manager's started ids and foreground flag current. onDestroy undoes what onCreate registered,
 * and if this activity is finishing, is the newest and no shutdown is running, it closes active
 * cache profiles and launches the core shutdown.
 */
package ch.valtevia.player;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Rational;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import ch.valtevia.player.mpv.MpvPlayer;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.ActivityLauncher;
import unnamed.AppUtils;
import androidx.activity.EdgeToEdge;
import unnamed.DisplayModeListener;
import unnamed.DisplayModeOffer;
import unnamed.DisplayModeOfferCompanion;
import unnamed.DisplayModeEntry;
import unnamed.FrameMetricsMonitor;
import unnamed.FrameWatchdog;
import unnamed.MainActivityCompanion;
import unnamed.MainScreenContent;
import unnamed.MpvPlayerTask;
import unnamed.PipControlReceiver;
import unnamed.PlaybackManager;
import unnamed.PlayingStatus;
import unnamed.IdleStatus;
import unnamed.ProfileEntry;
import unnamed.ResponseCache;
import unnamed.ShutdownTask;
import unnamed.ThreadProfileReceiver;
import unnamed.WatchdogRunnable;
import unnamed.bg2;
import unnamed.ch2;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;
import unnamed.jv6;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.og2;
import unnamed.p57;
import unnamed.rh0;
import unnamed.tg2;
import unnamed.we0;
import unnamed.wq5;
import unnamed.xg2;

/**
 * Einzige Activity: schaltet Edge-to-Edge ein und zeigt die Compose-Oberflaeche. Auf TV-Geraeten wird
 * der Display-Modus beobachtet und gemeldet, auf anderen Geraeten gibt es Bild-im-Bild mit Mediensteuerung.
 */
public final class MainActivity extends AppCompatActivity {

    public static final MainActivityCompanion Companion = new MainActivityCompanion();

    /**
     * Kept so onDestroy can detach this monitor's listener and clear the manager's reference only
     * if that reference still points here.
     */
    public FrameMetricsMonitor lastFrameMetricsMonitor;
    /**
     * Set only on TV devices when a DisplayManager exists; onDestroy unregisters it and sets it
     * back to null.
     */
    public DisplayModeListener currentDisplayCommand;
    /**
     * Taken from the manager's activity counter in onCreate. onStart and onStop use it as this
     * instance's key, and onDestroy compares it with the counter to tell whether a newer activity
     * exists.
     */
    public int activityId;

    /**
     * Registered for the THREAD_PROFILE broadcast in onCreate and unregistered in onDestroy, so
     * the same instance must serve both calls.
     */
    public final ThreadProfileReceiver peekThumb;

    /**
     * Registered for PIP_CONTROL only when supportsPip is true, and unregistered in onDestroy
     * under the same check.
     */
    public final PipControlReceiver previousAccessTimePattern;

    public int lastDisplayState;

    /**
     * Both receivers are built once per instance, so onDestroy unregisters exactly the objects
     * onCreate registered.
     */
    public MainActivity() {
        peekThumb = new ThreadProfileReceiver();
        previousAccessTimePattern = new PipControlReceiver(3, this);
    }

    /**
     * Liest den aktuellen Display-Modus, gibt das Angebot an Player und Zustand weiter und protokolliert
     * es, sobald sich die Modus-id gegenueber dem letzten Aufruf geaendert hat. Der Hinweis zu nur einer
     * Rate erscheint nur beim ersten Aufruf.
     */
    public static final void applyDisplayMode(MainActivity activity, PlaybackManager manager, Ref.IntRef s, String where) {
        String ningen;
        String str;
        // With no display or no current mode nothing is published, and the stored mode id stays
        // unchanged.
        Pair snap = activity.getDisplayModeInfo();
        if (snap == null) {
            return;
        } else {
            DisplayModeEntry current = (DisplayModeEntry) snap.getFirst();
            List supported = (List) snap.getSecond();
            String hersteller = Build.MANUFACTURER;
            DisplayModeOffer angebot = DisplayModeOfferCompanion.evaluate(current, supported, wq5.L(hersteller, "Amazon", true));
            MutableStateFlow holeSize = manager.displayModeOffer;
            // The offer is published on every call, even when the mode id has not changed and
            // nothing is logged below.
            holeSize.setValue(angebot);
            MpvPlayer mpvPlayer = manager.mpv;
            double d = angebot.refreshRate;
            Double d2 = d;
            mpvPlayer.getClass();
            Double value;
            // A rate of 1.0 or less counts as unknown, so a reported 0.0 gives null and a reported
            // 59.94 is kept.
            if (d > 1.0) {
                value = d2;
            } else {
                value = null;
            }
            // The range check also rejects non-finite values: NaN fails every comparison and
            // infinity exceeds Double.MAX_VALUE, so averageFps gets either a finite rate above 1
            // or null.
            mpvPlayer.averageFps = value != null && Math.abs(value.doubleValue()) <= Double.MAX_VALUE ? value : null;
            // The player task is launched only after averageFps has been set.
            p57.U(mpvPlayer.engineThread.scope, null, null, new MpvPlayerTask(1, null, mpvPlayer), 3);
            int now = current.id;
            int previous = s.element;

            // Logging happens only when the mode id changes. For example, the start call sees -1
            // against id 5 and logs; a later listener callback that still reports 5 returns here.
            if (now == previous) {
                return;
            } else {
                // previous is -1 only before the first recorded mode, because onCreate starts the
                // shared IntRef at -1.
                boolean b = previous != -1;
                // The new id is stored before logging, so the DisplayModeListener that shares this
                // IntRef compares against it on its next callback.
                s.element = now;
                String note = null;
                if (!angebot.isSingleRate()) {
                    str = null;
                } else {
                    if (angebot.fireTv) {
                        str = "nur eine Rate: kein Wechsel möglich; Fire TV: «Ursprüngliche Bildrate anpassen» in den Display-Einstellungen einschalten";
                    } else {
                        str = "nur eine Rate: kein Wechsel möglich, der Ausgang meldet keine weitere";
                    }
                }
                if (str != null) {
                    // The single-rate hint is attached only to the first logged mode. A start on a
                    // single-rate output gets " (nur eine Rate…)" appended, while later changes
                    // log with an empty suffix.
                    if (!b) {
                        note = str;
                    }
                    if (note != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(" (");
                        sb.append(note);
                        sb.append(")");
                        ningen = sb.toString();
                    }
                    else
                    {
                        ningen = "";
                    }
                } else {
                    ningen = "";
                }
                String m = "Ausgang " + where + ": " + angebot.describeCurrent() + " — Angebot bei dieser Aufl\u00f6sung: " + angebot.describeOffered() + " Hz" + ningen;
                // The entry carries the offer's refresh rate as its numeric value next to the
                // text.
                manager.journal.log("display-mode", m, angebot.refreshRate);
                return;
            }
        }
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        PlaybackManager manager = AppUtils.instance.playbackManager(this);
        final boolean isTvDevice = isTvDevice();
        // The counter is pre-incremented, so this activity's id equals the counter's new value and
        // the newest activity always holds the highest id.
        activityId = ++manager.activityCounter;
        long diff = SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime();
        // A process that started more than 5 seconds earlier counts as warm. For example, a diff
        // of 12,400 ms gives "warm (Prozess seit 12 s)" because of integer division, while 3,000
        // ms gives "kalt".
        boolean isWarmStart = diff > 5000L;

        StringBuilder startInfo = new StringBuilder(isWarmStart ? "warm (Prozess seit " + diff / 1000L + " s)" : "kalt");
        startInfo.append(", Activity " + activityId);
        Job previousShutdown = manager.shutdownJob;
        // The note appears when a shutdown job launched by an earlier activity's onDestroy is
        // still active.
        if (previousShutdown != null && previousShutdown.isActive()) {
            startInfo.append(", Abbau des vorigen Kerns l\u00e4uft noch");
        }
        if (savedInstanceState != null) {
            startInfo.append(", mit gesichertem Zustand");
        }
        manager.journal.log("activity-start", startInfo.toString(), null);

        Window window1 = getWindow();
        FrameWatchdog watchdog = new FrameWatchdog(window1, manager.journal, isWarmStart ? "warm" : "kalt");
        HandlerThread watchThread = watchdog.uiThread;
        // The thread must be started before getLooper returns a usable looper for the handler.
        watchThread.start();
        Handler handler = watchdog.handler = new Handler(watchThread.getLooper());
        window1.addOnFrameMetricsAvailableListener(watchdog.timeoutTask, handler);
        // The watchdog's frame listener and its delayed runnable, posted after 3000 ms, both run
        // on the watchdog's own thread and not on the UI thread.
        watchdog.handler.postDelayed(new WatchdogRunnable(watchdog, 0), 3000L);

        Window window = getWindow();
        FrameMetricsMonitor frameMonitor = new FrameMetricsMonitor(window);
        HandlerThread thread = frameMonitor.thread;
        thread.start();
        window.addOnFrameMetricsAvailableListener(frameMonitor.listener, new Handler(thread.getLooper()));
        // The monitor is stored both in the manager and in this activity; onDestroy clears the
        // manager's copy only while it is still this one.
        manager.frameMonitor = frameMonitor;
        this.lastFrameMetricsMonitor = frameMonitor;

        if (supportsPip()) {
            PipControlReceiver pipReceiver = this.previousAccessTimePattern;
            IntentFilter intentFilter = new IntentFilter("ch.valtevia.player.PIP_CONTROL");
            // The action string matches the intents that createPipAction builds, so taps on the
            // picture-in-picture buttons reach this receiver.
            jv6.Q(this, pipReceiver, intentFilter, 4);
            p57.U(bg2.y(this), null, null, new ActivityLauncher(manager, this, null, 2), 3);
        }

        if (isTvDevice) {
            // A single IntRef, starting at -1, is shared by the start call and the listener, so
            // both see the last logged mode id.
            Ref.IntRef lastModeId = new Ref.IntRef();
            lastModeId.element = -1;
            applyDisplayMode(this, manager, lastModeId, "beim Start");

            DisplayManager dm = getSystemService(DisplayManager.class);
            if (dm != null) {
                DisplayModeListener listener = new DisplayModeListener(this, manager, lastModeId);
                // Display callbacks are delivered on the main looper, so applyDisplayMode runs on
                // the UI thread there too.
                dm.registerDisplayListener(listener, new Handler(Looper.getMainLooper()));
                this.currentDisplayCommand = listener;
            }

            p57.U(bg2.y(this), null, null, new ActivityLauncher(manager, this, null, 0), 3);

            p57.U(bg2.y(this), null, null, new ActivityLauncher(manager, this, null, 1), 3);

        }

        jv6.Q(this, this.peekThumb, new IntentFilter("ch.valtevia.player.THREAD_PROFILE"), 2);

        MainScreenContent content = new MainScreenContent(manager, this, isTvDevice);
        Function2 column = ComposableLambdaKt.composableLambdaInstance(1176912295, true, content);

        ViewGroup.LayoutParams layoutParams = rh0.a;

        // If the content root's first child is already a ComposeView, only its content is
        // replaced. If there is no child, getChildAt returns null, the instanceof test fails and a
        // new view is created.
        View originalComposeRoot = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);

        ComposeView existingComposeView = originalComposeRoot instanceof ComposeView ? (ComposeView) originalComposeRoot : null;

        if (existingComposeView != null) {

            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(column);
        } else {

            ComposeView composeView = new ComposeView(this);

            composeView.setParentCompositionContext(null);

            composeView.setContent(column);

            View rootView = getWindow().getDecorView();

            // Each of the three decor-view tags is set to this activity only when its lookup
            // returns null, so existing values are kept.
            if (tg2.D(rootView) == null) {
                rootView.setTag(2131230929, this);
            }
            if (ch2.s(rootView) == null) {
                rootView.setTag(2131230933, this);
            }
            if (xg2.o(rootView) == null) {
                rootView.setTag(2131230932, this);
            }
            setContentView(composeView, layoutParams);
        }
    }

    @Override public final void onDestroy() {
        super.onDestroy();

        FrameMetricsMonitor monety = this.lastFrameMetricsMonitor;

        if (monety != null) {
            PlaybackManager manager = AppUtils.instance.playbackManager(this);
            // A newer activity may already have installed its own monitor, so the manager's
            // reference is cleared only if it still points at this one.
            if (manager.frameMonitor == monety) {
                manager.frameMonitor = null;
            }
            try {
                // Any exception from removing the listener is ignored, and the monitor's thread is
                // still quit afterwards.
                monety.window.removeOnFrameMetricsAvailableListener(monety.listener);
            } catch (Throwable unused) {
            }
            monety.thread.quitSafely();
        }
        this.lastFrameMetricsMonitor = null;

        DisplayModeListener lastSnapshot = this.currentDisplayCommand;

        if (lastSnapshot != null) {
            DisplayManager displayManager = this.getSystemService(DisplayManager.class);
            if (displayManager != null) {
                displayManager.unregisterDisplayListener(lastSnapshot);
            }
        }
        this.currentDisplayCommand = null;

        try {
            // unregisterReceiver throws if the receiver is not registered; that exception is
            // ignored here.
            this.unregisterReceiver(this.peekThumb);
        } catch (Throwable unused2) {}

        if (this.supportsPip()) {
            try {
                this.unregisterReceiver(this.previousAccessTimePattern);
            } catch (Throwable unused3) {}
        }

        // Shutdown is considered only when the activity is really finishing, not when it is
        // destroyed for recreation.
        if (this.isFinishing()) {
            PlaybackManager manager = AppUtils.instance.playbackManager(this);

            String clazz;

            if (this.isTvDevice()){
                clazz = "ZUR\u00dcCK zum Launcher";
            }else {
                clazz = "Activity beendet";
            }
            int id = this.activityId;
            Job loadGenGEN = manager.shutdownJob;

            // Nur die zuletzt gestartete Activity beendet den Kern, und nur wenn kein Abbau mehr laeuft.
            if (loadGenGEN == null || !loadGenGEN.isActive()) {
                int latest = manager.activityCounter;
                // A late finish from an older activity leaves the core running. For example,
                // activity 2 finishing after activity 3 was created sees id 2 below counter 3 and
                // only logs.
                if (id >= latest) {
                    boolean var = true;
                    // With an idle player and no last selection, the message says there was no
                    // playback to stop; the shutdown below still runs either way.
                    boolean zusatzAk = manager.playerStatus.getValue() instanceof IdleStatus && manager.getLastSelection() == null;
                    if (zusatzAk) {
                        var = false;
                    }
                    String value4;
                    if (var) {
                        value4 = "Wiedergabe wird gestoppt, Stream-Verbindung schliesst \u2014 Ende danach (" + clazz + ")";
                    } else {
                        value4 = "Ende ohne laufende Wiedergabe (" + clazz + ")";
                    }
                    manager.journal.log("app-quit", value4, null);

                    ResponseCache responseCache = ResponseCache.instance;
                    Set a = ((AbstractMap) responseCache.profiles).keySet();
                    // The loop runs over a list built from the key set, not over the live set, and
                    // looks up each entry again by its key.
                    for (String key : (List<String>) we0.p1((Iterable) a)) {
                        ProfileEntry entry = (ProfileEntry) responseCache.profiles.get(key);
                        // Missing entries and entries with no active users are skipped; every
                        // other entry is closed while holding the entry's monitor.
                        if (entry == null || entry.activeCount <= 0) {
                            continue;
                        }
                        synchronized (entry) {
                            responseCache.close(entry, " \u2014 " + "Beenden");
                        }
                    }
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The job is stored in the manager so that a later onCreate can report it as
                    // still running and a later onDestroy skips starting a second one.
                    manager.shutdownJob = p57.U(manager.scope, null, null, new ShutdownTask(elapsedRealtime, manager, id, null), 3);
                } else {
                    String category = "Ende von Activity " + id + " kam sp\u00e4t \u2014 Activity " + latest
                            + " l\u00e4uft schon, Kern bleibt (" + clazz + ")";
                    manager.journal.log("app-quit", category, null);
                }
            }
        }
    }

    @Override public final void onPause() {
        super.onPause();
        // Together with onResume this keeps the manager's foreground flag in step with the
        // visible, resumed state.
        AppUtils.instance.playbackManager(this).setForeground(false);
    }

    @Override public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration sm) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, sm);

        MutableStateFlow type = AppUtils.instance.playbackManager(this).pictureInPicture;
        // The picture-in-picture state goes into a state flow, where collectors such as the
        // Compose UI can react to it.
        type.setValue(Boolean.valueOf(isInPictureInPictureMode));
    }

    @Override public final void onResume() {
        super.onResume();
        AppUtils.instance.playbackManager(this).setForeground(true);
    }

    @Override public final void onStart() {
        super.onStart();

        PlaybackManager configerVonAktualix = AppUtils.instance.playbackManager(this);

        int getDatenbvonbb = this.activityId;

        // The same id is removed again in onStop, so the set holds the ids of activities between
        // onStart and onStop.
        configerVonAktualix.startedActivities.add(Integer.valueOf(getDatenbvonbb));
    }

    @Override public final void onStop() {
        super.onStop();

        PlaybackManager dowderAktuaql = AppUtils.instance.playbackManager(this);

        int getDatenbvonbb = this.activityId;

        // Boxing the id with Integer.valueOf selects remove(Object), so the id value is removed
        // rather than an element at that position.
        dowderAktuaql.startedActivities.remove(Integer.valueOf(getDatenbvonbb));
    }

    /** Unter Android 12 wechselt die Activity beim Verlassen waehrend laufender Wiedergabe selbst in Bild-im-Bild. */
    @Override public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (Build.VERSION.SDK_INT < 31 && supportsPip()) {
            PlaybackManager manager = AppUtils.instance.playbackManager(this);
            if (manager.playerStatus.getValue() instanceof PlayingStatus) {
                // Playback is running, so the parameters are built with paused set to false and
                // the middle button shows the pause icon.
                enterPictureInPictureMode(buildPipParams(true, false));
            }
        }
    }

    /** Aktueller Modus und alle unterstuetzten Modi der Anzeige, oder null ohne Anzeige bzw. Modus. */
    public final Pair getDisplayModeInfo() {
        Display myDispaly;

        // Activity.getDisplay is used from API 30; older versions fall back to the window
        // manager's default display.
        if(Build.VERSION.SDK_INT >= 30) {
            myDispaly = getDisplay();
        }else {
            myDispaly = getWindowManager().getDefaultDisplay();
        }

        if (myDispaly == null) {
            return null;
        }

        Display.Mode mode = myDispaly.getMode();

        if (mode == null) {
            return null;
        }
        // Sizes are physical pixels, so a mode keeps its real output resolution whatever scaling
        // the UI uses.
        DisplayModeEntry informationObject = new DisplayModeEntry(mode.getModeId(), mode.getPhysicalWidth(), mode.getPhysicalHeight(), mode.getRefreshRate());

        Display.Mode[] supportedModes = myDispaly.getSupportedModes();
        supportedModes.getClass();

        // Every supported mode is copied, in the order the display reports it, into an entry with
        // the same four fields as the current mode.
        List animatieList = new ArrayList(supportedModes.length);
        for (Display.Mode mode2 : supportedModes) {
            animatieList.add(new DisplayModeEntry(mode2.getModeId(), mode2.getPhysicalWidth(), mode2.getPhysicalHeight(), mode2.getRefreshRate()));
        }
        return new Pair(informationObject, animatieList);
    }

    /** TV-Geraet: UI-Modus Fernseher oder Leanback-Funktion vorhanden. */
    public final boolean isTvDevice() {
        return ((UiModeManager) getSystemService("uimode")).getCurrentModeType() == 4
                || getPackageManager().hasSystemFeature("android.software.leanback");
    }

    /** PiP-Parameter im Format 16:9 mit Zurueck, Wiedergabe/Pause und Weiter; automatisches Eintreten
     *  ([isAutoEnterEnabled]) erst ab Android 12, darunter uebernimmt das [onUserLeaveHint]. */
    public final PictureInPictureParams buildPipParams(boolean isAutoEnterEnabled, boolean paused) {
        // The icon shows the action a tap performs: when paused it shows play, otherwise pause.
        int PAGE_SIZE = paused ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause;

        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder()
                .setAspectRatio(new Rational(16, 9));

        String previous = getString(R.string.pip_previous);
        previous.getClass();

        String play_or_pause = getString(R.string.pip_play_pause);
        play_or_pause.getClass();
        String next = getString(R.string.pip_next);
        next.getClass();

        // The buttons appear in the order previous, play/pause, next, with action numbers 2, 1 and
        // 3; the receiver tells them apart by these numbers.
        RemoteAction[] RecentlyArrowRemoteAction = {

                (createPipAction(2, android.R.drawable.ic_media_previous, previous)),
                this.createPipAction(1, PAGE_SIZE, play_or_pause),
                this.createPipAction(3, android.R.drawable.ic_media_next, next)};
        List  kushAnonymist = og2.b0(RecentlyArrowRemoteAction);
        builder = builder.setActions(kushAnonymist);
        // setAutoEnterEnabled exists only from API 31, so older versions leave it unset.
        if (Build.VERSION.SDK_INT >= 31) {
            builder.setAutoEnterEnabled(isAutoEnterEnabled);
        }
        PictureInPictureParams huBaseHe = builder.build();
        huBaseHe.getClass();
        return huBaseHe;
    }

    /** Aktion der Bild-im-Bild-Leiste: ein unveraenderlicher Broadcast mit der Aktionsnummer an die eigene App. */
    public final RemoteAction createPipAction(int action, int iconRes, String label) {
        Intent intent = new Intent("ch.valtevia.player.PIP_CONTROL").setPackage(getPackageName()).putExtra("pip_action", action);
              // The action number also serves as the request code. The three intents differ only
              // in an extra, which PendingIntent matching ignores, so distinct codes keep them
              // from replacing one another.
              PendingIntent listenerField = PendingIntent.getBroadcast(this, action, intent, 201326592);

        return new RemoteAction(Icon.createWithResource(this, iconRes), label, label, listenerField);
    }

    public final boolean supportsPip() {
        // TV devices are excluded even when they report the picture-in-picture feature.
        return !isTvDevice() && getPackageManager().hasSystemFeature("android.software.picture_in_picture");
    }
}
