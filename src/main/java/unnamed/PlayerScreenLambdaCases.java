package unnamed;

/**
 * PlayerScreenLambda's branch 1 (its constructor and body), moved out unchanged (held out, see README;
 * PlayerScreenLambda.java is built with branch 0 and rejects this one). It is the restart lambda of Compose's LazyList
 * (ContentLayout.render) and waits for the list's types under the names it uses (ListOwner, UiModifier, ContentPadding,
 * ListLayoutSpec, VerticalArrangementSpec, HorizontalAlignmentSpec, FlingSpec, OverscrollSpec, ChangedFlags) and the
 * composer as NodeComposer.
 */
final class PlayerScreenLambdaCases {
    public final int branch;
    public final Object owner;
    public final Object state;
    public final boolean enabled;
    public final Object viewModel;
    public final Object navigator;
    public final Callback listener;
    public final Object theme;
    public final Object colors;
    public final Object typography;
    public final Object scope;
    public final int flags;

    // Branch 1: forwards to ContentLayout.render; the changed argument is not stored
    public PlayerScreenLambdaCases(
            ListOwner owner,
            UiModifier state,
            ContentPadding viewModel,
            ListLayoutSpec navigator,
            VerticalArrangementSpec theme,
            HorizontalAlignmentSpec colors,
            FlingSpec typography,
            boolean enabled,
            OverscrollSpec scope,
            Callback listener,
            int changed,
            int flags) {
        this.branch = 1;
        this.owner = owner;
        this.state = state;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.theme = theme;
        this.colors = colors;
        this.typography = typography;
        this.enabled = enabled;
        this.scope = scope;
        this.listener = listener;
        this.flags = flags;
    }

    public final Object invoke(Object composer, Object changed) {
        UnitValue unit = UnitValue.INSTANCE;
            ListOwner listOwner = (ListOwner) this.owner;
            UiModifier modifier = (UiModifier) this.state;
            ContentPadding padding = (ContentPadding) this.viewModel;
            ListLayoutSpec layoutSpec = (ListLayoutSpec) this.navigator;
            VerticalArrangementSpec arrangement = (VerticalArrangementSpec) this.theme;
            HorizontalAlignmentSpec alignment = (HorizontalAlignmentSpec) this.colors;
            FlingSpec fling = (FlingSpec) this.typography;
            OverscrollSpec overscroll = (OverscrollSpec) this.scope;
            NodeComposer nodeComposer = (NodeComposer) composer;
            ((Integer) changed).getClass();
            // The incoming changed value is never used. getClass only throws if it is null, and
            // the flags are recomputed from 1.
            int updatedFlags = ChangedFlags.update(1);
            ContentLayout.render(listOwner, modifier, padding, layoutSpec, arrangement, alignment, fling,
                    this.enabled, overscroll, this.listener, nodeComposer, updatedFlags, this.flags);
            return unit;
    }
}
