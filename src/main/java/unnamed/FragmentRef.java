/*
 * Holds one fragment in a final field.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentRef {

    public final Fragment fragment;

    public FragmentRef(Fragment fragment) {
        super();
        this.fragment = fragment;
    }
}
