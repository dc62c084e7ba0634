package unnamed;

import android.widget.TextView;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

/** appcompat's emoji TextView helper (R8 name): hands on to emoji2's EmojiTextViewHelper for its view. */
public final class TextViewHolder implements TextFilterDelegate {
    public final TextView textView;
    private final EmojiTextViewHelper helper;

    public TextViewHolder(TextView textView) {
        this.textView = textView;
        this.helper = new EmojiTextViewHelper(textView);
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        helper.setAllCaps(allCaps);
    }

    @Override
    public void setEnabled(boolean enabled) {
        helper.setEnabled(enabled);
    }
}
