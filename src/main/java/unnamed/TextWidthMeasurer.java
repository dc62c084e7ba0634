/*
 * Measures the unwrapped width of a text with a paint, computing each piece lazily and caching it:
 * boring-layout metrics, a copy of the text without non-metric spans, and the final width.
 * getWidth prefers the boring metrics and falls back to Layout.getDesiredWidth on the stripped
 * text, then adds half a unit in some cases.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextWidthMeasurer {
    public CharSequence textWithoutSpans;
    public final TextPaint paint;
    public boolean metricsComputed;
    public BoringLayout.Metrics metrics;
    public float cachedWidth;
    public float fallbackWidth;
    public final CharSequence text;
    public final int textDirection;

    public TextWidthMeasurer(CharSequence charSequence, TextPaint textPaint, int i) {
        this.text = charSequence;
        this.paint = textPaint;
        this.textDirection = i;
        this.cachedWidth = Float.NaN;
        this.fallbackWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getBoringMetrics() {
        // metricsComputed separates "not computed yet" from a computed null result, so text that
        // is not boring is not checked again.
        if (!this.metricsComputed) {
            TextDirectionHeuristic heuristic = TextDirectionUtils.toHeuristic(this.textDirection);
            int i = Build.VERSION.SDK_INT;
            CharSequence charSequence = this.text;
            TextPaint textPaint = this.paint;
            // From API 33 isBoring takes the direction heuristic; older overloads don't, so
            // right-to-left text is treated as not boring there and goes to the fallback
            // measurement.
            if (i >= 33) {
                this.metrics = BoringLayout.isBoring(charSequence, textPaint, heuristic, false, null);
            } else if (!heuristic.isRtl(charSequence, 0, charSequence.length())) {
                this.metrics = BoringLayout.isBoring(charSequence, textPaint, null);
            } else {
                this.metrics = null;
            }
            this.metricsComputed = true;
        }
        return this.metrics;
    }

    public final CharSequence getTextWithoutSpans() {
        CharSequence charSequence = this.textWithoutSpans;
        if (charSequence != null) {
            charSequence.getClass();
            return charSequence;
        }
        CharSequence result = this.text;
        if (result instanceof Spanned) {
            Spanned spanned = (Spanned) result;
            // Only spans that are CharacterStyle but not MetricAffectingSpan are stripped;
            // metric-affecting ones change glyph sizes and must stay for measuring. The copy is
            // made lazily, so text without such spans is reused unchanged.
            if (SpanChecks.hasSpan(spanned, CharacterStyle.class)) {
                int length = result.length();
                CharacterStyle[] characterStyleArr = spanned.getSpans(0, length, CharacterStyle.class);
                if (!(characterStyleArr == null || characterStyleArr.length == 0)) {
                    SpannableString spannableString = null;
                    for (CharacterStyle characterStyle : characterStyleArr) {
                        if (!(characterStyle instanceof MetricAffectingSpan)) {
                            if (spannableString == null) {
                                spannableString = new SpannableString(result);
                            }
                            spannableString.removeSpan(characterStyle);
                        }
                    }
                    if (spannableString != null) {
                        result = spannableString;
                    }
                }
            }
        }
        // The result is cached even when it is the original text, so the span scan runs once per
        // measurer.
        this.textWithoutSpans = result;
        return result;
    }

    public final float getWidth() {
        float desiredWidth;
        int length;
        // NaN marks the width as not yet computed.
        if (Float.isNaN(this.cachedWidth)) {
            BoringLayout.Metrics boringMetrics = getBoringMetrics();
            if (boringMetrics != null) {
                desiredWidth = boringMetrics.width;
            } else {
                // -1 stands for no boring metrics and forces the desired-width path; a negative
                // boring width takes that path too.
                desiredWidth = -1;
            }
            if (desiredWidth < 0.0f) {
                length = getTextWithoutSpans().length();
                // Rounded up to a whole number, e.g. 41.2 becomes 42.
                desiredWidth = (float) Math.ceil(Layout.getDesiredWidth(getTextWithoutSpans(), 0, length, this.paint));
            }
            // A nonzero width gets 0.5 added at most once, when either marker span is present or
            // letter spacing is set, e.g. 42 becomes 42.5; a zero width stays 0.
            if (desiredWidth != 0.0f) {
                CharSequence charSequence = this.text;
                if (charSequence instanceof Spanned) {
                    Spanned spanned = (Spanned) charSequence;
                    if (SpanChecks.hasSpan(spanned, FirstMarkerSpan.class) || SpanChecks.hasSpan(spanned, SecondMarkerSpan.class)) {
                        desiredWidth += 0.5f;
                        this.cachedWidth = desiredWidth;
                        return this.cachedWidth;
                    }
                }
                if (this.paint.getLetterSpacing() != 0.0f) {
                    desiredWidth += 0.5f;
                }
            }
            this.cachedWidth = desiredWidth;
            return this.cachedWidth;
        }
        return this.cachedWidth;
    }
}
