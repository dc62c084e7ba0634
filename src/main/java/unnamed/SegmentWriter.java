package unnamed;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper writer.
 */
public final class SegmentWriter implements Function2 {
    public final int caseIndex;
    public final Function2 next;

    public SegmentWriter(int caseIndex, Function2 next) {
        this.caseIndex = caseIndex;
        this.next = next;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        NodeComposer c = (NodeComposer) p1;
        int changed = ((Number) p2).intValue();
        switch (this.caseIndex) {
            case 0: {
                if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier base = 
                            ItemLayout.create(ModifierCompanion.INSTANCE, ContentRenderer.panelStyle);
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
            case 1: {
                if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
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
            case 3: 
            case 4: 
            case 5: {
                Function2 content = this.next;
                if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LayoutPolicy policy = Layouts.boxOf(DeviceHelper.topStartAlignment, false);
                    int route = Durations.compositeKeyHash(c);
                    ScopeLocals cc = c.currentScope();
                    Modifier materialized = ChainCleaner.wrap(c, ModifierCompanion.INSTANCE);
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
                    content.invoke(c, 0);
                    c.endGroup(true);
                    return Unit.INSTANCE;
                }
                c.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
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
                    StyledContent.provide(Placement.of(Styles.of(Colors.primaryText, c), 0L, 0L, null, null, 0L, 0L, null, null, 16744447), next, c, 0);
                    return Unit.INSTANCE;
                }
                c.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
