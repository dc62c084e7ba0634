/*
 * Keeps the Digest2 given at construction in kdfHint; decodeToBytes takes a FlaggedOption and
 * treats it as an OptionBuilder.
 */
package unnamed;

public final class Decoder2 {

  public final Digest2 kdfHint;

  public Decoder2(Digest2 kdfHint) {
    this.kdfHint = kdfHint;
  }

  public final byte[] decodeToBytes(FlaggedOption option) {
    OptionBuilder optionAsBuilder = (OptionBuilder) option;
    throw null;
  }
}
