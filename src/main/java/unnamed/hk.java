package unnamed;

/** The main layout's tabs; c is the tab's route in the navigation graph. */
public enum hk {
    Live("live");

    public final String c;

    hk(String route) {
        this.c = route;
    }
}
