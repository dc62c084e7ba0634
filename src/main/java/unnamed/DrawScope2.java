package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Compose's SemanticsPropertyReceiver under its R8 name: the receiver semantics blocks set properties on. */
public interface DrawScope2 extends SemanticsPropertyReceiver {
}
