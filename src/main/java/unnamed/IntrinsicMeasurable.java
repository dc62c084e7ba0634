/*
 * Derives a node's minimum and maximum intrinsic width and height from its own measure method.
 * Each default method wraps every child in an IntrinsicRequest tagged Min or Max and Width or
 * Height, then calls measure once with a DensityDelegate carrying the scope and its layout
 * direction, plus a constraints value built from the given size. Height queries read getHeight of
 * the result, width queries getWidth.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurable {
    /**
     * The long j receives the value ConstraintFactory.create returns in the default methods, and
     * list holds the wrapped children.
     */
    MeasureResult measure(MeasureContext measureContext, List list, long j);

    default int maxIntrinsicHeight(MeasureScope measureScope, List measurables, int i) {
        // The list is presized to the child count; an empty child list still calls measure, with
        // an empty list.
        ArrayList intrinsicMeasurables = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            // Each child is cast to Measurable2, so any entry of another type throws
            // ClassCastException before measure runs.
            intrinsicMeasurables.add(
                new IntrinsicRequest(
                    (Measurable2) measurables.get(i2),
                IntrinsicSize.Max, 
                IntrinsicDimension.Height,
                    0
                )
            );
        };
        // The given size i goes into the second argument here, whereas the width queries place it
        // in the fourth; the last argument also differs, 13 here and 7 there.
        return measure(
            new DensityDelegate(
                measureScope, 
                measureScope.getLayoutDirection()
            ), 
            intrinsicMeasurables, 
            ConstraintFactory.create(
                0, i, 0, 0, 13
            )
        ).getHeight();
    };

    /**
     * Same steps as maxIntrinsicHeight except for the Width dimension, the fourth-argument
     * position of i and reading getWidth.
     */
    default int maxIntrinsicWidth(MeasureScope measureScope, List measurables, int i) {
        ArrayList intrinsicMeasurables = new ArrayList(measurables.size());
          int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            intrinsicMeasurables.add(
                new IntrinsicRequest(
                        (Measurable2) measurables.get(i2),
                    IntrinsicSize.Max,
                    IntrinsicDimension.Width,
                    0
                )
            );
        };
        return measure(
            new DensityDelegate(
                measureScope,
                measureScope.getLayoutDirection()
            ),
            intrinsicMeasurables,
            ConstraintFactory.create(
                0, 0, 0, i, 7
            )
        ).getWidth();
    };

    /**
     * Mirrors maxIntrinsicHeight with IntrinsicSize.Min; the constraints are built identically, so
     * only the requests differ.
     */
    default int minIntrinsicHeight(MeasureScope measureScope, List measurables, int i) {
        ArrayList intrinsicMeasurables = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            intrinsicMeasurables.add(
                    new IntrinsicRequest(
                            (Measurable2) measurables.get(i2),
                            IntrinsicSize.Min,
                            IntrinsicDimension.Height,
                            0
                    )
            );
        };
        return measure(
                new DensityDelegate(
                        measureScope,
                        measureScope.getLayoutDirection()
                ),
                intrinsicMeasurables,
                ConstraintFactory.create(
                        0, i, 0, 0, 13
                )
        ).getHeight();
    };

    /**
     * Mirrors maxIntrinsicWidth with IntrinsicSize.Min and the same constraints.
     */
    default int minIntrinsicWidth(MeasureScope measureScope, List measurables, int i) {
        ArrayList intrinsicMeasurables = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            intrinsicMeasurables.add(
                    new IntrinsicRequest(
                            (Measurable2) measurables.get(i2),
                            IntrinsicSize.Min,
                            IntrinsicDimension.Width,
                            0
                    )
            );
        };
        return measure(
                new DensityDelegate(
                        measureScope,
                        measureScope.getLayoutDirection()
                ),
                intrinsicMeasurables,
                ConstraintFactory.create(
                        0, 0, 0, i, 7
                )
        ).getWidth();
    };
}
