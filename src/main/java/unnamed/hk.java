package unnamed;

/** The phone's tabs, in bar order; c is the tab's route in the navigation host, d its label. Live is the start tab. */
public enum hk {
    Live("live", "Live"),
    Movies("movies", "Filme"),
    Series("series", "Serien"),
    Search("search", "Suche"),
    Settings("settings", "Einstellungen");

    public final String c;
    public final String d;

    hk(String route, String label) {
        this.c = route;
        this.d = label;
    }
}
