package unnamed;

/** media3 Assertions (and the R8 names l/k the copies call): each check throws when it fails. */
public class Assertions {
    /** DelegatableNode.requireView: the compose view a modifier node is attached to; Compose's, not in the tree. */
    public static android.view.View requireView(ComposableNode node) {
        throw new UnsupportedOperationException("Assertions.requireView: the node's view is not in the tree");
    }

    protected Assertions() {}

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Compose's composeImmediateRuntimeError: the message as an IllegalStateException. */
    public static void check(String message) {
        RuntimeChecks.fail(message);
    }

    /** Compose's check failure (throwIllegalStateException). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void k(boolean expression) {
        check(expression);
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static Object l(Object reference) {
        return checkNotNull(reference);
    }

    public static Object checkNotNull(String message, Object reference) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** The lookahead delegate's record of a calculated alignment line (DelegatingMeasurable): its body is not in the tree. */
    public static void check(int position, TokenHolder line) {
        throw new UnsupportedOperationException("Assertions.check: the lookahead alignment-line cache is not in the tree");
    }

    /** Compose's MultiParagraph.drawParagraphs with a brush: each paragraph painted, then the canvas moved below it. */
    public static void drawWithBrush(ParagraphStack stack, f70 canvas, Target brush, float alpha, wf5 shadow, q56 textDecoration, s91 drawStyle) {
        java.util.ArrayList records = stack.paragraphs;
        for (int i = 0; i < records.size(); i++) {
            ParagraphRecord record = (ParagraphRecord) records.get(i);
            record.info.paintWithBrush(canvas, (t20) brush, alpha, shadow, textDecoration, drawStyle);
            canvas.translate(0.0f, record.info.height);
        }
    }

    /** The conversion MultiCaseAction case 17 hands its argument to: its body is not in the tree. */
    public static Object convert(Object value) {
        throw new UnsupportedOperationException("Assertions.convert: its body is not in the tree");
    }
}
