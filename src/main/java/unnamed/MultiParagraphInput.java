package unnamed;

import androidx.compose.ui.text.TextStyle;
import java.util.List;

/**
 * Compose's MultiParagraphIntrinsics as the text node's layout result makes it: the text, density, font family resolver,
 * style, placeholders and soft wrap (R8 named it TextLayoutInput2 too, which is built as a SPHINCS+ tree signer); the
 * paragraphs' intrinsics (infoList, ParagraphSpan) that ParagraphStack lays out are not computed here: Compose's
 * ParagraphIntrinsics (uc) are not in the tree.
 */
public final class MultiParagraphInput {
    public final AnnotatedText annotated;
    public final b31 density;
    public final bt1 fontFamilyResolver;
    public final TextStyle style;
    public final List placeholders;
    public final boolean softWrap;
    public List spans;

    public MultiParagraphInput(AnnotatedText text, b31 density, bt1 fontFamilyResolver, TextStyle style, List placeholders, boolean softWrap) {
        this.annotated = text;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.style = style;
        this.placeholders = placeholders;
        this.softWrap = softWrap;
    }
}
