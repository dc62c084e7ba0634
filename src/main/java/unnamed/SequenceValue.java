package unnamed;

/** BouncyCastle's Time (R8 name): a UTCTime or GeneralizedTime choice. */
public abstract class SequenceValue extends KeyHolderBase implements AsnSet {
}
