/*
 * A single Function2 that stands for three kinds of call, chosen by the constructor used. Kind 0
 * holds a content block and its arguments, kind 1 a playback manager, four completion callbacks
 * and player content, and kind 2 several content blocks and a content state. The fields are typed
 * Object so each kind can store its own types in the same slots, and invoke reads them back by
 * casting for its kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class LambdaWrapper implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final Object first;
    public final Object block;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public LambdaWrapper(int changedFlags, Function2 first, ComposableBlock block, Function2 second, Function2 third, ContentState fourth, ComposableBlock fifth, int ignored) {
        this.kind = 2;
        this.changedFlags = changedFlags;
        this.first = first;
        this.block = block;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public LambdaWrapper(ComposableBlock block, Object first, Boolean fifth, Object second, Object third, Object fourth, int changedFlags) {
        this.kind = 0;
        this.block = block;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Slot mapping for kind 1: block holds the manager, first to fourth hold the callbacks in
     * order, and fifth holds the player content.
     */
    public LambdaWrapper(PlaybackManager playbackManager, ActionCompletion onReady, ActionCompletion onProgress, ActionCompletion onStop, ActionCompletion onRelease, Function2 playerContent, int changedFlags) {
        this.kind = 1;
        this.block = playbackManager;
        this.first = onReady;
        this.second = onProgress;
        this.third = onStop;
        this.fourth = onRelease;
        this.fifth = playerContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int changedFlags = this.changedFlags;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        UnitValue unit = UnitValue.INSTANCE;
        Object fifth = this.fifth;
        Object block = this.block;
        switch (kind) {
            case 0:
                ComposableBlock content = (ComposableBlock) block;
                Boolean flag = (Boolean) fifth;
                // The composer arrives as the first argument. The second must be a boxed Integer,
                // or the unboxing throws.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored flags pass through spreadBits, and bit 0 is set on top before the
                // block is called.
                int flags = AppUtils2.spreadBits(changedFlags) | 1;
                content.call(first, flag, second, third, fourth, composer, flags);
                return unit;
            // Kinds 1 and 2 are held out (LambdaWrapperCases, see README): they re-run
            // NodeSequence.render and MiscUtils.OverlayMenuSection, app composables whose bodies are not in the tree.
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
