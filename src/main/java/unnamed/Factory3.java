package unnamed;

/** The factory a media3 session holder's controller (Controller) is made with. */
public interface Factory3 {
}
