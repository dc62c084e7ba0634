/*
 * Message with one repeated field. The static block registers a shared default instance,
 * newBuilder asks that instance for a builder, and dynamicMethod answers the generated-message
 * operation codes. addAllElements appends a list to the field: it first replaces a frozen list
 * with a mutable copy, then grows capacity once, then adds element by element, undoing its own
 * additions when it meets a null.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

public final class ListMessage extends ProtoMessageBase {

    private static final ListMessage DEFAULT_INSTANCE;
    private FixedSizeList elements = ProtoArrayList.EMPTY;

    static {
        ListMessage listMessage = new ListMessage();
        DEFAULT_INSTANCE = listMessage;
        ProtoMessageBase.registerDefaultInstance(ListMessage.class, listMessage);
    }

    public static SourceWrapper newBuilder() {
        return (SourceWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addAllElements(ListMessage listMessage, ArrayList arrayList) {
        FixedSizeList protoArrayList = listMessage.elements;
        // A list not flagged mutable is replaced by a copy with double capacity before any write,
        // so a shared frozen list such as EMPTY is never changed. Size 4 asks for capacity 8; size
        // 0 asks for 0.
        if (!((MutableFlagList) protoArrayList).mutable) {
            int size = protoArrayList.size();
            FixedSizeList mutableCopyWithCapacity = protoArrayList.resizedCopy(size + size);
            listMessage.elements = mutableCopyWithCapacity;
            protoArrayList = mutableCopyWithCapacity;
        }
        Charset charset = Encodings.UTF_8;
        int size2 = arrayList.size();
        if (protoArrayList instanceof ArrayList) {
            ((ArrayList) protoArrayList).ensureCapacity(protoArrayList.size() + size2);
        } else if (protoArrayList instanceof ProtoArrayList) {
            ProtoArrayList protoArrayList2 = (ProtoArrayList) protoArrayList;
            int i2 = protoArrayList2.size + size2;
            Object[] objArr = protoArrayList2.data;
            int length = objArr.length;
            // Capacity grows by half plus one but never below 10. From length 4 and a need of 20,
            // the loop steps 4, 10, 16, 25. An empty backing array is sized directly to the larger
            // of the need and 10.
            if (i2 > length) {
                if (length != 0) {
                    int i3 = length;
                    while (i3 < i2) {
                        i3 = Math.max((i3 * 3) / 2 + 1, 10);
                    }
                    protoArrayList2.data = Arrays.copyOf(objArr, i3);
                } else {
                    protoArrayList2.data = new Object[Math.max(i2, 10)];
                }
            }
        }
        int size3 = protoArrayList.size();
        int size4 = arrayList.size();
        int i4 = 0;
        while (i4 < size4) {
            Object obj = arrayList.get(i4);
            // The reported index equals the loop position, because exactly that many elements were
            // added before the null. The third new element reports index 2.
            if (obj == null) {
                String concatIntString = StringHelpers.concatIntString(protoArrayList.size() - size3, "Element at index ", " is null.");
                int size5 = protoArrayList.size();
                // roll back the elements added by this call
                while (--size5 >= size3) {
                    protoArrayList.remove(size5);
                }
                Preconditions3.fail(concatIntString);
                return;
            }
            protoArrayList.add(obj);
            i4++;
        }
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The code is shifted to zero-based. 1 returns the byte 1, 3 the schema info, 4 a new
        // empty message, 5 a builder over the default instance and 6 the default itself. 2 and any
        // other value reach throw null, which raises a NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            // The objects array names ListElement as the element type of the repeated field.
            Object[] objArr = {"", ListElement.class};
            ListMessage listMessage = DEFAULT_INSTANCE;
            return new RawMessageInfo(listMessage, "", objArr);
        }
        if (i2 == 3) {
            return new ListMessage();
        }
        if (i2 == 4) {
            return new SourceWrapper(DEFAULT_INSTANCE);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        throw null;
    }

}
