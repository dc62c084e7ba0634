package unnamed;

/** firebase-encoders' AtProtobuf result: the protobuf field tag a field is written under. */
public final class IntEncoder {
    public final int tag;

    public IntEncoder(int tag) {
        this.tag = tag;
    }
}
