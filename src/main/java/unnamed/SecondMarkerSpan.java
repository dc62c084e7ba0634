package unnamed;

import android.text.style.MetricAffectingSpan;

/** The letter-spacing span in em (Compose text's LetterSpacingSpanEm) as the width measurer copy checks for it. */
public abstract class SecondMarkerSpan extends MetricAffectingSpan {
}
