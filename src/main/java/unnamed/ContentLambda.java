package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Composable lambda whose body is chosen by {@link #kind}.
 */
public final class ContentLambda implements Function3 {

    /**
     * Chooses the body in compose; the two-argument constructor stores 10, which falls to the
     * default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * colors goes into first and stall into second, the slots the default branch reads them from.
     */
    public ContentLambda(final StallInfo stall, final AppColors colors) {
        this.kind = 10;
        this.second = stall;
        this.first = colors;
    }

    @Override
    public final Object invoke(final Object x1, final Object x2, final Object x3) {
        // Every kind is held out (ContentLambdaCases, see README): their bodies wait for types the tree
        // does not hold. Nothing built creates a ContentLambda.
        throw new IllegalStateException("kind " + this.kind);
    }

    public ContentLambda(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

}
