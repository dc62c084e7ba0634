package unnamed;

/** AndroidX's OnBackPressedDispatcher (R8 name). */
public final class BackDispatcher {
}
