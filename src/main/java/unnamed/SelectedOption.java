package unnamed;

/** The choice StateUpdater case 18 stores in its state; no file creates one or reads its members. */
public interface SelectedOption {
}
