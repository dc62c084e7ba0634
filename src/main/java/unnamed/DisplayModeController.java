/*
 * A FlowCollector whose behaviour is fixed by which constructor built it. Variant 0 takes frame
 * rates as Double values, looks up the activity's current mode and its mode list, and either
 * requests a matching mode, resets an earlier request, or only logs why nothing changed. Variant 1
 * takes the Boolean setting and clears the window's preferred mode when it is switched off. Both
 * variants share MainActivity.lastDisplayState, which holds the id of the mode last requested (0
 * for none), and each one rewrites the window attributes before writing to the journal.
 * applyOptions is a separate window helper that is not used by emit.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import ch.valtevia.player.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Bildwiederholraten-Anpassung: wählt passend zur Bildrate des Videos einen <b>Display-Modus</b>
 * ({@link DisplayModeEntry}) gleicher Auflösung, dessen Rate ein ganzzahliges Vielfaches (1–5) der Bildrate ist,
 * und setzt ihn über {@link WindowManager.LayoutParams#preferredDisplayModeId}; 0 = Systemvorgabe.
 * Die zweite Variante setzt die Systemvorgabe wieder, sobald die Anpassung ausgeschaltet wird.
 * <p>
 * Jede Entscheidung landet im Wiedergabe-Journal.
 */
public final class DisplayModeController implements FlowCollector {
    /**
     * 0 when built with (PlaybackManager, MainActivity), 1 when built with (MainActivity,
     * PlaybackManager); emit switches on it.
     */
    public final int variant;
    public final MainActivity activity;
    public final PlaybackManager playbackManager;

    public DisplayModeController(PlaybackManager playbackManager, MainActivity mainActivity) {
        this.variant = 0;
        this.playbackManager = playbackManager;
        this.activity = mainActivity;
    }

