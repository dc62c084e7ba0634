package unnamed;

/** Who drives the relay's catch-up: block 5 (the relay's own renewal) or the rate governor. */
public enum GovernorMode {
    BLOCK5, GOVERNOR
}
