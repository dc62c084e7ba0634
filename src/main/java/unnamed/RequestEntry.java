package unnamed;

/** Compose's PausedCompositionRemembers, under the name ContextRestoreFilter gives it. */
public class RequestEntry extends BranchEntry {
}
