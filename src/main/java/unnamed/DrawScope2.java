package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Compose's SemanticsPropertyReceiver under its R8 name: the receiver semantics blocks set properties on. */
public interface DrawScope2 extends SemanticsPropertyReceiver {
    /** Sets a property held by a SemanticsKey holder to a ProgressBarRangeInfo held by Placement. */
    default void set(SemanticsKey key, Placement value) {
        set(key.key, value.info);
    }

    /** Sets the semantics property a ColorKey names (the magnifier's position in root). */
    default void set(ColorKey key, Object value) {
        set(key.semanticsKey, value);
    }

    /** The same set under the name the text cursor's semantics use (TimeWindow kind 2). */
    default void record(ColorKey key, Object value) {
        set(key, value);
    }
}
