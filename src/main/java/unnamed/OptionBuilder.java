package unnamed;

/** The key parameters (R8 name) a Decoder2 reads its option from. */
public interface OptionBuilder {
}
