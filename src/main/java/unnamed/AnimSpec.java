package unnamed;

/** Compose's FiniteAnimationSpec (R8 name): an AnimationSpec; no members of its own are called. */
public interface AnimSpec extends SettingsEntry {
}
