/*
 * Three-argument composable lambda that emits one layout node and fills it by calling the stored
 * ContentBlock with a placement value. Case 0 builds a row and any other index builds a column.
 * When the change bits allow a skip, it jumps to the group end. Otherwise it starts a reusable
 * node, creates or reuses it, stores the layout policy, composition locals, key hash and modifier,
 * runs the content and closes the node.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable wrapper writer with 3 args.
 */
public final class SegmentTripleWriter implements Function3 {
    public final int caseIndex;
    public final ContentBlock sink;

    public SegmentTripleWriter(ContentBlock sink, int caseIndex) {
        this.caseIndex = caseIndex;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Frame scope = (Frame) p1;
        Composer c = (Composer) p2;
        int changed = (Integer) p3;
        switch (caseIndex) {
            case 0: {
                // The first argument is true unless bit 16 is set and bit 1 is clear. For example,
                // changed 16 passes false, while 0 or 17 pass true. Bit 1 is passed on separately.
                if (c.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    RowMeasure ac = 
                            RowLayouts.buildRow(LayoutDistribution.codecPool, DeviceHelper.topBias, c, 0);
                    // The composite key hash is folded from long to int before it is stored in the
                    // node.
                    int route = Long.hashCode(c.getCompositeKeyHashCode());
                    CompositionLocalMap cc = c.getCurrentCompositionLocalMap();
                    Modifier materialized = ChainCleaner.wrap(c, ModifierCompanion.INSTANCE);
                    ConstantsHolder.DEFAULT.getClass();
                    // Must pair with endNode below. In between, the node is created while the
                    // composer is inserting and reused on recomposition.
                    c.startReusableNode();
                    if (c.getInserting()) {
                        c.createNode(Locals.provider);
                    } else {
                        c.useNode();
                    }
                    // The policy, locals, key and modifier are written after the node exists and
                    // before content runs, so the children are composed into a fully set-up node.
                    CoroutineUtils.ensureSlot(AppUtils.variantSeventeen, c, ac);
                    CoroutineUtils.ensureSlot(AppUtils.variantSixteen, c, cc);
                    CoroutineUtils.setCount(c, route);
                    CoroutineUtils.ensureNotificationChannel(c);
                    CoroutineUtils.ensureSlot(AppUtils.variantFifteen, c, materialized);
                    // Content receives Placements.START and 6 as its changed bits. The default
                    // case passes WeightModifier.INSTANCE instead.
                    sink.invoke(Placements.START, c, 6);
                    c.endNode();
                    return Unit.INSTANCE;
                }
                // On the skip path nothing is emitted, and the composer moves past this group's
                // existing contents.
                c.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                if (c.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Alignment.Vertical center = DeviceHelper.centerBias;
                    LayoutBox ac = 
                            LayoutBuilders.buildColumn(LayoutDistribution.sizePool, center, c, 54);
                    int route = Long.hashCode(c.getCompositeKeyHashCode());
                    CompositionLocalMap cc = c.getCurrentCompositionLocalMap();
                    Modifier materialized = ChainCleaner.wrap(c, ModifierCompanion.INSTANCE);
                    ConstantsHolder.DEFAULT.getClass();
                    c.startReusableNode();
                    if (c.getInserting()) {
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
                    c.endNode();
                    return Unit.INSTANCE;
                }
                c.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
