package unnamed;

/**
 * The owner HostLocator finds (an activity-level owner, as androidx.activity's Local…Owner locals find theirs):
 * provided under HostLocator.hostKey, or the first context of that type in LocalContext's wrapper chain. No members
 * are called.
 */
public interface HostContext {
}
