package unnamed;

/** Compose's TextInputServiceAndroid.TextInputCommand, in its order. */
public enum KeyboardRequest {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
