package unnamed;

/** appcompat's SupportActionModeWrapper (R8 name): a framework ActionMode. */
public abstract class ls5 extends android.view.ActionMode {
}
