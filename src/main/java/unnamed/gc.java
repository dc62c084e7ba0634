package unnamed;

/**
 * Compose's legacy text input service adapter (AndroidLegacyPlatformTextInputServiceAdapter) under its R8 name, which
 * ComposeLibraryCopies passes on: its current request (c), which CoroutineTask's case 0 sets while a session runs.
 */
public final class gc {
    public Object c;
}
