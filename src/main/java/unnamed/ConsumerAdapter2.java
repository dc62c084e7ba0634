/*
 * Applies one of four operations chosen by type when the transform is built. Types 0, 1 and 2 pass
 * an int into the playback context and return the unit value. Any other type joins a prefix, read
 * from the context as a Compose State, with an entry name to form a path.
 */
package unnamed;

public final class ConsumerAdapter2 implements Transform {
    public final int type;
    public final PlaybackContext playbackContext;

    /**
     * The argument order here (context, type) is the reverse of the field order.
     */
    public ConsumerAdapter2(PlaybackContext playerBridge, int i) {
        this.type = i;
        this.playbackContext = playerBridge;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                // The upper 32 bits of the packed value.
                this.playbackContext.update((int) (((PackedLong) obj).value >> 32));
                return UnitValue.INSTANCE;

            case 1:
                this.playbackContext.update(((Integer) obj).intValue());
                return UnitValue.INSTANCE;

            case 2:
                this.playbackContext.update(((Integer) obj).intValue());
                return UnitValue.INSTANCE;

            default: {
                // The default branch also needs playbackContext to be a Compose State holding a
                // String, or the cast throws ClassCastException. Example: prefix "music" and name
                // "a.mp3" give "music/a.mp3".
                ItemEntry itemEntry = (ItemEntry) obj;
                // Throws a NullPointerException early when the entry is null.
                itemEntry.getClass();
                String prefix = (String) ((androidx.compose.runtime.State) (Object) this.playbackContext).getValue();
                StringBuilder sb = new StringBuilder();

                sb.append(prefix);
                sb.append("/");
                sb.append(itemEntry.name);
                return sb.toString();
            }
        }
    }
}
