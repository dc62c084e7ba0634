/*
 * Bundles up to three captured values and an int under a kind tag. On i(...), it casts them for
 * that kind and forwards them to a composable call, with the incoming first argument as the
 * Composer. The constructors differ only in the kind they fix and in which argument lands in which
 * field; the general one takes the kind explicitly. Each handled case returns vh6.a after the
 * call.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;

public final class DispatchLambda2 implements rx1 {
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final int flags;


    /**
     * Kind 4. The xh0 goes into third so that case 4 can call invoke on it, with first and second as
     * its arguments.
     */
    public DispatchLambda2(xh0 column, Object obj, Object obj1, int i) {
        kind = 4;
        third = column;
        first = obj;
        second = obj1;
        flags = i;
    }

    /**
     * Stores the controller, property and xh0 in field order first, second, third, whereas the
     * kind-4 constructor puts its xh0 in third and the two values in first and second.
     */
    public DispatchLambda2(JobController jobcontroller, MutableProperty mutableproperty, xh0 column, int i) {
        kind = 3;
        first = jobcontroller;
        second = mutableproperty;
        third = column;
        flags = i;
    }

    /**
     * The second argument of i is not read by either handled case. The flags reach spreadBits with
     * the low bit set after the call for kind 4 and before it for kind 14.
     */
    @Override
    public final Object i(Object obj, Object obj1) {
        Object obj2 = second;
        int i = kind;
        int j = flags;
        Object obj3 = third;
        Object obj4 = vh6.a;
        Object obj5 = first;
        switch (i) {
            case 4:
                xh0 column2 = (xh0) third;
                Composer composer5 = (Composer) obj;
                column2.invoke(first, second, composer5, AppUtils2.spreadBits(j) | 1);
                return obj4;

            case 14:
                String s = (String) first;
                String s1 = (String) second;
                Awaitable awaitable = (Awaitable) third;
                Composer composer15 = (Composer) obj;
                ListItems.DetailRow(s, s1, awaitable, composer15, AppUtils2.spreadBits(j | 1));
                return obj4;

            default:
                // The other kinds are held out (DispatchLambda2Cases, see README); nothing built creates them.
                throw new IllegalStateException("kind " + i);
        }
    }

    /**
     * General form: the kind comes last and the flags second to last, so callers must keep that
     * argument order.
     */
    public DispatchLambda2(Object obj, Object obj1, Object obj2, int i, int j) {
        kind = j;
        first = obj;
        second = obj1;
        third = obj2;
        flags = i;
    }
}
