/*
 * Applies one settings switch to a PlaybackManager, chosen by settingId. Case 0 throws, and case 2
 * delegates and returns the delegate's result. Every other branch does nothing when viewModel is
 * null and otherwise stores the negation of enabled in the matching MutableStateFlow and
 * SharedPreferences entry. Some of these branches also write to the manager's journal, reload the
 * playing channel or retune the global recovery controller. Those branches return Unit.INSTANCE.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingChangeTask implements ActionCompletion {
    public final int settingId;
    public final PlaybackManager viewModel;
    public final boolean enabled;

    @Override
    public final Object execute() {
        switch (this.settingId) {
            // Case 0 is held out (SettingChangeTaskCases, see README): PlaybackManager.setAppVisible is not in the tree.
            case 0:
                throw new IllegalStateException("settingId 0");
            case 1: {
                final PlaybackManager manager = this.viewModel;
                if (manager != null) {
                    final boolean value = !this.enabled;
                    final SharedPreferences prefs = manager.prefs;
                    final MutableStateFlow ladderMode = manager.getFullLadderState();
                    // Writes when the flow disagrees or when the key has never been stored, so the
                    // first run persists a mode even if the flow already matches. The stored value
                    // is a LadderMode key rather than a boolean: FULL when enabled is false,
                    // GENTLE otherwise.
                    if (((Boolean) ladderMode.getValue()).booleanValue() != value || !prefs.contains("playback.ladderModeStored")) {
                        ladderMode.setValue(value);
                        String mode;
                        if (!this.enabled) {
                            mode = LadderMode.FULL.getKey();
                        } else {
                            mode = LadderMode.GENTLE.getKey();
                        }

                        prefs.edit().putString("playback.ladderModeStored", mode).apply();
                    }
                }

                return Unit.INSTANCE;
            }
            case 2:
                // viewModel and enabled are passed on unchanged, including a null viewModel.
                return new ExperimentalSettingChange(this.viewModel, this.enabled).execute();
            case 3: {
                final PlaybackManager manager = this.viewModel;
                if (manager != null) {
                    final boolean value = !this.enabled;
                    final MutableStateFlow energySaver = manager.getEnergySaverState();
                    // Unlike cases 1, 6, 7 and the default, cases 3 to 5 write the flow and the
                    // preference even when the value is unchanged.
                    energySaver.setValue(value);
                    // apply stores the preference asynchronously, but the flow already holds the
                    // new value.
                    manager.prefs.edit().putBoolean("energy_saver", value).apply();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final PlaybackManager manager = this.viewModel;
                if (manager != null) {
                    final boolean value = !this.enabled;
                    final MutableStateFlow rendererEmbed = manager.getDirectRenderingState();
                    rendererEmbed.setValue(value);
                    manager.prefs.edit().putBoolean("renderer_embed", value).apply();
                    final PlaybackJournal journal = manager.journal;
                    // The message names the new state, "an" for on and "aus" for off, followed by
                    // a note about the next channel start.
                    final String message = StringUtil.concat("Direkter Zeichenweg ", !this.enabled ? "an" : "aus",
                            " \u2014 wirkt ab dem n\u00e4chsten Kanalstart");
                    journal.log("renderer-setting", message, null);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final PlaybackManager manager = this.viewModel;
                if (manager != null) {
                    final boolean value = !this.enabled;
                    final MutableStateFlow matchFrameRate = manager.getMatchFrameRateState();
                    matchFrameRate.setValue(value);
                    manager.prefs.edit().putBoolean("match_frame_rate", value).apply();
                    final PlaybackJournal journal = manager.journal;
                    final String message = "Bildwiederholrate anpassen ".concat(!this.enabled ? "an" : "aus");
                    journal.log("display-mode-setting", message, null);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final PlaybackManager manager = this.viewModel;
                if (manager != null) {
                    final boolean value = !this.enabled;
                    final MutableStateFlow relayEnabled = manager.getRelayState();
                    // Everything below runs only on a real change. The journal entry's third
                    // argument is 1.0 for on and 0.0 for off.
                    if (((Boolean) relayEnabled.getValue()).booleanValue() != value) {
                        relayEnabled.setValue(value);
                        manager.prefs.edit().putBoolean("playback.relayEnabled", value).apply();
                        // A start argument overrides the switch
                        final boolean relayArgument = DebugProps.get("debug.neverlag.relay") != null;
                        manager.journal.log("relay-mode",
                                (!this.enabled ? "Schalter an \u2014 Kanal wird \u00fcber den Empf\u00e4nger neu geladen"
                                        : "Schalter aus \u2014 Kanal wird direkt neu geladen")
                                        .concat(relayArgument ? " (Startargument debug.neverlag.relay geht vor)" : ""),
                                !this.enabled ? 1.0 : 0.0);
                        // The current channel is reloaded through playChannel(channel, false) only
                        // while mpv reports it playing, so this toggle never starts a stopped
                        // player.
                        final Channel channel = manager.currentChannel;
                        if (channel != null) {
                            final boolean playing = manager.mpv.isPlaying;
                            if (playing) {
                                manager.playChannel(channel, false);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final PlaybackManager manager = this.viewModel;
                if (manager != null) {
                    final boolean value = !this.enabled;
                    final MutableStateFlow adaptiveRateEnabled = manager.getAdaptiveRateState();
                    if (((Boolean) adaptiveRateEnabled.getValue()).booleanValue() != value) {
                        adaptiveRateEnabled.setValue(value);
                        manager.prefs.edit().putBoolean("playback.adaptiveRateEnabled", value).apply();
                        manager.journal.log("rate-monitor",
                                !this.enabled ? "Schalter an \u2014 Ratenregler beim n\u00e4chsten Laden aktiv"
                                        : "Schalter aus \u2014 Ratenregler beim n\u00e4chsten Laden aus",
                                !this.enabled ? 1.0 : 0.0);
                        // Works like case 6, except the reload also requires canReload; the flow,
                        // preference and journal entry are updated either way.
                        if (manager.canReload()) {
                            final Channel channel = manager.currentChannel;
                            if (channel != null) {
                                final boolean playing = manager.mpv.isPlaying;
                                if (playing) {
                                    manager.playChannel(channel, false);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final PlaybackManager manager = this.viewModel;
                if (manager != null) {
                    final boolean value = !this.enabled;
                    final SharedPreferences prefs = manager.prefs;
                    final MutableStateFlow controllerDecides = manager.getControllerDecidesState();
                    // The default branch covers every settingId above 7 and any negative one. As
                    // in case 1, it writes when the flow differs or the key is missing.
                    if (((Boolean) controllerDecides.getValue()).booleanValue() != value || !prefs.contains("playback.controllerDecides")) {
                        controllerDecides.setValue(value);
                        prefs.edit().putBoolean("playback.controllerDecides", value).apply();

                        final PlaybackJournal journal = manager.journal;
                        ControllerConfig config;
                        // DECIDE goes with a stored value of true, OBSERVE with false.
                        if (!this.enabled) {
                            config = ControllerConfig.DECIDE;
                        } else {
                            config = ControllerConfig.OBSERVE;
                        }

                        final PlaybackRecoveryController controller = AppGlobals.recoveryController;
                        // Without a global recovery controller, the choice goes to
                        // journal.setLogLevel. With one, the choice is written to the controller
                        // and logged as a switch only if it differs from the current config.
                        if (controller == null) {
                            journal.setLogLevel(config);
                        } else {
                            ControllerConfig current;
                            synchronized (controller.lock) {
                                current = controller.config;
                            }
                            if (current != config) {
                                synchronized (controller.lock) {
                                    controller.config = config;
                                }
                                journal.log("controller-mode", config.label.concat(" (umgeschaltet)"), null);
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }

    public SettingChangeTask(PlaybackManager viewModel, boolean enabled, int settingId) {
        super();
        this.settingId = settingId;
        this.viewModel = viewModel;
        this.enabled = enabled;
    }
}
