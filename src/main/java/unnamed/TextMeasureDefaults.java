package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** material3 Tab's layout sizes (TabKt): SmallTabHeight (48 dp) and IconDistanceFromBaseline (20 sp). */
public final class TextMeasureDefaults {
    public static final float minHeight = 48f;
    public static final long extraHeight = TextUnitKt.getSp(20);

    private TextMeasureDefaults() {
    }
}
