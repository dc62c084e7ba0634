package unnamed;

import java.util.List;

/** Compose's SubcomposeMeasureScope as the tab rows call it: the measurables of content composed under slotId. */
public interface Measurer {
    List subcompose(Object content, Object slotId);
}
