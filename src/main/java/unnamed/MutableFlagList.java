package unnamed;

import java.util.AbstractList;

/** protobuf AbstractProtobufList: a repeated field that stays mutable until its message is built. */
public abstract class MutableFlagList extends AbstractList implements u57 {
    public boolean mutable = true;

    public final void ensureIsMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
