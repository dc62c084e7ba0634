package unnamed;

import java.util.Map;

/** Compose's MeasureResult: the measured size, the alignment lines and the placement of the children. */
public interface MeasureResult extends MeasureOutcome {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    void placeChildren();

    /** The rulers the result sets (Compose's MeasureResult.rulers); none unless a result gives them. */
    default RulersBlock getRulers() {
        return null;
    }

    /** The slots at the start and end of a measured line (MeasuredLine hands them on); none unless a result gives them. */
    default LayoutSlot getStartSlot() {
        return null;
    }

    default LayoutSlot getEndSlot() {
        return null;
    }
}
