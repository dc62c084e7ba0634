package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.Formatter;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One Lambda2 serving ten composable bodies. Each constructor fixes branch and stores its
 * arguments in the five Object slots. invoke casts the slots back by branch, so the slot each
 * constructor writes must match the cast for that branch in invoke. Branch 9 and any unmatched
 * value fall to the default case.
 */
public final class ComposeBlock implements Lambda2 {
    // Selects which composable body invoke renders.
    public final int branch;
    /**
     * Generic argument slots. Their types differ per branch and are known only from the
     * constructor that set branch.
     */
    public final Object first;
    public final Object state;
    public final Object holder;
    public final Object callback;
    public final Object extra;

    @Override
    public final Object invoke(Object p0, Object p1) {
        UnitValue unit = UnitValue.INSTANCE;
        Object obj = this.extra;
        Object obj2 = this.callback;
        Object obj3 = this.holder;
        Object obj4 = this.state;
        Object obj5 = this.first;
        int i = this.branch;
        // Branches other than 4 are held out (ComposeBlockCases, see README): their bodies wait for composables and
        // lambdas the tree does not hold. Nothing built creates a ComposeBlock.
        switch (i) {
            case 4:
                // Branch 4 slot order differs from parameter order. state is the text, holder the
                // first callback, first the clock, callback the modifier and extra the second
                // callback.
                ChannelList.ChannelListContent((String) obj4, (dx1) obj3, (bx1) obj5, (Modifier) obj2, (dx1) obj, (Composer) p0, sl2.J(3073));
                return unit;
            default:
                throw new IllegalStateException("branch " + i);
        }
    }

    /**
     * Branch 4, forwarded to ChannelListContent.
     */
    public ComposeBlock(String text, dx1 callback, bx1 clock2, Modifier modifier, dx1 callback2, int i) {
        this.branch = 4;
        this.state = text;
        this.holder = callback;
        this.first = clock2;
        this.callback = modifier;
        this.extra = callback2;
    }
}
