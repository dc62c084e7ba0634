/*
 * Captures a back-stack record as flat state that can cross a Parcel. The record constructor packs
 * each operation into six ints of ops and one slot in each parallel list or array. The Parcel
 * constructor reads every field back in exactly the order writeToParcel writes them, so the two
 * must always change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {

    public static final Parcelable.Creator<BackStackState> CREATOR = new IndexedParcelCreator(2);

    /**
     * Six ints per operation: id, transient flag (1 or 0), left, top, right, bottom. Operation i
     * starts at ops[6 * i].
     */
    public final int[] ops;

    /**
     * Parallel to the operations: holds the owner fragment's mWho, or null when an operation has
     * no owner.
     */
    public final ArrayList names;

    /**
     * Holds the ordinal of each operation's currentState; newIndices holds the targetState ordinal
     * at the same index.
     */
    public final int[] oldIndices;

    public final int[] newIndices;

    public final int transition;

    public final String shortName;

    public final int breadCrumbTitleRes;

    public final int breadCrumbShortTitleRes;

    public final CharSequence breadCrumbTitle;

    public final int breadCrumbShortTitle;

    public final CharSequence breadCrumbShortTitleText;

    public final ArrayList sharedElementSourceNames;

    public final ArrayList sharedElementTargetNames;

    public final boolean reorderingAllowed;

    /**
     * Requires state.addToBackStack; otherwise Preconditions.fail runs and the constructor throws
     * before any operation is copied.
     */
    public BackStackState(BackStackRecord state) {
        super();
        int numOps = state.ops.size();
        this.ops = new int[(numOps * 6)];
        if (!state.addToBackStack) {
            Preconditions.fail("Not on back stack");
            throw null;
        }
        this.names = new ArrayList(numOps);
        this.oldIndices = new int[numOps];
        this.newIndices = new int[numOps];
        int pos = 0;
        int listPos = 0;
        while (pos < numOps) {
            ScreenEntry op = (ScreenEntry) state.ops.get(pos);
            // The write cursors advance in step. For the third operation (pos 2), listPos starts
            // at 12, the six writes fill 12 to 17, and listPos ends at 18.
            int pos2 = listPos + 1;
            this.ops[listPos] = op.id;
            ArrayList outPutName = this.names;
            Fragment fragment = op.owner;
            outPutName.add(fragment != null ? fragment.mWho : null);
            int[] iArr = this.ops;
            int pos3 = pos2 + 1;
            iArr[pos2] = op.isTransient ? 1 : 0;
            iArr[pos3] = op.left;
            iArr[pos3 + 1] = op.top;
            iArr[pos3 + 2] = op.right;
            iArr[pos3 + 3] = op.bottom;
            this.oldIndices[pos] = op.currentState.ordinal();
            this.newIndices[pos] = op.targetState.ordinal();
            pos++;
            listPos = pos3 + 4;
        }
        this.transition = state.transition;
        this.shortName = state.shortName;
        this.breadCrumbTitleRes = state.breadCrumbTitleRes;
        this.breadCrumbShortTitleRes = state.breadCrumbShortTitleRes;
        this.breadCrumbTitle = state.breadCrumbTitle;
        this.breadCrumbShortTitle = state.breadCrumbShortTitle;
        this.breadCrumbShortTitleText = state.breadCrumbShortTitleText;
        // The shared-element lists are assigned by reference, so this state and the record hold
        // the same list objects.
        this.sharedElementSourceNames = state.sharedElementSourceNames;
        this.sharedElementTargetNames = state.sharedElementTargetNames;
        this.reorderingAllowed = state.reorderingAllowed;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public BackStackState(Parcel in) {
        super();
        this.ops = in.createIntArray();
        this.names = in.createStringArrayList();
        this.oldIndices = in.createIntArray();
        this.newIndices = in.createIntArray();
        this.transition = in.readInt();
        this.shortName = in.readString();
        this.breadCrumbTitleRes = in.readInt();
        this.breadCrumbShortTitleRes = in.readInt();
        // Titles go through TextUtils so that any CharSequence, not only a String, round-trips;
        // each must be read at the same position writeToParcel writes it.
        this.breadCrumbTitle = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        this.breadCrumbShortTitle = in.readInt();
        this.breadCrumbShortTitleText = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        this.sharedElementSourceNames = in.createStringArrayList();
        this.sharedElementTargetNames = in.createStringArrayList();
        // The flag travels as an int: writeToParcel writes 1 or 0, and any nonzero value reads
        // back as true.
        this.reorderingAllowed = in.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(this.ops);
        dest.writeStringList(this.names);
        dest.writeIntArray(this.oldIndices);
        dest.writeIntArray(this.newIndices);
        dest.writeInt(this.transition);
        dest.writeString(this.shortName);
        dest.writeInt(this.breadCrumbTitleRes);
        dest.writeInt(this.breadCrumbShortTitleRes);
        TextUtils.writeToParcel(this.breadCrumbTitle, dest, 0);
        dest.writeInt(this.breadCrumbShortTitle);
        TextUtils.writeToParcel(this.breadCrumbShortTitleText, dest, 0);
        dest.writeStringList(this.sharedElementSourceNames);
        dest.writeStringList(this.sharedElementTargetNames);
        dest.writeInt(this.reorderingAllowed ? 1 : 0);
    }
}
