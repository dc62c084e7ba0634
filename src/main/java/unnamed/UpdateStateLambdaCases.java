/*
 * Holds one composable body, variant 1, that draws a single button whose click action is cached in
 * the composer's slots. The constructor fixes the variant and stores its seven inputs in Object
 * fields, and i casts them back on each run. The action is rebuilt only when one of four captured
 * inputs reports a change or its slot is empty.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import android.content.res.Resources;

/**
 * UpdateStateLambda's variant 1 (its constructor and case 1), moved out unchanged (held out, see README;
 * UpdateStateLambda.java is built with variant 2, the tester-code entry, and rejects this one): a button whose click
 * action PlaybackActionLambda and content ByteReverser.buttonContent are not in the tree. Nothing in the tree
 * creates it.
 */
final class UpdateStateLambdaCases {
    /**
     * Only the shown constructor sets this, always to 1; any other value reaches the default case
     * and throws.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final MutableState state;
    public final Object fifth;
    public final Object sixth;

    /**
     * Argument order differs from field order: scope goes to first, the manager to second, the
     * step arguments to third, the playback context to fourth and resources to fifth.
     */
    UpdateStateLambdaCases(PlaybackManager playbackManager, StepArgs stepArgs, nq0 scope, MutableState firstState, MutableState secondState, PlaybackContext playbackContext, Resources resources) {
        this.variant = 1;
        this.first = scope;
        this.second = playbackManager;
        this.third = stepArgs;
        this.fifth = resources;
        this.state = firstState;
        this.sixth = secondState;
        this.fourth = playbackContext;
    }

    public final Object i(Object obj, Object obj2) {
        Object empty = qj0.a;
        Object unit = vh6.a;
        switch (this.variant) {
            case 1: {
                Composer composer2 = (Composer) obj;
                int flags2 = (Integer) obj2;
                // The composer skips the body when the low two bits of flags show nothing changed,
                // keeping the previous button.
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    nq0 scope = (nq0) this.first;
                    PlaybackManager playbackManager2 = (PlaybackManager) this.second;
                    StepArgs stepArgs = (StepArgs) this.third;
                    Resources resources = (Resources) this.fifth;
                    MutableState secondState = (MutableState) this.sixth;
                    PlaybackContext playbackContext = (PlaybackContext) this.fourth;
                    // Bitwise | makes all four changed calls run, each reading its slot; the two
                    // states and the playback context are not checked, so changing only those
                    // keeps the cached action.
                    boolean changed = composer2.changedInstance(scope) | composer2.changedInstance(playbackManager2) | composer2.changedInstance(stepArgs) | composer2.changedInstance(resources);
                    Object onClick = composer2.rememberedValue();
                    if (changed || onClick == empty) {
                        PlaybackActionLambda action = new PlaybackActionLambda(playbackManager2, stepArgs, scope, this.state, secondState, playbackContext, resources);
                        composer2.updateRememberedValue(action);
                        onClick = action;
                    }
                    // The cached action is the button's click handler, and
                    // ByteReverser.buttonContent supplies its content.
                    vv.t((bx1) onClick, null, false, null, null, null, ByteReverser.buttonContent, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // Reached only when variant is not 1.
                throw new IllegalStateException("variant " + this.variant);
        }
    }
}
