package unnamed;

/** Compose's ToggleableState (On, Off, Indeterminate) as the copies name it. */
public enum ToggleState {
    On,
    Off,
    Indeterminate
}
