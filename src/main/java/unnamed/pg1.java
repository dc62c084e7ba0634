package unnamed;

import android.text.Editable;

/** emoji2's EmojiEditableFactory (R8 name): its lock (a), shared instance (b) and watcher class (c). */
public final class pg1 extends Editable.Factory {
    public static final Object a = new Object();
    public static volatile pg1 b;
    public static Class c;
}
