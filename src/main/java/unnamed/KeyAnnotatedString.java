package unnamed;

import androidx.compose.ui.text.input.CommitTextCommand;

/** A typed text committed to the field: Compose's CommitTextCommand(text, newCursorPosition). */
public final class KeyAnnotatedString {
    public final CommitTextCommand command;

    public KeyAnnotatedString(String text, int newCursorPosition) {
        this.command = new CommitTextCommand(text, newCursorPosition);
    }
}
