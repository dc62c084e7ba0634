package unnamed;

import androidx.compose.ui.text.TextStyle;
import java.util.List;

/**
 * Compose's TextLayoutInput under its R8 name: the text (a), style, placeholders, max lines, soft wrap, overflow, density,
 * layout direction, font family resolver and constraints a layout was made for.
 */
public final class a86 {
    public final AnnotatedText a;
    public final TextStyle style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final b31 density;
    public final tq2 layoutDirection;
    public final bt1 fontFamilyResolver;
    public final long constraints;

    public a86(AnnotatedText text, TextStyle style, List placeholders, int maxLines, boolean softWrap, int overflow, b31 density, tq2 layoutDirection, bt1 fontFamilyResolver, long constraints) {
        this.a = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
    }
}
