package unnamed;

/**
 * One lambda class with two bodies, chosen by branch. Each constructor stores differently typed
 * values in the same fields, so the casts in invoke are only valid for the constructor that set
 * branch.
 */
public final class PlayerScreenLambda implements TwoArgFunction {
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

    // Branch 0: lays out the content and shows the selection and cursor handles
    public PlayerScreenLambda(
            SelectionState owner,
            PlayerState state,
            boolean enabled,
            PlaybackStateHolder viewModel,
            TaskScope navigator,
            Callback listener,
            PlaybackController theme,
            PlayerContentStateHolder colors,
            PlaylistOverlayContentStateHolder typography,
            ConfigHolder scope,
            int flags) {
        this.branch = 0;
        this.owner = owner;
        this.state = state;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.listener = listener;
        this.theme = theme;
        this.colors = colors;
        this.typography = typography;
        this.scope = scope;
        this.flags = flags;
    }

    // Branch 1: forwards to ContentLayout.render; the changed argument is not stored
    public PlayerScreenLambda(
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

    @Override
    public final Object invoke(Object composer, Object changed) {
        UnitValue unit = UnitValue.INSTANCE;
        // Any non-zero branch is treated as the second constructor's field layout.
        if (this.branch != 0) {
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
        } else {
            SelectionState selection = (SelectionState) this.owner;
            PlayerState playerState = (PlayerState) this.state;
            PlaybackStateHolder viewModel = (PlaybackStateHolder) this.viewModel;
            TaskScope taskScope = (TaskScope) this.navigator;
            PlaybackController controller = (PlaybackController) this.theme;
            PlayerContentStateHolder contentState = (PlayerContentStateHolder) this.colors;
            PlaylistOverlayContentStateHolder overlayState =
                    (PlaylistOverlayContentStateHolder) this.typography;
            ConfigHolder config = (ConfigHolder) this.scope;
            NodeComposer nodeComposer = (NodeComposer) composer;
            int changedFlags = (Integer) changed;
            // The body runs only when the composer agrees. The low bit is passed along, and the
            // second argument is false exactly when the two low bits equal 2.
            if (nodeComposer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                MiniPlayer miniPlayer = new MiniPlayer(playerState, selection, viewModel, taskScope,
                        this.listener, controller, contentState, overlayState, config, this.flags);
                int hashCode = Long.hashCode(nodeComposer.compositeKeyHash);
                LocalValues currentLocals = nodeComposer.currentLocals();
                UiModifier modifier = SharedUtils.materializeModifier(nodeComposer, EmptyModifier.INSTANCE);

                nodeComposer.startNode();
                // A new layout node is created only while inserting; otherwise the existing node
                // is reused and updated.
                if (nodeComposer.inserting) {
                    nodeComposer.createNode(NodeFactories.LAYOUT);
                } else {
                    nodeComposer.useNode();
                }
                MiscUtils.setNodeValue(NodeSetters.SET_MEASURE_POLICY, nodeComposer, miniPlayer);
                MiscUtils.setNodeValue(NodeSetters.SET_LOCALS, nodeComposer, currentLocals);
                MiscUtils.setNodeValue(NodeSetters.SET_KEY_HASH, nodeComposer, Integer.valueOf(hashCode));
                MiscUtils.applyNodeUpdates(nodeComposer);
                // The modifier is set only after applyNodeUpdates has run for the earlier setters.
                MiscUtils.setNodeValue(NodeSetters.SET_MODIFIER, nodeComposer, modifier);
                nodeComposer.end(true);

                boolean show;
                // The panel shows only when the mode is not None, a target exists, that target is
                // attached, and this lambda is enabled.
                if (playerState.getMode() != PlaybackMode.None && playerState.getTarget() != null) {
                    LayoutTarget target = playerState.getTarget();
                    show = target.isAttached() && this.enabled;
                } else {
                    show = false;
                }
                Panel.render(selection, show, nodeComposer, 0);

                // Each branch opens a group with its own key, and the else branch opens an empty
                // one. The composer can then tell which branch ran on the previous pass.
                if (playerState.getMode() == PlaybackMode.Cursor && this.enabled) {
                    nodeComposer.startGroup(-713510518);
                    Panel.renderCursor(selection, nodeComposer, 0);
                    nodeComposer.end(false);
                } else {
                    nodeComposer.startGroup(-713433638);
                    nodeComposer.end(false);
                }
            } else {
                // Skipping leaves the previously emitted node and groups untouched.
                nodeComposer.skipToGroupEnd();
            }
            return unit;
        }
    }
}
