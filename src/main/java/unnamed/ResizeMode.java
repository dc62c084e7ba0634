package unnamed;

/** The resize mode a state is reset to (StateResetAction mode 10); only the value the code names. */
public enum ResizeMode {
    RESIZE
}
