package unnamed;

/**
 * Composable wrapper writer with 3 args.
 */
public final class SegmentTripleWriter implements ContentLambda {
    public final int caseIndex;
    public final ContentBlock sink;

    public SegmentTripleWriter(ContentBlock sink, int caseIndex) {
        this.caseIndex = caseIndex;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Frame scope = (Frame) p1;
        NodeComposer c = (NodeComposer) p2;
        int changed = (Integer) p3;
        switch (caseIndex) {
            case 0: {
                if (c.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    RowMeasure ac = 
                            RowLayouts.buildRow(LayoutDistribution.codecPool, DeviceHelper.topBias, c, 0);
                    int route = Long.hashCode(c.key);
                    ScopeLocals cc = c.currentScope();
                    Modifier materialized = ChainCleaner.wrap(c, ModifierCompanion.INSTANCE);
                    ConstantsHolder.DEFAULT.getClass();
                    c.startReplaceGroup();
                    if (c.inserting) {
                        c.createNode(Locals.provider);
                    } else {
                        c.useNode();
                    }
                    CoroutineUtils.ensureSlot(AppUtils.variantSeventeen, c, ac);
                    CoroutineUtils.ensureSlot(AppUtils.variantSixteen, c, cc);
                    CoroutineUtils.setCount(c, route);
                    CoroutineUtils.ensureNotificationChannel(c);
                    CoroutineUtils.ensureSlot(AppUtils.variantFifteen, c, materialized);
                    sink.invoke(Placements.START, c, 6);
                    c.endGroup(true);
                    return Unit.INSTANCE;
                }
                c.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                if (c.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    VerticalBias center = DeviceHelper.centerBias;
                    LayoutBox ac = 
                            LayoutBuilders.buildColumn(LayoutDistribution.sizePool, center, c, 54);
                    int route = Long.hashCode(c.key);
                    ScopeLocals cc = c.currentScope();
                    Modifier materialized = ChainCleaner.wrap(c, ModifierCompanion.INSTANCE);
                    ConstantsHolder.DEFAULT.getClass();
                    c.startReplaceGroup();
                    if (c.inserting) {
                        c.createNode(Locals.provider);
                    } else {
                        c.useNode();
                    }
                    CoroutineUtils.ensureSlot(AppUtils.variantSeventeen, c, ac);
                    CoroutineUtils.ensureSlot(AppUtils.variantSixteen, c, cc);
                    CoroutineUtils.setCount(c, route);
                    CoroutineUtils.ensureNotificationChannel(c);
                    CoroutineUtils.ensureSlot(AppUtils.variantFifteen, c, materialized);
                    sink.invoke(WeightModifier.INSTANCE, c, 6);
                    c.endGroup(true);
                    return Unit.INSTANCE;
                }
                c.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
