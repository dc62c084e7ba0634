package unnamed;

/** A modifier element (Compose's Modifier.Element) as MultiCaseAction case 11 tests it; no member of it is called. */
public interface UiElement {
}
