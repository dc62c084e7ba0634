/*
 * Holds one back-stack entry's saved state as plain public fields; the abstract class has no
 * methods, so callers read and write every field directly and nothing checks their values.
 */
package unnamed;

import java.util.ArrayList;

/** AndroidX's BackStackRecord under its R8 name: the fields BackStackState saves. */
public abstract class BackStackRecord {
    public ArrayList ops;
    public boolean addToBackStack;
    public int transition;
    public String shortName;
    public int breadCrumbTitleRes;
    public int breadCrumbShortTitleRes;
    public CharSequence breadCrumbTitle;
    public int breadCrumbShortTitle;
    public CharSequence breadCrumbShortTitleText;
    public ArrayList sharedElementSourceNames;
    public ArrayList sharedElementTargetNames;
    public boolean reorderingAllowed;
}
