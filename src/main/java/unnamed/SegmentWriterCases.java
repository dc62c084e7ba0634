/*
 * Composes one of four pieces of content around the child lambda next, picked by caseIndex. Cases
 * 0, 1 and 2 each emit a box node: they build a modifier and a top-start box policy, open a
 * replace group, create or reuse the node, store the policy, scope locals, key hash and modifier,
 * compose next inside, then close the group with endGroup(true). The default case instead passes
 * next to StyledContent.provide under a primary-text style. Each case first asks the composer
 * whether to run, and skips to the group end if not.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

/**
 * SegmentWriter's cases 0-2 and its default, moved out unchanged (held out, see README; SegmentWriter.java is built
 * with cases 3-5 and rejects these). Cases 0 and 1 draw the app's panel and fill styles (ContentRenderer.panelStyle/
 * fillStyle through ItemLayout.create, LayoutWeight, AlignmentModifier, Bias), case 2 a box sized by Spacing.standard
 * (BinaryFieldOps.sized), the default provides a text style (StyledContent.provide, Placement.of, Styles.of, which the
 * built Styles does not have); none of these is in the tree, and they use the composer under its R8 names.
 */
final class SegmentWriterCases implements Function2 {
    /**
     * Any value other than 0, 1 or 2 falls to the default branch, so no index throws.
     */
    public final int caseIndex;
    /**
     * Cases 0 to 2 invoke this child with a changed value of 0, so it gets no change flags from
     * here.
     */
    public final Function2 next;

    SegmentWriterCases(int caseIndex, Function2 next) {
        this.caseIndex = caseIndex;
        this.next = next;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        NodeComposer c = (NodeComposer) p1;
        // p2 carries the change bits: with changed = 2, (changed & 3) is 2, so shouldExecute gets
        // 0 and false, while changed = 3 gives 1 and true.
        int changed = ((Number) p2).intValue();
        switch (this.caseIndex) {
            case 0: {
                if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Case 0 styles the plain companion modifier with panelStyle, then chains an
                    // alignment modifier built on topBias.
                    Modifier base = 
                            ItemLayout.create(ModifierCompanion.INSTANCE, ContentRenderer.panelStyle);
                    Bias topC = DeviceHelper.topBias;
                    Modifier modifier = base.then(new AlignmentModifier(topC));
                    LayoutPolicy policy = Layouts.boxOf(DeviceHelper.topStartAlignment, false);
                    // The key hash is read before the group opens and compared with the node's
                    // remembered value, so KeyHashes.apply runs only on insertion or when the hash
                    // has changed.
                    int route = Durations.compositeKeyHash(c);
                    ScopeLocals cc = c.currentScope();
                    Modifier materialized = ChainCleaner.wrap(c, modifier);
                    ConstantsHolder.DEFAULT.getClass();
                    // The group opened here is closed by endGroup(true) only after next has run,
                    // so the child's content is composed inside this node.
                    c.startReplaceGroup();
                    // While inserting, a new node is created from Locals.provider; on
                    // recomposition the existing node is reused instead.
                    if (c.inserting) {
                        c.createNode(Locals.provider);
                    } else {
                        c.useNode();
                    }
                    CoroutineUtils.ensureSlot(AppUtils.variantSeventeen, c, policy);
                    CoroutineUtils.ensureSlot(AppUtils.variantSixteen, c, cc);
                    if (c.inserting || !Checks.equalValues(c.rememberedValue(), route)) {
                        KeyHashes.apply(route, c, route, AppUtils.variantEighteen);
                    }
                    CoroutineUtils.ensureSlot(AppUtils.variantFifteen, c, materialized);
                    next.invoke(c, 0);
                    c.endGroup(true);
                    return Unit.INSTANCE;
                }
                // When shouldExecute answers false, nothing is rebuilt and the group is skipped as
                // recorded.
                c.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Case 1 differs from case 0 only here: it starts from a LayoutWeight of 1.0
                    // with fillStyle instead of the companion with panelStyle.
                    Modifier base = 
                            ItemLayout.create(new LayoutWeight(1.0F, false), ContentRenderer.fillStyle);
                    Bias topC = DeviceHelper.topBias;
                    Modifier modifier = base.then(new AlignmentModifier(topC));
                    LayoutPolicy policy = Layouts.boxOf(DeviceHelper.topStartAlignment, false);
                    int route = Durations.compositeKeyHash(c);
                    ScopeLocals cc = c.currentScope();
                    Modifier materialized = ChainCleaner.wrap(c, modifier);
                    ConstantsHolder.DEFAULT.getClass();
                    c.startReplaceGroup();
                    if (c.inserting) {
                        c.createNode(Locals.provider);
                    } else {
                        c.useNode();
                    }
                    CoroutineUtils.ensureSlot(AppUtils.variantSeventeen, c, policy);
                    CoroutineUtils.ensureSlot(AppUtils.variantSixteen, c, cc);
                    if (c.inserting || !Checks.equalValues(c.rememberedValue(), route)) {
                        KeyHashes.apply(route, c, route, AppUtils.variantEighteen);
                    }
                    CoroutineUtils.ensureSlot(AppUtils.variantFifteen, c, materialized);
                    next.invoke(c, 0);
                    c.endGroup(true);
                    return Unit.INSTANCE;
                }
                c.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Case 2 sizes the companion modifier with Spacing.standard and adds no
                    // alignment modifier; the remaining steps match cases 0 and 1.
                    Modifier hint = 
                            BinaryFieldOps.sized(ModifierCompanion.INSTANCE, 
                                    Spacing.standard, 0.0f, 2);
                    LayoutPolicy policy = Layouts.boxOf(DeviceHelper.topStartAlignment, false);
                    int route = Durations.compositeKeyHash(c);
                    ScopeLocals cc = c.currentScope();
                    Modifier materialized = ChainCleaner.wrap(c, hint);
                    ConstantsHolder.DEFAULT.getClass();
                    c.startReplaceGroup();
                    if (c.inserting) {
                        c.createNode(Locals.provider);
                    } else {
                        c.useNode();
                    }
                    CoroutineUtils.ensureSlot(AppUtils.variantSeventeen, c, policy);
                    CoroutineUtils.ensureSlot(AppUtils.variantSixteen, c, cc);
                    if (c.inserting || !Checks.equalValues(c.rememberedValue(), route)) {
                        KeyHashes.apply(route, c, route, AppUtils.variantEighteen);
                    }
                    CoroutineUtils.ensureSlot(AppUtils.variantFifteen, c, materialized);
                    next.invoke(c, 0);
                    c.endGroup(true);
                    return Unit.INSTANCE;
                }
                c.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The default opens no node of its own: next goes to StyledContent.provide
                    // with a style built from Colors.primaryText, and a changed value of 0.
                    StyledContent.provide(Placement.of(Styles.of(Colors.primaryText, c), 0L, 0L, null, null, 0L, 0L, null, null, 16744447), next, c, 0);
                    return Unit.INSTANCE;
                }
                c.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
