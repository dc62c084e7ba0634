/*
 * Node that wraps a y75 anchored-draggable delegate and keeps it in line with its own parameters.
 * It uses anchors, or reversedAnchors when flipped, and attaches the chosen state's node through
 * S0 and detaches it through T0. K0 creates the y75 once, L0 detaches the anchors' node, and M
 * resets the reversed state when the value it reads changes. C0 and updateParams push new
 * settings, including the recomputed canDrag, to the existing delegate.
 */
package unnamed;

public final class n75 extends t11 implements nk0, xt3 {
    public z75 state;
    public Orientation orientation;
    public boolean reverse;
    public ConfigHolder flingBehavior;
    public kk3 interactionSource;
    public n20 density;
    /**
     * When true, reversedAnchors takes the place of anchors wherever a state is chosen.
     */
    public boolean flipped;
    public RememberedState anchors;
    public y75 anchorDraggable;
    public ComposableNode delegate;
    public ContextDensityKey layoutDirection;
    /**
     * Set to null in M whenever the value read there changes, before refreshAnchors runs.
     */
    public RememberedState reversedAnchors;
    /**
     * Cached result of isRtlOrientation, passed to y75 as its last argument.
     */
    public boolean canDrag;

    @Override
    public final void C0() {
        boolean isRtlOrientation$foundation = isRtlOrientation();
        if (this.canDrag != isRtlOrientation$foundation) {
            this.canDrag = isRtlOrientation$foundation;
            updateParams(this.flipped ? this.reversedAnchors : this.anchors, this.density, this.flingBehavior, this.interactionSource, this.orientation, this.state, this.flipped, this.reverse);
        }
    }

    @Override
    public final boolean H0() {
        return false;
    }

    @Override
    public final void K0() {
        // canDrag and the anchors' node are refreshed before y75 is built, so it starts from
        // current values; later calls reuse the existing delegate.
        this.canDrag = isRtlOrientation();
        refreshAnchors();
        if (this.anchorDraggable == null) {
            z75 flingBehavior = this.state;
            y75 y75Var = new y75(this.flipped ? this.reversedAnchors : this.anchors, this.density, this.flingBehavior, this.interactionSource, this.orientation, flingBehavior, this.reverse, this.canDrag);
            S0(y75Var);
            this.anchorDraggable = y75Var;
        }
    }

    @Override
    public final void L0() {
        // Detaches the anchors' node but keeps it in delegate, so the next refreshAnchors can
        // attach it again.
        ComposableNode composableNode = this.delegate;
        if (composableNode != null) {
            T0(composableNode);
        }
    }

    @Override
    public final void M() {
        // On a change, the old anchors' node is detached and delegate cleared so that
        // refreshAnchors resolves the state again and y75 receives it.
        ContextDensityKey contextDensityKey = (ContextDensityKey) ByteArrays2.p(this, ComposeLocals.DEFAULT_LOCAL);
        if (!Objects2.k(contextDensityKey, this.layoutDirection)) {
            this.layoutDirection = contextDensityKey;
            this.reversedAnchors = null;
            ComposableNode composableNode = this.delegate;
            if (composableNode != null) {
                T0(composableNode);
            }
            this.delegate = null;
            refreshAnchors();
            y75 y75Var = this.anchorDraggable;
            if (y75Var != null) {
                y75Var.n1(this.flipped ? this.reversedAnchors : this.anchors, this.density, this.flingBehavior, this.interactionSource, this.orientation, this.state, this.reverse, this.canDrag);
            }
        }
    }

    public final void refreshAnchors() {
        // Attaches the chosen state's node i and stores it in delegate, unless its c.P1 flag is
        // already set, in which case delegate keeps its previous value. When flipped, Container.L
        // runs with an xg3 on this node before reversedAnchors is read.
        ComposableNode composableNode = this.delegate;
        if (composableNode == null) {
            if (this.flipped) {
                Container.L(this, new xg3(13, this));
            }
            RememberedState remembered = this.flipped ? this.reversedAnchors : this.anchors;
            if (remembered == null || remembered.i.c.P1) {
                return;
            }
            composableNode = remembered.i;
            S0(composableNode);
        } else {
            if (((uh3) composableNode).c.P1) {
                return;
            }
            S0(composableNode);
        }
        this.delegate = composableNode;
    }

    public final boolean isRtlOrientation() {
        // When P1 is false, Ltr is assumed. The result is true for any direction other than Rtl,
        // and under Rtl only for vertical orientation; for example, Rtl with Horizontal gives
        // false.
        if ((P1 ? ColorUtil.p0(this).b2 : tq2.Ltr) != tq2.Rtl) {
            return true;
        }
        return this.orientation == Orientation.Vertical;
    }

    public final void updateParams(RememberedState newAnchors, n20 newDensity, ConfigHolder newFling, kk3 newInteraction, Orientation newOrientation, z75 newState, boolean newFlipped, boolean newReverse) {
        boolean flippedChanged;
        boolean anchorsChanged;

        this.state = newState;
        this.orientation = newOrientation;
        if (this.flipped != newFlipped) {
            this.flipped = newFlipped;
            flippedChanged = true;
        } else {
            flippedChanged = false;
        }
        if (!Objects2.k(this.anchors, newAnchors)) {
            this.anchors = newAnchors;
            anchorsChanged = true;
        } else {
            anchorsChanged = false;
        }
        // While flipped, a new anchors value alone leaves the reversed node in use untouched; a
        // change of flipped, or of anchors while unflipped, detaches and resolves the node again.
        if (flippedChanged || (anchorsChanged && !newFlipped)) {
            ComposableNode composableNode = this.delegate;
            if (composableNode != null) {
                T0(composableNode);
            }
            this.delegate = null;
            refreshAnchors();
        }
        this.reverse = newReverse;
        this.flingBehavior = newFling;
        this.interactionSource = newInteraction;
        this.density = newDensity;
        // canDrag is recomputed from the new orientation before y75 receives the full parameter
        // set.
        boolean isRtlOrientation$foundation = isRtlOrientation();
        this.canDrag = isRtlOrientation$foundation;
        y75 y75Var = this.anchorDraggable;
        if (y75Var != null) {
            y75Var.n1(this.flipped ? this.reversedAnchors : this.anchors, newDensity, newFling, newInteraction, newOrientation, newState, newReverse, isRtlOrientation$foundation);
        }
    }
}
