package unnamed;

/** Compose's PressInteraction.Press (R8 name). */
public final class SourceAdded implements Wrapper {
}
