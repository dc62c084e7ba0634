package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.AlignmentLineKt;

/** Compose's FirstBaseline and LastBaseline alignment lines (R8 holder). */
public final class AlignmentLines {
    public static final AlignmentLine first = AlignmentLineKt.getFirstBaseline();
    public static final AlignmentLine last = AlignmentLineKt.getLastBaseline();

    private AlignmentLines() {
    }
}
