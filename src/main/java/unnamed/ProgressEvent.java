package unnamed;

/** androidx.navigationevent's NavigationEvent as InProgressState holds it (R8 name; no members called). */
public interface ProgressEvent {
}
