/*
 * Callback that hands the size held in an Updater to a target, with kind choosing how. The
 * constructor taking an EventContext sets kind 0, and the single-argument constructor sets kind 1.
 */
package unnamed;

public final class ConsumerAdapter implements Binder2 {
    public final int kind;
    public final Updater source;

    public ConsumerAdapter(EventContext context, Updater source) {
        this.kind = 0;
        this.source = source;
    }

    @Override
    public final void accept(Object target) {
        int kind = this.kind;
        Updater size = this.source;
        switch (kind) {
            case 0:
                {
                    // Kind 0 expects a MediaHolder. If a pending video format has v equal to -1,
                    // it is rebuilt with the Updater's width and height and stored back, keeping
                    // the pending code and label.
                    MediaHolder holder = (MediaHolder) (HostEvent) target;
                    DataHolder pending = holder.pendingVideoFormat;
                    if (pending != null) {
                        iu1 format = (iu1) pending.payload;
                        // fill in the size once it becomes known
                        if (format.v == -1) {
                            Builder2 builder = format.a();
                            builder.width = size.width;
                            builder.height = size.height;
                            iu1 resized = new iu1(builder);
                            holder.pendingVideoFormat = new DataHolder(resized, pending.code, (String) pending.label, 12);
                        }
                    }
                    int width = size.width;
                    return;
                }
            // Every other kind, which here means 1, passes the Updater to the target's
            // onSizeChanged.
            default:
                ((SizeListener) target).onSizeChanged(size);
                return;
        }
    }

    public ConsumerAdapter(Updater source) {
        this.kind = 1;
        this.source = source;
    }
}
