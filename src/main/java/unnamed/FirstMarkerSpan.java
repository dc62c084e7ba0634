package unnamed;

import android.text.style.MetricAffectingSpan;

/** The letter-spacing span in pixels (Compose text's LetterSpacingSpanPx) as the width measurer copy checks for it. */
public abstract class FirstMarkerSpan extends MetricAffectingSpan {
}
