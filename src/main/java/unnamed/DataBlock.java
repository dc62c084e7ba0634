package unnamed;

/** bctls' TlsDecodeResult (R8 name): a record read back by a BlockReader. */
public interface DataBlock {
}
