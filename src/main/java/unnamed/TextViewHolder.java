package unnamed;

import android.widget.TextView;

/** appcompat's TextView helper (R8 name): the view it serves. */
public final class TextViewHolder {
    public final TextView textView;

    public TextViewHolder(TextView textView) {
        this.textView = textView;
    }
}
