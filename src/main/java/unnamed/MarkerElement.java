package unnamed;

/** The modifier element MultiCaseAction case 11 looks for among a modifier's elements. */
public interface MarkerElement extends UiElement {
}
