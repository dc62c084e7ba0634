/*
 * Holds a LambdaWrapper's kind, changed flags and six captured values, read once when built, and
 * invoke picks the composable to call from the kind. For kind 1 the captures become a playback
 * manager, four completions and a content lambda for NodeSequence.render; for any other kind they
 * become content lambdas, blocks and a content state for MiscUtils.OverlayMenuSection. Both
 * branches take the composer from the first argument and return the unit value.
 */
package unnamed;

/**
 * LambdaWrapper's kinds 1 and 2, moved out unchanged (held out, see README; LambdaWrapper.java is built with kind 0
 * and rejects these). Kind 1 re-runs NodeSequence.render (the player host with its four completions and content),
 * kind 2 MiscUtils.OverlayMenuSection (the overlay menu): app composables whose bodies are not in the tree; both also
 * name the composer NodeComposer.
 */
final class LambdaWrapperCases {
    public final int kind;
    public final int changedFlags;
    public final Object first;
    public final Object block;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Each field is copied from the wrapper here, so later changes to the wrapper's fields are not
     * seen by invoke.
     */
    LambdaWrapperCases(LambdaWrapper wrapper) {
        this.kind = wrapper.kind;
        this.changedFlags = wrapper.changedFlags;
        this.first = wrapper.first;
        this.block = wrapper.block;
        this.second = wrapper.second;
        this.third = wrapper.third;
        this.fourth = wrapper.fourth;
        this.fifth = wrapper.fifth;
    }

    /**
     * obj must be a NodeComposer and obj2 an Integer, or the casts throw; obj2 is unboxed but its
     * value is not used, so a null obj2 throws NullPointerException.
     */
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
        // The default branch takes every kind but 1, not only kind 2.
        switch (kind) {
            case 1:
                PlaybackManager playbackManager = (PlaybackManager) block;
                ActionCompletion onReady = (ActionCompletion) first;
                ActionCompletion onProgress = (ActionCompletion) second;
                ActionCompletion onStop = (ActionCompletion) third;
                ActionCompletion onRelease = (ActionCompletion) fourth;
                Function2 playerContent = (Function2) fifth;
                NodeComposer playerComposer = (NodeComposer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the captured flags before they go through AppUtils2.spreadBits.
                NodeSequence.render(playbackManager, onReady, onProgress, onStop, onRelease, playerContent, playerComposer, AppUtils2.spreadBits(changedFlags | 1));
                return unit;
            default:
                Function2 firstContent = (Function2) first;
                ComposableBlock blockContent = (ComposableBlock) block;
                Function2 secondContent = (Function2) second;
                Function2 thirdContent = (Function2) third;
                ContentState contentState = (ContentState) fourth;
                ComposableBlock fifthContent = (ComposableBlock) fifth;
                NodeComposer menuComposer = (NodeComposer) obj;
                ((Integer) obj2).intValue();
                // Here the captured changedFlags is passed as OverlayMenuSection's first argument,
                // and the trailing flags come from spreadBits(1) alone.
                int menuFlags = AppUtils2.spreadBits(1);
                MiscUtils.OverlayMenuSection(changedFlags, firstContent, blockContent, secondContent, thirdContent, contentState, fifthContent, menuComposer, menuFlags);
                return unit;
        }
    }
}
