/*
 * Defines shared spring and transition specs, two factories that wrap a fade value starting at 0,
 * and a composable that calls an action when a watched target settles or changes. OnValueChanged
 * keeps two remembered slots across recompositions, the previous in-progress flag and the last
 * target seen, and compares each executed pass against them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import java.util.Map;
import java.util.Objects;

public abstract class AnimationDefaults {
    public static final TransitionSpec transitionPair = new TransitionSpec(TransitionAxis.X, TransitionAxis.Y);
    public static final SpringConfig alphaSpec = SpringSpecs.springSpec(0.0f, 400.0f, null, 5);
    public static final SpringConfig scaleSpec = SpringSpecs.springSpec(0.0f, 400.0f, null, 5);

    static {
        // Reading the field initializes its holder class before the remaining specs
        Map sharedMap = SharedMaps.DEFAULT;
    }

    public static final SpringConfig offsetSpec = SpringSpecs.springSpec(0.0f, 400.0f, new PackedOffset(0x100000001L), 1);
    public static final SpringConfig sizeSpec = SpringSpecs.springSpec(0.0f, 400.0f, new PackedLong(0x100000001L), 1);

    /**
     * Bits 1-2 of $changed describe stateStore and bits 4-5 describe action. When the caller left
     * them unset, the composer is asked and records 4 or 32 for changed, or 2 or 16 for unchanged.
     */
    public static final void OnValueChanged(TargetWatch stateStore, ActionCompletion action, Composer $composer, int $changed) {

        $composer.startRestartGroup(-1186853286);
        int i;
        if (($changed & 6) == 0) {
            i = (($composer.changed(stateStore) ? 4 : 2) | $changed);
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer.changedInstance(action) ? 32 : 16;
        }
        // (i & 19) != 18 is false only when both parameters read as unchanged and bit 0 is clear,
        // as with i = 18. A skipped pass jumps to the group's end.
        if ($composer.shouldExecute((i & 19) != 18, i & 1)) {
            State value = stateStore.value;
            State target = stateStore.target;
            // A non-null value marks a change as still in progress.
            boolean inProgress = value.getValue() != null;
            // This fires on every executed pass where the source already equals the target and
            // nothing is in progress, regardless of the remembered state.
            if (Objects.equals(stateStore.source.current(), target.getValue()) && !inProgress) {
                action.onChange();
            }
            // The two rememberedValue calls read consecutive slots of this group, so their order
            // must stay fixed. The arrays are mutable holders, so updates persist between passes.
            Object remembered = $composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = new boolean[]{ inProgress };
                $composer.updateRememberedValue(remembered);
            }
            boolean[] lastInProgress = (boolean[]) remembered;
            Object rememberedTarget = $composer.rememberedValue();
            if (rememberedTarget == empty) {
                rememberedTarget = new Object[1];
                $composer.updateRememberedValue(rememberedTarget);
            }
            Object[] lastActionVal = (Object[]) rememberedTarget;
            // A new target calls the action only if nothing is in progress now or on the previous
            // pass. The target is recorded either way, so this can add a second call to the one
            // above in the same pass.
            if (!Objects.equals(lastActionVal[0], target.getValue())) {
                if (!inProgress && !lastInProgress[0]) {
                    action.onChange();
                }
                lastActionVal[0] = target.getValue();
            }
            lastInProgress[0] = inProgress;
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null scope receives a handler holding the same arguments, so this group can be
        // rerun on its own.
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ValueChangeHandler(stateStore, action, $changed));
        }
    }

    /**
     * Each call builds fresh objects. The two factories differ only in the wrapper type they
     * return.
     */
    public static InitialState createInitialState(InitialStateSource owner) {
        return new InitialState(new StateConfig(new FadeValue(0.0f, owner), null, null, 126));
    }

    public static InitialStateFlow createInitialStateFlow(InitialStateSource owner) {
        return new InitialStateFlow(new StateConfig(new FadeValue(0.0f, owner), null, null, 126));
    }
}
