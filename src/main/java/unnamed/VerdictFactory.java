package unnamed;

/** ControllerVerdict's companion. */
public final class VerdictFactory {
}
