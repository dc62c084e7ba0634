/*
 * Holds two untyped fields, extra and buffer, whose contents depend on which constructor ran, and
 * groups several unrelated uses of them. One use registers a FilterReceiver with a
 * ModeController's context. Another caches MenuItemAdapter wrappers, and others keep a reused int
 * pair, a text value or two stage objects. Most of the code is arithmetic on a short[] coefficient
 * array in buffer, sized by a BranchBase in extra: cyclic multiplication, sign extension,
 * reduction mod 3, and base-3 packing to and from bytes. Each method casts the fields to the type
 * it expects, so it only works on an instance built by the matching constructor.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;

public abstract class BaseTransform {


    /**
     * Holds whatever the chosen constructor stored: an int[2], a ModeController, a SecondStage, a
     * BranchBase, or later a SmallMap cache. A method cast to a different type throws
     * ClassCastException.
     */
    public Object extra;
    /**
     * Holds a FirstStage, a Context, a short[] coefficient array, a FilterReceiver or a String,
     * depending on the constructor and on which methods ran.
     */
    public Object buffer;


    public abstract void copyFrom(BaseTransform source);

    public abstract void prepare();

    public abstract void finish();

    public abstract byte[] toBytes(int index);

    public abstract int[] getRow(int index);

    public abstract int[] getIndices(int index);

    public abstract int size();

    public abstract void load(byte[] bytes);

    public abstract void computeLong(long[] input, long[] output);

    public abstract void computeLongAlt(long[] input, long[] output);

    public abstract IntentFilter createIntentFilter();

    public BaseTransform() {
        // This array is the one pairOf writes into and returns.
        this.extra = new int[2];
    }

    public BaseTransform(ModeController controller) {
        this.extra = controller;
    }

    public BaseTransform(GraphicsUtils utils) {
        // Both stages receive this instance, and isReady later reads the done flag of each.
        this.buffer = new FirstStage(0, this);
        this.extra = new SecondStage(this, utils);
    }


    public BaseTransform(Context context) {
        this.buffer = context;
    }

    public BaseTransform(BranchBase branch) {
        // The coefficient array has exactly branch.length entries, so the loops below that use the
        // BranchBase length and those that use values.length cover the same range.
        this.buffer = new short[branch.length];
        this.extra = branch;
    }

    /**
     * The argument is ignored and both fields stay null.
     */
    public BaseTransform(int variant) {
    }

    /**
     * Unregistering first means at most one receiver from this instance is registered at a time.
     * If the new filter has no actions, the method returns with nothing registered.
     */
    public void register() {
        unregisterReceiver();
        IntentFilter filter = createIntentFilter();
        if (filter.countActions() == 0)
            return;
        // unregisterReceiver has just set buffer to null, so a new FilterReceiver is created on
        // every registration.
        FilterReceiver receiver = (FilterReceiver) this.buffer;
        if (receiver == null) {
            receiver = new FilterReceiver(0, this);
            this.buffer = receiver;
        }
        ((ModeController) this.extra).context.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver() {
        FilterReceiver receiver = (FilterReceiver) this.buffer;
        if (receiver != null) {
            try {
                ((ModeController) this.extra).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // the receiver was not registered
            }
            // Clearing the field lets a second call skip the unregister step.
            this.buffer = null;
        }
    }

    /**
     * Only CompatMenuItem instances are wrapped. The SmallMap cache in extra is created on first
     * use, so the same compat item gets back the same adapter on every call. Any other item is
     * returned unchanged.
     */
    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof CompatMenuItem) {
            CompatMenuItem compatItem = (CompatMenuItem) menuItem;
            SmallMap cache = (SmallMap) this.extra;
            if (cache == null) {
                cache = new SmallMap(0);
                this.extra = cache;
            }
            MenuItem wrapped = (MenuItem) cache.get(compatItem);
            if (wrapped == null) {
                wrapped = new MenuItemAdapter((Context) this.buffer, compatItem);
                ((SmallMap) this.extra).put(compatItem, wrapped);
            }
            return wrapped;
        }
        return menuItem;
    }

    /**
     * Returns null for a negative index or for two equal indices. Otherwise it fills and returns
     * the single shared int[2], so the next call overwrites an earlier result. For example,
     * pairOf(2, 5) gives [2, 5] and pairOf(3, 3) gives null.
     */
    public int[] pairOf(int first, int second) {
        if (first < 0 || second < 0 || first == second)
            return null;
        int[] pair = (int[]) this.extra;
        pair[0] = first;
        pair[1] = second;
        return pair;
    }

    public String getText() {
        String str = (String) this.buffer;
        if (str == null) {
            // The Kotlin intrinsic throws UninitializedPropertyAccessException. The throw null
            // after it only satisfies the compiler.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("text");
            throw null;
        }
        return str;
    }

    public boolean isReady() {
        // Reports ready only when both the FirstStage and the SecondStage have set done.
        return ((FirstStage) buffer).done && ((SecondStage) extra).done;
    }

    /**
     * Forms the cyclic product and then subtracts the last coefficient from every entry, which
     * leaves the last entry at 0. The earlier entries use its old value because it is changed only
     * at the final step. Example: [5, 7, 2] becomes [3, 5, 0].
     */
    public void multiplyAndNormalize(BaseTransform left, BaseTransform right) {
        multiply(left, right);
        int count = ((BranchBase) this.extra).length;
        for (int j = 0; j < count; j++) {
            short[] values = (short[]) this.buffer;
            values[j] -= values[count - 1];
        }
    }

    /** NTRU's z3ToZq: a ternary polynomial's -1 coefficients as q - 1 (the same as extendSign). */
    public void reduceModulus() {
        extendSign();
    }

    public void extendSign() {
        short[] values = (short[]) this.buffer;
        int length = values.length;
        for (int j = 0; j < length; j++) {
            short value = values[j];
            // Because & binds tighter than |, 0 stays 0 and 1 stays 1. A 2 has value >>> 1 equal
            // to 1, so it ORs with the full mask of modulusBits ones. With modulusBits 11, 2
            // becomes 2047.
            values[j] = (short) (value | -(value >>> 1) & (1 << ((BranchBase) extra).modulusBits) - 1);
        }
    }

    /**
     * Adding twice the last coefficient and taking mod 3 is the same as subtracting it mod 3. The
     * last entry itself turns into 3 * last mod 3, which is 0, so entries before it use the old
     * value.
     */
    public void reduceMod3() {
        int count = ((BranchBase) this.extra).length;
        for (int j = 0; j < count; j++) {
            short[] values = (short[]) this.buffer;
            short value = values[j];
            // Example with count 3 and [1, 2, 1]: (2 + 1) % 3 = 0, (2 + 2) % 3 = 1 and (2 + 1) % 3
            // = 0, giving [0, 1, 0].
            values[j] = (short) (((short) (values[count - 1] * 2 + value) & 0xffff) % 3);
        }
    }

    /**
     * Computes values[k] as the sum over i of left[i] * right[(k - i) mod n], truncated to short,
     * where n is this array's length. values[k] is zeroed before it is read, so this must not
     * share its array with left or right. Example for n = 3 and k = 0: left[1]*right[2] +
     * left[2]*right[1] + left[0]*right[0].
     */
    public void multiply(BaseTransform left, BaseTransform right) {
        short[] values = (short[]) this.buffer;
        int length = values.length;
        int next;
        for (int k = 0; k < length; k = next) {
            values[k] = 0;
            // wrapped-around terms of the cyclic product
            for (int j = 1; j < length - k; j++) {
                short sum = values[k];
                values[k] = (short) (((short[]) left.buffer)[k + j] * ((short[]) right.buffer)[length - j] + sum);
            }
            // Adds the terms whose indices do not wrap, j from 0 to k, pairing left[k - j] with
            // right[j].
            int j = 0;
            while (true) {
                // next is set inside this loop and also serves as the outer loop's increment to k
                // + 1.
                next = k + 1;
                if (j >= next) {
                    break;
                }
                short sum = values[k];
                values[k] = (short) (((short[]) left.buffer)[k - j] * ((short[]) right.buffer)[j] + sum);
                j++;
            }
        }
    }

    /**
     * Writes groups of five coefficients as one base-3 number each, with the lowest index as the
     * least significant digit. The last coefficient (index count - 1) is never written. Example:
     * digits [2, 1, 0, 0, 1] give 2 + 3 + 0 + 0 + 81 = 86.
     */
    public void packBytes(byte[] bytes, int offset) {
        short[] values = (short[]) this.buffer;
        int count = ((BranchBase) this.extra).length;
        int last = count - 1;
        // Stopping at count - 6 keeps a full group from reaching the last coefficient. With count
        // 11, the groups are 0-4 and 5-9, and index 10 is left out.
        int limit = count - 6;
        int k = 0;
        // five base-3 digits fit in one byte
        while (k <= limit) {
            bytes[offset] = (byte) ((values[k] & 0xff) + (values[k + 1] & 0xff) * 3 + (values[k + 2] & 0xff) * 9 + (values[k + 3] & 0xff) * 27 + (values[k + 4] & 0xff) * 81);
            k += 5;
            offset++;
        }
        // The leftover digits from k to count - 2 are combined by Horner's method from the top
        // index down. For count 8, this packs v6 * 3 + v5 into one byte.
        if (k < last) {
            int index = count - 2;
            int packed = values[index] & 0xff;
            // Walking downward keeps the lowest index as the least significant digit, the same
            // order the full groups use.
            while (--index >= k) {
                packed = packed * 3 + (values[index] & 0xff);
            }
            bytes[offset] = (byte) packed;
        }
    }

    /**
     * Fills the coefficients through the subclass's load, then sets the last one to minus the sum
     * of the others, so all entries add to zero in 16-bit arithmetic. Example: [3, 1, x] becomes
     * [3, 1, -4].
     */
    public void reduceFromBytes(byte[] bytes) {
        short[] values = (short[]) this.buffer;
        int length = values.length;
        load(bytes);

        // The last slot is zeroed first because the loop below subtracts from it.
        values[(length - 1)] = 0;
        for (int j = 0; j < ((BranchBase) this.extra).length - 1; j++) {
            values[(length - 1)] = (short) (values[(length - 1)] - values[j]);
        }
    }

    /**
     * Reverses packBytes. Each byte fills five slots with shifted quotients of the byte, and
     * reduceMod3 then turns each slot into one base-3 digit. Example: byte 86 gives 86, 28, 9, 3
     * and 1, which reduce to [2, 1, 0, 0, 1].
     */
    public void unpackBytes(byte[] bytes) {
        int count = ((BranchBase) this.extra).length;
        short[] values = (short[]) this.buffer;
        int length = values.length;
        int k = 0;
        // Only full groups of five before the last coefficient are read here, (count - 1) / 5
        // bytes in all.
        for (; k < (count - 1) / 5; k++) {
            byte packed = bytes[k];
            int unsigned = packed & 0xff;
            values[(k * 5)] = (short) packed;
            values[(k * 5 + 1)] = (short) (unsigned * 171 >>> 9);
            values[(k * 5 + 2)] = (short) (unsigned * 57 >>> 9);
            values[(k * 5 + 3)] = (short) (unsigned * 19 >>> 9);
            values[(k * 5 + 4)] = (short) (unsigned * 203 >>> 14);
        }
        // The partial final byte gives one digit per step, with the byte replaced by its quotient
        // each time.
        if (count - 1 > k * 5) {
            byte packed = bytes[k];
            for (int j = 0; k * 5 + j < count - 1; j++) {
                values[(k * 5 + j)] = (short) packed;
                packed = (byte) ((packed & 0xff) * 171 >> 9);
            }
        }
        // The last slot is zeroed so that reduceMod3 adds nothing from it while reducing every
        // entry mod 3.
        values[(length - 1)] = 0;
        reduceMod3();
    }

    public void onStart() {
    }

    public void onEvent(EventData event) {
    }

    public void onStop() {
    }
}
