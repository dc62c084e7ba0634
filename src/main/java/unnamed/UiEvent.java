package unnamed;

/** An event of the app's UI (PanelToggle: a panel shown or hidden). */
public interface UiEvent {
}
