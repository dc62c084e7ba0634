/*
 * Measures and places one Android view, childView, as a node in a constraint-based layout. measure
 * turns the packed min and max constraints, plus the view's layout params, into measure specs. It
 * then measures the view and reports its measured size with a block that places it; with no
 * children it reports the minimum size and places nothing. The intrinsic size queries measure the
 * view with one axis bounded by the given size and the other unbounded. The min and max variants
 * compute the same values.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ViewMeasurePolicy implements LayoutPolicy {
    public final HostLayout childView;
    public final ViewContext viewContext;

    public ViewMeasurePolicy(HostLayout childView, ViewContext contextObj) {
        this.childView = childView;
        this.viewContext = contextObj;
    }

    @Override
    public final MeasureResult measure(MeasureContext measureScope, List measurable, long constraints) {
        HostLayout childView = this.childView;

        // A host with no children takes exactly the minimum constraints, for example 0 by 0 when
        // unconstrained.
        if (childView.getChildCount() == 0) { return measureScope.layout(PackedConstraints.minWidth(constraints), PackedConstraints.minHeight(constraints), EmptyMaps.INSTANCE, new EmptyPlacementBlock(16)); }

        // A non-zero minimum is pushed onto the first child so it does not measure smaller than
        // the constraint; a zero minimum leaves the child's own minimum untouched.
        if (PackedConstraints.minWidth(constraints) != 0) {
            childView.getChildAt(0).setMinimumWidth(PackedConstraints.minWidth(constraints));
        }

        if (PackedConstraints.minHeight(constraints) != 0) {
            childView.getChildAt(0).setMinimumHeight(PackedConstraints.minHeight(constraints));
        }

        // Die Größe-Constraints an unsere Kinder-View geben
        ViewGroup.LayoutParams lp = childView.getLayoutParams();
        // childMeasureSpec combines the min, the max and the layout param width; the params are
        // read again before the height spec is built.
        int widthSpec = DelayOwner.childMeasureSpec(PackedConstraints.minWidth(constraints), PackedConstraints.maxWidth(constraints), lp.width);
        lp = childView.getLayoutParams();
        childView.measure(widthSpec, DelayOwner.childMeasureSpec(PackedConstraints.minHeight(constraints), PackedConstraints.maxHeight(constraints), lp.height));

        // Breite und Höhe der gemessenen Kinder-View weitergeben
        int layoutWidth = childView.getMeasuredWidth();
        int layoutHeight = childView.getMeasuredHeight();
        // The reported size is whatever the view measured, and placement is left to
        // PlaceChildrenBlock.
        return measureScope.layout(layoutWidth, layoutHeight, EmptyMaps.INSTANCE, new PlaceChildrenBlock(childView, viewContext, 2));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        HostLayout view = childView;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Width is bounded by the given width while height gets mode 0,
        // View.MeasureSpec.UNSPECIFIED, so the view reports its natural height for that width.
        view.measure(DelayOwner.childMeasureSpec(0, width, lp.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return view.getMeasuredHeight();
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        // Here the height is bounded and the width is unspecified, giving the natural width for
        // that height.
        int unmask = View.MeasureSpec.makeMeasureSpec(0, 0);
        HostLayout view = childView;

        ViewGroup.LayoutParams lp = view.getLayoutParams();

        view.measure(unmask, DelayOwner.childMeasureSpec(0, height, lp.height));
        return view.getMeasuredWidth();
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        HostLayout view = childView;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Same computation as minIntrinsicHeight, so the min and max intrinsic heights agree.
        view.measure(DelayOwner.childMeasureSpec(0, width, lp.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return view.getMeasuredHeight();
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        int unmask = View.MeasureSpec.makeMeasureSpec(0, 0);
        HostLayout view = childView;

        ViewGroup.LayoutParams lp = view.getLayoutParams();

        view.measure(unmask, DelayOwner.childMeasureSpec(0, height, lp.height));
        return view.getMeasuredWidth();
    }
}
