/*
 * Runs one of six actions on the captured host fragment, chosen by the selector given at
 * construction: cancelling through DelayOwner, detaching its controller, saving view state,
 * calling onRefresh, or attaching or detaching its view.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

public final class FragmentActions implements ActionCompletion {
    public final int $arity$0;
    public final HostFragment this$0;

    public FragmentActions(HostFragment hostFragment, int i) {
        this.$arity$0 = i;
        this.this$0 = hostFragment;
    }

    @Override // unnamed.ActionCompletion
    public final Object invoke() {
        int i = this.$arity$0;
        UnitValue unitValue = UnitValue.INSTANCE;
        HostFragment hostFragment = this.this$0;
        switch (i) {
            case 0:
                DelayOwner.cancel(hostFragment);
                return unitValue;
            case 1:
                hostFragment.controller.detach();
                return unitValue;
            // The only branch that returns data: a new SparseArray filled with the view
            // hierarchy's saved state instead of Unit.
            case 2:
                SparseArray<Parcelable> sparseArray = new SparseArray<>();
                hostFragment.res.saveHierarchyState(sparseArray);
                return sparseArray;
            case 3:
                HostFragment.onRefresh(hostFragment);
                return unitValue;
            case 4:
                View view = hostFragment.res;
                hostFragment.viewAttacher.attach(view);
                return unitValue;
            // Selector 5 and any other unmatched value detach the view.
            default:
                View view2 = hostFragment.res;
                hostFragment.viewDetacher.detach(view2);
                return unitValue;
        }
    }
}
