package unnamed;

/** The subscription product the user picks: monthly or yearly. */
public enum ProductIdEntry {
    Monthly,
    Yearly
}
