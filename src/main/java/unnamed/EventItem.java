package unnamed;

/** The item MultiCaseAction case 18 (an always-true filter) receives; no member of it is called. */
public interface EventItem {
}