    @Override
    public final Object emit(Object fr, Continuation continuation) {
        UnitValue unit = UnitValue.INSTANCE;
        PlaybackManager settings = this.playbackManager;
        MainActivity activity = this.activity;
        switch (this.variant) {
            case 0: {
                Double frameRate = (Double) fr;
                // A null frame rate does nothing and writes no journal entry.
                if (frameRate != null) {
                    PlaybackJournal playbackJournal = settings.journal;
                    // When the system property is set, its value replaces the matchFrameRate
                    // setting in either direction; when it is absent, the setting decides.
                    Boolean debugOverride = SystemPropertiesKt.systemPropertyFlag("debug.neverlag.matchfps");
                    if (debugOverride != null ? debugOverride.booleanValue() : ((Boolean) settings.matchFrameRate.getValue()).booleanValue()) {
                        double fps = frameRate.doubleValue();
                        DisplayModeEntry target = null;
                        Pair displayInfo = activity.getDisplayModeInfo();
                        // No display information means the method returns with no mode change and
                        // no log entry.
                        if (displayInfo != null) {
                            DisplayModeEntry current = (DisplayModeEntry) displayInfo.getFirst();
                            List modes = (List) displayInfo.getSecond();
                            double currentRate = current.refreshRate;
                            // NaN, infinite, zero and negative rates fail this test, so target
                            // stays null and the code reaches the no-target branch, which still
                            // logs.
                            if (!(fps <= 0.0d) && Math.abs(fps) <= Double.MAX_VALUE) {
                                // passt die aktuelle Rate schon (Vielfaches 1–5, ±0,1 Hz), bleibt der Modus
                                boolean currentMatches = false;
                                if (!(fps <= 0.0d) && !(currentRate <= 0.0d)) {
                                    for (int i = 1; i < 6; i++) {
                                        // Example: at 25 fps a 50 Hz mode matches through the
                                        // multiple 2, but a 60 Hz mode matches no multiple from 1
                                        // to 5. At 24 fps a 120 Hz mode matches through the
                                        // multiple 5.
                                        if (Math.abs(currentRate - (i * fps)) <= 0.1d) {
                                            currentMatches = true;
                                            break;
                                        }
                                    }
                                }
                                if (!currentMatches) {
                                    // Modi gleicher Auflösung, deren Rate ein Vielfaches der Bildrate ist
                                    ArrayList arrayList = new ArrayList();
                                    Iterator it = modes.iterator();
                                    while (it.hasNext()) {
                                        Object next = it.next();
                                        DisplayModeEntry mode = (DisplayModeEntry) next;
                                        // Only modes that share the current mode's width and
                                        // height can become candidates, so the resolution never
                                        // changes.
                                        if (mode.width == current.width && mode.height == current.height) {
                                            double modeRate = mode.refreshRate;
                                            if (!(fps <= 0.0d) && !(modeRate <= 0.0d)) {
                                                for (int i2 = 1; i2 < 6; i2++) {
                                                    if (Math.abs(modeRate - (i2 * fps)) <= 0.1d) {
                                                        arrayList.add(next);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // erster Modus mit dem kleinsten Schlüssel, die Schlüssel der Reihe nach verglichen
                                    Transform[] selectors = {new ModeRateSelector(frameRate, 0), new ModeRateSelector(frameRate, 1)};
                                    Iterator candidates = arrayList.iterator();
                                    Object best;
                                    if (!candidates.hasNext()) {
                                        best = null;
                                    } else {
                                        best = candidates.next();
                                        while (candidates.hasNext()) {
                                            Object candidate = candidates.next();
                                            int comparison = 0;
                                            for (Transform selector : selectors) {
                                                comparison = Comparisons.compareValues((Comparable) selector.apply(best), (Comparable) selector.apply(candidate));
                                                if (comparison != 0) {
                                                    break;
                                                }
                                            }
                                            if (comparison > 0) {
                                                best = candidate;
                                            }
                                        }
                                    }
                                    target = (DisplayModeEntry) best;
                                }
                            }
                            String fpsText = DisplayText.formatFps(fps);
                            // Target is null when the current rate already matches, when the frame
                            // rate is invalid, or when no candidate exists.
                            if (target == null) {
                                int lastModeId = activity.lastDisplayState;
                                // An earlier request that is not the mode now active is cleared
                                // back to the system default. A request equal to current.id is
                                // already in effect and stays as it is.
                                if (lastModeId != 0 && lastModeId != current.id) {
                                    activity.lastDisplayState = 0;
                                    Window window = activity.getWindow();
                                    Window window2 = activity.getWindow();
                                    // The attributes are changed on the window's own LayoutParams
                                    // and then passed back through setAttributes, which makes the
                                    // window apply the change.
                                    WindowManager.LayoutParams attributes = window2.getAttributes();
                                    attributes.preferredDisplayModeId = 0;
                                    window.setAttributes(attributes);
                                }
                                String message = null;
                                // The current-mode match is checked again here, so that an already
                                // fitting mode produces the "no switch" message instead of the
                                // offer description.
                                if (!(fps <= 0.0d) && !(currentRate <= 0.0d)) {
                                    for (int i5 = 1; i5 < 6; i5++) {
                                        if (Math.abs(currentRate - (i5 * fps)) <= 0.1d) {
                                            message = ((Object) DisplayText.describeMode(current)) + " passt zu " + fpsText + " fps — kein Wechsel";
                                            break;
                                        }
                                    }
                                }
                                if (message == null) {
                                    // The offer is built from the current mode, the full mode list
                                    // and Build.MANUFACTURER, and its fireTv flag decides which
                                    // single-rate hint is added.
                                    DisplayModeOffer offer = DisplayModeOfferCompanion.evaluate(current, modes, wq5.L(Build.MANUFACTURER, "Amazon", true));
                                    String currentText = DisplayText.describeMode(current);
                                    String rates = offer.describeOffered();
                                    String hint;
                                    // A hint is added only when the offer holds a single rate; in
                                    // every other case the suffix stays empty.
                                    if (!offer.isSingleRate()) {
                                        hint = null;
                                    } else if (offer.fireTv) {
                                        hint = "nur eine Rate: kein Wechsel möglich; Fire TV: «Ursprüngliche Bildrate anpassen» in den Display-Einstellungen einschalten";
                                    } else {
                                        hint = "nur eine Rate: kein Wechsel möglich, der Ausgang meldet keine weitere";
                                    }
                                    String suffix = hint != null ? "; ".concat(hint) : "";
                                    message = currentText + ": kein Modus für " + fpsText + " fps (Angebot bei dieser Auflösung: " + rates + " Hz) — kein Wechsel" + suffix;
                                }
                                // The journal entry carries the video frame rate as its value.
                                playbackJournal.log("display-mode", message, frameRate);
                            } else if (target.id != activity.lastDisplayState) {
                                // lastDisplayState is updated before the window is changed, and
                                // the no-target branch later compares against it to decide whether
                                // to reset.
                                activity.lastDisplayState = target.id;
                                Window window3 = activity.getWindow();
                                Window window4 = activity.getWindow();
                                WindowManager.LayoutParams attributes4 = window4.getAttributes();
                                attributes4.preferredDisplayModeId = target.id;
                                window3.setAttributes(attributes4);
                                // This entry carries the target's refresh rate as its value, not
                                // the frame rate.
                                playbackJournal.log("display-mode", ((Object) DisplayText.describeMode(current)) + " → " + ((Object) DisplayText.describeMode(target)) + " für " + fpsText + "-fps-Kanal (preferredDisplayModeId=" + target.id + ")", Double.valueOf(target.refreshRate));
                            }
                        }
                    }
                }
                return unit;
            }
            default:
                // Variant 1 acts only when the setting is off and a preferred mode is currently
                // set. lastDisplayState is then cleared as well.
                if (!((Boolean) fr).booleanValue() && activity.getWindow().getAttributes().preferredDisplayModeId != 0) {
                    activity.lastDisplayState = 0;
                    Window window = activity.getWindow();
                    Window window2 = activity.getWindow();
                    WindowManager.LayoutParams attributes = window2.getAttributes();
                    attributes.preferredDisplayModeId = 0;
                    window.setAttributes(attributes);
                    // The reset is logged with no value attached.
                    settings.journal.log("display-mode", "Anpassung aus — Systemvorgabe", null);
                }
                return unit;
        }
    }

    public DisplayModeController(MainActivity mainActivity, PlaybackManager settings) {
        this.variant = 1;
        this.activity = mainActivity;
        this.playbackManager = settings;
    }

    /**
     * androidx.activity's edge-to-edge setUp in the form DispatchRunnable (type 0) calls it: the
     * window draws behind the system bars, whose icons are light on a dark bar and dark otherwise.
     */
    public final void applyOptions(DisplayOption statusBarStyle, DisplayOption navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, Boolean navigationBarIsDark) {
        // With decor fitting turned off, content is laid out under the status and navigation bars,
        // so the views themselves must handle the insets.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowInsetsControllerCompat insets = new WindowInsetsControllerCompat(window, view);
        // A light appearance means dark icons, so a dark bar gets light icons and any other bar
        // gets dark ones.
        insets.setAppearanceLightStatusBars(!statusBarIsDark);
        insets.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }
}
