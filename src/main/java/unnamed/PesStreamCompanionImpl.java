package unnamed;

/** PesStreamWriter's companion. */
public final class PesStreamCompanionImpl {}
