/*
 * Two-argument composable lambda that, for case indices 3 to 5, emits a box layout node with
 * top-start alignment and composes the stored content function inside it. All three of those
 * indices behave identically. When the change bits allow, it skips to the group end instead. Any
 * other index throws IllegalStateException naming the index.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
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
        Composer c = (Composer) p1;
        // changed is read through Number, so any boxed numeric type is accepted.
        int changed = ((Number) p2).intValue();
        // Cases 0-2 and the others are held out (SegmentWriterCases, see README): the app's styles and the spacing they
        // draw with are not in the tree. Nothing built creates a SegmentWriter.
        switch (this.caseIndex) {
            case 3: 
            case 4: 
            case 5: {
                Function2 content = this.next;
                // This mask is 3, so execution proceeds unless the low two bits equal exactly 2.
                // For example, changed 2 skips, while 0, 1 or 3 execute.
                if (c.shouldExecute((changed & 3) != 2, changed & 1)) {
                    LayoutPolicy policy = Layouts.boxOf(DeviceHelper.topStartAlignment, false);
                    int route = Durations.compositeKeyHash(c);
                    CompositionLocalMap cc = c.getCurrentCompositionLocalMap();
                    Modifier materialized = ChainCleaner.wrap(c, ModifierCompanion.INSTANCE);
                    ConstantsHolder.DEFAULT.getClass();
                    c.startReusableNode();
                    if (c.getInserting()) {
                        c.createNode(Locals.provider);
                    } else {
                        c.useNode();
                    }
                    CoroutineUtils.ensureSlot(AppUtils.variantSeventeen, c, policy);
                    CoroutineUtils.ensureSlot(AppUtils.variantSixteen, c, cc);
                    // The key hash is written only on first insertion or when the remembered value
                    // differs from route, so recomposition with the same key writes nothing.
                    if (c.getInserting() || !Checks.equalValues(c.rememberedValue(), route)) {
                        KeyHashes.apply(route, c, route, AppUtils.variantEighteen);
                    }
                    CoroutineUtils.ensureSlot(AppUtils.variantFifteen, c, materialized);
                    // Content is composed inside the open node with 0 as its changed bits, before
                    // endNode closes it.
                    content.invoke(c, 0);
                    c.endNode();
                    return Unit.INSTANCE;
                }
                c.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Reached only for indices outside 3 to 5, because each handled case returns before this
        // line.
        throw new IllegalStateException("case " + this.caseIndex);
    }
}
