package unnamed;

/** Compose's PressInteraction.Press under its R8 name, ended by a PressUp or PressCancel naming it. */
public final class PressDown implements UserInteraction {
}
