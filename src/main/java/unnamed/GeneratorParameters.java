package unnamed;

/** BouncyCastle's DerivationParameters (R8 name): the marker of a byte generator's parameters. */
public interface GeneratorParameters {
}
