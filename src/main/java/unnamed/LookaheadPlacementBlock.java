/*
 * Runs one of three lookahead layout steps on a node owner, chosen by caseId. Case 0 places the
 * node's children and updates their place-order and alignment bookkeeping. Case 1 measures the
 * node's lookahead with the stored lookahead constraints. Any other value places the node's own
 * lookahead at its last position. Each step reads and writes state on owner and its children, and
 * returns the unit value when it finishes.
 */
package unnamed;

// No-argument callback for a lookahead pass; caseId picks the step to run on owner.
public final class LookaheadPlacementBlock implements ActionCompletion {
    public final int caseId;
    public final LayoutNodeOwner owner;

    public LookaheadPlacementBlock(LayoutNodeOwner owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        LayoutNodeOwner owner = this.owner;
        UnitValue unit = UnitValue.INSTANCE;
        CanvasOps canvasOps = null;
        switch (caseId) {
            case 0: {
                NodeBuffer placedForAlignment = null;
                NodeLayoutState nodeLayout = owner.nodeLayout;
                // Restarts the counter that children draw their place order from during this pass.
                nodeLayout.nextChildPlaceOrder = 0;
                UiNode node = nodeLayout.node;
                kl3 children = node.children();
                Object[] childArray = children.c;
                int i = children.q;
                for (int i2 = 0; i2 < i; i2++) {
                    LayoutNodeOwner child = ((UiNode) childArray[i2]).nodeLayout.lookaheadOwner;
                    // Saves the old order and sets MAX_VALUE as a not-yet-placed marker; a child
                    // that placeChildren does not place keeps that marker, which the check after
                    // placement relies on.
                    child.previousPlaceOrder = child.placeOrder;
                    child.placeOrder = Integer.MAX_VALUE;
                    // Usage recorded by the previous layout block is reset, so only what this
                    // placement records counts.
                    if (child.measuredByParent == ParentUsage.InLayoutBlock) {
                        child.measuredByParent = ParentUsage.NotUsed;
                    }
                }
                kl3 children2 = node.children();
                Object[] childArray2 = children2.c;
                int i3 = children2.q;
                for (int i4 = 0; i4 < i3; i4++) {
                    LayoutNodeOwner child2 = ((UiNode) childArray2[i4]).nodeLayout.lookaheadOwner;
                    // Cleared so the flag reflects only alignment reads made during this
                    // placement.
                    child2.alignmentUsage.usedByParent = false;
                }
                BasePlaceable lookaheadMeasurer = owner.innerWrapper().lookahead();
                // Without a lookahead on the inner wrapper no placement can run, so the method
                // falls through to illegalState.
                if (lookaheadMeasurer != null) {
                    MutableListView childList = (MutableListView) node.childList();
                    int i5 = ((kl3) childList.backing).q;
                    for (int i6 = 0; i6 < i5; i6++) {
                        UiNode childNode = (UiNode) childList.get(i6);
                        BasePlaceable childLookahead = ((NodeCoordinator) childNode.chain.inner).lookahead();
                        if (childLookahead != null) {
                            boolean z = childLookahead.Q1;
                            // Children whose Q1 is true are recorded before the value is
                            // overwritten, so it can be restored after placement.
                            if (z) {
                                if (placedForAlignment == null) {
                                    placedForAlignment = new NodeBuffer();
                                }
                                placedForAlignment.add(childNode);
                            }
                            // While placeChildren runs, each child carries the parent's Q1 value.
                            childLookahead.Q1 = lookaheadMeasurer.Q1;
                        }
                    }
                    // Must run after the children's state is reset and before the loops below read
                    // placeOrder.
                    lookaheadMeasurer.measureResult().placeChildren();
                    MutableListView childList2 = (MutableListView) node.childList();
                    int i7 = ((kl3) childList2.backing).q;
                    for (int i8 = 0; i8 < i7; i8++) {
                        UiNode childNode2 = (UiNode) childList2.get(i8);
                        // Restores Q1 to true only for the children recorded earlier and to false
                        // for all others; if nothing was recorded, every child ends up false.
                        boolean z2 = placedForAlignment != null && placedForAlignment.indexOf(childNode2) >= 0;
                        BasePlaceable childLookahead2 = ((NodeCoordinator) childNode2.chain.inner).lookahead();
                        if (childLookahead2 != null) {
                            childLookahead2.Q1 = z2;
                        }
                    }
                    kl3 children3 = node.children();
                    Object[] childArray3 = children3.c;
                    int i9 = children3.q;
                    for (int i10 = 0; i10 < i9; i10++) {
                        LayoutNodeOwner child3 = ((UiNode) childArray3[i10]).nodeLayout.lookaheadOwner;
                        int i11 = child3.previousPlaceOrder;
                        int i12 = child3.placeOrder;
                        // A child placed last pass but not this one has its subtree marked not
                        // placed; a child left unplaced both times is skipped, because its order
                        // did not change.
                        if (i11 != i12 && i12 == Integer.MAX_VALUE) {
                            child3.markSubtreeNotPlaced(true);
                        }
                    }
                    kl3 children4 = node.children();
                    Object[] childArray4 = children4.c;
                    int i13 = children4.q;
                    for (int i14 = 0; i14 < i13; i14++) {
                        LayoutNodeOwner child4 = ((UiNode) childArray4[i14]).nodeLayout.lookaheadOwner;
                        AlignmentUsage alignmentUsage = child4.alignmentUsage;
                        // Snapshots this pass's alignment use so the next pass can compare against
                        // it.
                        alignmentUsage.previouslyUsedByParent = alignmentUsage.usedByParent;
                    }
                    return unit;
                }
                Preconditions3.illegalState("Expected lookahead delegate");
                return null;
            }
            case 1: {
                Measurable2 measurable = owner.nodeLayout.outerWrapper().lookahead();
                // Throws NullPointerException if the node has no lookahead.
                measurable.getClass();
                measurable.measure(owner.lookaheadConstraints);
                return unit;
            }
            default: {
                NodeLayoutState nodeLayout2 = owner.nodeLayout;
                // Standalone nodes and lookahead roots take R1 straight from the parent wrapper;
                // other nodes take it from the parent wrapper's lookahead.
                if (NumericHelpers.isStandaloneNode(nodeLayout2.node) || nodeLayout2.lookaheadRoot) {
                    NodeCoordinator parentLookahead = nodeLayout2.outerWrapper().parentWrapper;
                    if (parentLookahead != null) {
                        canvasOps = parentLookahead.R1;
                    }
                } else {
                    NodeCoordinator parentWrapper = nodeLayout2.outerWrapper().parentWrapper;
                    if (parentWrapper != null) {
                        BasePlaceable parentLookahead2 = parentWrapper.lookahead();
                        if (parentLookahead2 != null) {
                            canvasOps = parentLookahead2.R1;
                        }
                    }
                }
                // When no parent scope is found, placement falls back to the owning view's
                // placement scope.
                if (canvasOps == null) {
                    canvasOps = ((AndroidOwnerView) OwnerLookup.ownerOf(nodeLayout2.node)).getPlacementScope();
                }
                BasePlaceable placeable = nodeLayout2.outerWrapper().lookahead();
                placeable.getClass();
                // Places the node at the position recorded on owner.
                CanvasOps.placeRelative(canvasOps, placeable, owner.lastPosition);
                return unit;
            }
        }
    }
}
