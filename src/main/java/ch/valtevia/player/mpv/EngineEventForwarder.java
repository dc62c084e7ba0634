/*
 * Bridges libmpv callbacks to the player. Each listener method null-checks its object arguments,
 * wraps them in a task bound to the player, and passes that task to dispatch. dispatch wraps it
 * again in a GenerationCheckedTask carrying this forwarder's session id and launches the result on
 * the engine thread's scope.
 */
package ch.valtevia.player.mpv;

import unnamed.ActionCompletion;
import unnamed.EndFileHandler;
import unnamed.CoreEventTask;
import unnamed.GenerationCheckedTask;
import unnamed.MpvLogTask;
import unnamed.ObservedFlagTask;
import unnamed.ObservedStringTask;
import unnamed.PropertyDoubleTask;
import unnamed.PropertyLongTask;
import unnamed.SharedHelpers;

/**
 * Forwards libmpv's event and observed-property callbacks to the engine.
 *
 * Each callback is wrapped in a task and launched on the engine thread's scope,
 * tagged with the session id this forwarder was created with.
 */
public final class EngineEventForwarder implements MPVNative.EventListener {
    public final MpvPlayer player;

    /**
     * Fixed at construction and attached to every task this forwarder launches.
     */
    public final int sessionId;

    public EngineEventForwarder(MpvPlayer player2, int sessionId2) {
        this.player = player2;
        this.sessionId = sessionId2;
    }

    /**
     * The single exit point for all seven callbacks; the player's engine thread scope is read on
     * each call, not cached.
     */
    public final void dispatch(ActionCompletion action) {
        SharedHelpers.launch(this.player.engineThread.scope, null, null, new GenerationCheckedTask(this.sessionId, this.player, action, null), 3);
    }

    @Override
    public final void onEvent(int eventId) {
        dispatch(new CoreEventTask(this.player, eventId));
    }

    @Override
    public final void onLogMessage(String prefix, String level, String text) {
        // Each getClass call throws a NullPointerException on the calling thread if native code
        // passes null, before anything is launched.
        prefix.getClass();
        level.getClass();
        text.getClass();
        dispatch(new MpvLogTask(this.player, prefix, level, text));
    }

    @Override
    public final void onEndFile(int reason, int error, String errorString) {
        // Only errorString needs a check; reason and error are primitives.
        errorString.getClass();
        dispatch(new EndFileHandler(this.player, reason, error, errorString));
    }

    @Override
    public final void onPropertyFlag(String name, boolean value) {
        name.getClass();
        dispatch(new ObservedFlagTask(this.player, name, value));
    }

    @Override
    public final void onPropertyDouble(String name, double value) {
        name.getClass();
        dispatch(new PropertyDoubleTask(this.player, name, value, 0));
    }

    @Override
    public final void onPropertyLong(String name, long value) {
        name.getClass();
        dispatch(new PropertyLongTask(this.player, name, value));
    }

    @Override
    public final void onPropertyString(String name, String value) {
        name.getClass();
        value.getClass();
        dispatch(new ObservedStringTask(this.player, name, value));
    }
}
