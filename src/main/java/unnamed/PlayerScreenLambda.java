/*
 * Composable body for the player screen's branch 0. It emits one layout node measured by a
 * MiniPlayer built from the captured state holders, then renders the selection panel and, in
 * cursor mode, the cursor handles. Captured values sit in untyped fields and are cast back on each
 * invoke, so the constructor's parameter types decide what each field must hold. The composer
 * passed in drives node creation or reuse and decides whether the body runs at all.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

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
            LayoutHolder state,
            boolean enabled,
            PlaybackStateHolder viewModel,
            Object navigator,
            Callback listener,
            Object theme,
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

    @Override
    public final Object invoke(Object composer, Object changed) {
        UnitValue unit = UnitValue.INSTANCE;
        if (this.branch != 0) {
            // Branch 1 is held out (PlayerScreenLambdaCases, see README): its LazyList types are not in the tree.
            throw new IllegalStateException("branch " + this.branch);
        } else {
            SelectionState selection = (SelectionState) this.owner;
            LayoutHolder playerState = (LayoutHolder) this.state;
            PlaybackStateHolder viewModel = (PlaybackStateHolder) this.viewModel;
            Object taskScope = this.navigator;
            Object controller = this.theme;
            PlayerContentStateHolder contentState = (PlayerContentStateHolder) this.colors;
            PlaylistOverlayContentStateHolder overlayState =
                    (PlaylistOverlayContentStateHolder) this.typography;
            ConfigHolder config = (ConfigHolder) this.scope;
            Composer nodeComposer = (Composer) composer;
            int changedFlags = (Integer) changed;
            // The first argument is false only when the low two bits of changed equal 2; for
            // example, 6 & 3 = 2. Bit 0 is passed as the second argument. When the composer
            // declines, the whole group is skipped.
            if (nodeComposer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                MiniPlayer miniPlayer = new MiniPlayer(playerState, selection, viewModel, taskScope,
                        this.listener, controller, contentState, overlayState, config, this.flags);
                // The long composite key hash is folded to an int with Long.hashCode before it is
                // stored on the node.
                int hashCode = Long.hashCode(nodeComposer.getCompositeKeyHashCode());
                CompositionLocalMap currentLocals = nodeComposer.getCurrentCompositionLocalMap();
                Modifier modifier = SharedUtils.materializeModifier(nodeComposer, EmptyModifier.INSTANCE);

                // The node steps run in a fixed order: start, create on insert or reuse otherwise,
                // set the measure policy, locals and key hash, apply updates, set the modifier,
                // then end. The node is closed before the panels are emitted.
                nodeComposer.startReusableNode();
                if (nodeComposer.getInserting()) {
                    nodeComposer.createNode(NodeFactories.LAYOUT);
                } else {
                    nodeComposer.useNode();
                }
                MiscUtils.setNodeValue(NodeSetters.SET_MEASURE_POLICY, nodeComposer, miniPlayer);
                MiscUtils.setNodeValue(NodeSetters.SET_LOCALS, nodeComposer, currentLocals);
                MiscUtils.setNodeValue(NodeSetters.SET_KEY_HASH, nodeComposer, Integer.valueOf(hashCode));
                MiscUtils.applyNodeUpdates(nodeComposer);
                MiscUtils.setNodeValue(NodeSetters.SET_MODIFIER, nodeComposer, modifier);
                nodeComposer.endNode();

                boolean show;
                // Example: mode Cursor with an attached target and enabled true shows the panel,
                // while mode None, a null target, a detached target or enabled false each hide it.
                if (playerState.getMode() != PlaybackMode.None && playerState.getTarget() != null) {
                    LayoutTarget target = playerState.getTarget();
                    show = target.isAttached() && this.enabled;
                } else {
                    show = false;
                }
                Panel.render(selection, show, nodeComposer, 0);

                // Each arm opens a replace group under its own key, so switching into or out of
                // cursor mode replaces the group instead of reusing its contents; the empty group
                // keeps both paths opening and closing one group.
                if (playerState.getMode() == PlaybackMode.Cursor && this.enabled) {
                    nodeComposer.startReplaceGroup(-713510518);
                    Panel.renderCursor(selection, nodeComposer, 0);
                    nodeComposer.endReplaceGroup();
                } else {
                    nodeComposer.startReplaceGroup(-713433638);
                    nodeComposer.endReplaceGroup();
                }
            } else {
                // When skipping, the composer keeps the output this group produced last time.
                nodeComposer.skipToGroupEnd();
            }
            return unit;
        }
    }
}
