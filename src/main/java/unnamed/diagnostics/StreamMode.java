package unnamed.diagnostics;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

import unnamed.d2;

/**
 * A channel's transport pick in its diagnostics ("Übertragungsweg"): automatic (the stream URL decides), MPEG-TS
 * (.ts) or HLS (.m3u8). Its own type: the ladder's StreamMode names the transport a session is on, TS or HLS.
 */
public enum StreamMode {
    AUTO, TS, HLS;

    /** The entries in order, as the diagnostics' mode row walks them (its iterator is the d2 it casts to). */
    public static final List<StreamMode> entries = new AbstractList<StreamMode>() {
        @Override
        public StreamMode get(int index) {
            return values()[index];
        }

        @Override
        public int size() {
            return values().length;
        }

        @Override
        public Iterator<StreamMode> iterator() {
            return (Iterator) new d2(java.util.Arrays.asList(values()).iterator());
        }
    };
}
