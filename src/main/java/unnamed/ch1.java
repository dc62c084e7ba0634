package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * emoji2's EmojiTextWatcher (R8 name) as the copy installs it on an EditText. The emoji
 * processing itself is emoji2's (its EmojiCompat is not set up here): the watcher leaves the text
 * as typed.
 */
public final class ch1 implements TextWatcher {
    public final EditText editText;

    public ch1(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
