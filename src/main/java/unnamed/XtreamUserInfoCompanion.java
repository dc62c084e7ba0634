package unnamed;

/** XtreamUserInfo.Companion (no members are called on it). */
public final class XtreamUserInfoCompanion {
}
