/*
 * One two-argument function class whose behavior is chosen by the variant number fixed at
 * construction; apply forwards to invoke, which switches on that number. Listed variants check for
 * nulls, coalesce nulls, order nodes by a traversal index, build a NamedColor, render two
 * composable screens, unpack a range, and run three folds over context elements that count, find
 * or record thread-bound elements. Any variant the switch does not list, such as 4, 5, 9 to 13, or
 * 17 and above, takes the default branch, which hands the first argument to a shared action.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class OperationDispatcher implements Function2 {
    public final int variant;

    public OperationDispatcher(int i) {
        this.variant = i;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0:
                // Variant 0 accepts only two nulls; any non-null argument is passed to
                // ErrorUtil.fail, and null is returned after the check.
                if (obj != null || obj2 != null) {
                    ErrorUtil.fail();
                }
                return null;
            case 1:
                // Returns the first argument unless it is null, in which case the second is
                // returned.
                return obj == null ? obj2 : obj;
            case 2: {
                AccessNode first = (AccessNode) obj;
                AccessNode second = (AccessNode) obj2;
                // Missing values sort as 0.
                Object fallback = 0.0F;
                // Compares two items by their traversal index entry; the result is negative when the
                // first sorts earlier.
                NodeConfig config = first.config;
                ColorKey key = ColorDefaults.traversalIndex;
                Object firstValue = config.values.get(key);
                // Example: a first value of 2.0 against an absent second value compares 2.0 with
                // 0.0, giving a positive result, so the first sorts later.
                float floatValue = ((Number) (firstValue == null ? fallback : firstValue)).floatValue();
                Object secondValue = second.config.values.get(key);
                return Float.compare(floatValue, ((Number) (secondValue != null ? secondValue : fallback)).floatValue());
            }
            case 3:
                return new NamedColor(obj, obj2);
            case 6: {
                // The Integer second argument is only cast and null-checked; the screen is
                // rendered with AppUtils2.spreadBits(1) and the given composer, and unit is
                // returned.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                TvMainScreen.renderMainScreen(AppUtils2.spreadBits(1), composer2);
                return unitValue;
            }
            case 7: {
                // Same shape as variant 6, rendering the gradient box instead.
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ChannelScreenKt.GradientBox(AppUtils2.spreadBits(1), composer3);
                return unitValue;
            }
            case 8: {
                ((Integer) obj).intValue();
                // The Integer first argument is only unboxed; the result is the packed field of
                // the range, which must be non-null.
                PackedRange packedRange = (PackedRange) obj2;
                packedRange.getClass();
                return packedRange.packed;
            }
            case 14: {
                // Fold step counting thread-bound elements: other elements return the accumulator
                // unchanged. For a thread-bound element, a non-Integer accumulator counts as 1 and
                // the count goes up by one, so 1 becomes 2 and 2 becomes 3. An accumulator of 0
                // returns the element itself instead.
                ContextElement element = (ContextElement) obj2;
                if (!(element instanceof ThreadBoundElement)) {
                    return obj;
                }
                Integer num2 = obj instanceof Integer ? (Integer) obj : null;
                int count = num2 != null ? num2.intValue() : 1;
                if (count == 0) {
                    return element;
                }
                return Integer.valueOf(count + 1);
            }
            case 15: {
                ThreadBoundElement threadBoundElement = (ThreadBoundElement) obj;
                ContextElement element = (ContextElement) obj2;
                // A non-null accumulator is kept. Otherwise returns the element when it is
                // thread-bound, else null.
                if (threadBoundElement != null) {
                    return threadBoundElement;
                }
                return element instanceof ThreadBoundElement ? (ThreadBoundElement) element : null;
            }
            case 16: {
                // Records a thread-bound element in the next free slot of the state's arrays,
                // storing the unit value at the same index and advancing count. The arrays must
                // have room for it, or the write throws ArrayIndexOutOfBoundsException. The same
                // state object is returned, so it can serve as the accumulator of the next fold
                // step.
                ThreadState threadState = (ThreadState) obj;
                ContextElement element = (ContextElement) obj2;
                if (element instanceof ThreadBoundElement) {
                    ThreadBoundElement threadBoundElement = (ThreadBoundElement) element;
                    CoroutineContext coroutineContext = threadState.context;
                    Trace.beginSection(null);
                    Object[] objArr = threadState.values;
                    int i = threadState.count;
                    objArr[i] = unitValue;
                    ThreadBoundElement[] elements = threadState.elements;
                    threadState.count = i + 1;
                    elements[i] = threadBoundElement;
                }
                return threadState;
            }
            default: {
                // Casts the second argument to UnitValue, hands the first to the shared action's
                // apply2, and returns unit.
                MultiCaseAction multiCaseAction = AppUtils.variantTen;
                UnitValue unit = (UnitValue) obj2;
                multiCaseAction.apply2(obj);
                return unitValue;
            }
        }
    }

    /** The call under the name ArgumentedFunction uses. */
    public final Object apply(Object obj, Object obj2) {
        return invoke(obj, obj2);
    }

    /**
     * The first argument is not used; only the second sets the variant.
     */
    public OperationDispatcher(int i, int i2) {
        this.variant = i2;
    }
}
