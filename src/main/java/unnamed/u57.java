package unnamed;

/** protobuf-lite Internal.ProtobufList under its R8 name (FixedSizeList under the other). */
public interface u57 extends FixedSizeList {
}
