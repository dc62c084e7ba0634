/*
 * Turns a stored kind and three objects into one call that restarts a composable, picking the
 * callee by kind inside i. The constructors fill the fields, and i reads them back, casting each
 * to the type its case expects. The object passed to i is handed on as the fourth argument of
 * every callee, and i always returns the value held in vh6.a. Every case except 5 and 8 derives
 * its last int from the stored flags with the lowest bit set.
 */
package unnamed;

import java.util.List;

/**
 * DispatchLambda2's kinds that do not compile yet, moved out unchanged (held out, see README; DispatchLambda2.java
 * is built with kind 4, ComposableLambda's restart of its two-parameter invoke, kind 14 (the restart of
 * ListItems.DetailRow, named TextHelper.labeledText here) and the kind 3, kind 4 and general constructors). Nothing in the tree constructs DispatchLambda2. They wait for the composer under its real name
 * (k02 is Compose's Composer, vh3 its Modifier, qt2 its BoxScope) and for the composables they restart, whose
 * bodies are not in the tree: ContentScreens.contentScreen (ContentAction), TransformScreens.transformScreen,
 * UiUtils.ActionHost (ActionSpec), ByteArrays2.jobScreen, RowLayouts.itemsPanel/itemsRow (ListItems), ViewScreens.viewScreen
 * (ex, ViewSpec), Container.content, SlotHost.slot, FloatMath.dataSourceScreen, SortedLists.sortedList (ListSorter),
 * i55.b, GridHelper.grid (Grid) and ByteArrays.actionScreen.
 */
final class DispatchLambda2Cases {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    /**
     * Builds kind 8: first holds the box scope and second holds obj; the third int goes into flags
     * and the following object into third. Case 8 hands first, second, flags and third on in that
     * order.
     */
    public DispatchLambda2Cases(qt2 boxscope, Object obj, int i, Object obj1, int j) {
        kind = 8;
        first = boxscope;
        second = obj;
        flags = i;
        third = obj1;
    }

    /**
     * Builds kind 5: first, second and third hold the modifier, list items and transform, and
     * flags takes the last int.
     */
    public DispatchLambda2Cases(vh3 modifier, ListItems listitems, Transform transform, int i, int j) {
        kind = 5;
        first = modifier;
        second = listitems;
        third = transform;
        flags = j;
    }

    /**
     * The second argument is never read. Kinds with no case of their own (4, 14 or any other) fall
     * through to default and are cast as two completions and a function.
     */
    public final Object i(Object obj, Object obj1) {
        Object obj2 = second;
        int i = kind;
        int j = flags;
        Object obj3 = third;
        // Read once, before the switch, so that every case returns the same object.
        Object obj4 = vh6.a;
        Object obj5 = first;
        switch (i) {
            case 0:
                ContentState contentstate = (ContentState) obj5;
                ContentAction contentaction = (ContentAction) obj2;
                xh0 column = (xh0) obj3;
                k02 composer1 = (k02) obj;
                // With flags 6 the callee gets spreadBits(7); with flags 7 it also gets
                // spreadBits(7), because OR-ing in 1 cannot clear a bit that is already set.
                ContentScreens.contentScreen(contentstate, contentaction, column, composer1, AppUtils2.spreadBits(j | 1));
                return obj4;

            case 1:
                Transform transform = (Transform) first;
                vh3 modifier = (vh3) second;
                Transform transform3 = (Transform) third;
                k02 composer2 = (k02) obj;
                TransformScreens.transformScreen(transform, modifier, transform3, composer2, AppUtils2.spreadBits(j | 1));
                return obj4;

            case 2:
                vh3 modifier1 = (vh3) first;
                ActionSpec actionspec = (ActionSpec) second;
                xh0 column1 = (xh0) third;
                k02 composer3 = (k02) obj;
                UiUtils.ActionHost(modifier1, actionspec, column1, composer3, AppUtils2.spreadBits(j | 1));
                return obj4;

            case 3:
                JobController jobcontroller = (JobController) first;
                MutableProperty mutableproperty = (MutableProperty) second;
                xh0 column5 = (xh0) third;
                k02 composer4 = (k02) obj;
                ByteArrays2.jobScreen(jobcontroller, mutableproperty, column5, composer4, AppUtils2.spreadBits(j | 1));
                return obj4;

            case 5:
                vh3 modifier2 = (vh3) first;
                ListItems listitems = (ListItems) second;
                Transform transform1 = (Transform) third;
                k02 composer6 = (k02) obj;
                // Unlike most cases, this one passes spreadBits(1) without the stored flags and
                // then passes flags unchanged as an extra argument.
                RowLayouts.itemsPanel(modifier2, listitems, transform1, composer6, AppUtils2.spreadBits(1), flags);
                return obj4;

            case 6:
                ListItems listitems1 = (ListItems) first;
                vh3 modifier3 = (vh3) second;
                xh0 column3 = (xh0) third;
                k02 composer7 = (k02) obj;
                RowLayouts.itemsRow(listitems1, modifier3, column3, composer7, AppUtils2.spreadBits(j | 1));
                return obj4;

            case 7:
                ex dialog = (ex) first;
                ViewSpec viewspec = (ViewSpec) second;
                ActionCompletion actioncompletion = (ActionCompletion) third;
                k02 composer8 = (k02) obj;
                ViewScreens.viewScreen(dialog, viewspec, actioncompletion, composer8, AppUtils2.spreadBits(j | 1));
                return obj4;

            case 8:
                qt2 boxscope = (qt2) first;
                k02 composer9 = (k02) obj;
                int k4 = AppUtils2.spreadBits(1);
                // The two objects are passed without a cast, with flags between them. The last
                // argument is computed from 1 alone.
                Container.content(boxscope, second, flags, third, composer9, k4);
                return obj4;

            case 9:
                SlotHost slothost = (SlotHost) first;
                xh0 column6 = (xh0) third;
                k02 composer10 = (k02) obj;
                // The callee is a method on the object stored in first, and second is passed
                // uncast.
                slothost.slot(second, column6, composer10, AppUtils2.spreadBits(j | 1));
                return obj4;

            case 10:
                DataSourceHolder datasourceholder = (DataSourceHolder) first;
                ParamsHolder2 paramsholder2 = (ParamsHolder2) second;
                Transform transform2 = (Transform) third;
                k02 composer11 = (k02) obj;
                FloatMath.dataSourceScreen(datasourceholder, paramsholder2, transform2, composer11, AppUtils2.spreadBits(j | 1));
                return obj4;

            case 11:
                List list = (List) first;
                ListSorter listsorter = (ListSorter) second;
                vh3 modifier4 = (vh3) third;
                k02 composer12 = (k02) obj;
                SortedLists.sortedList(list, listsorter, modifier4, composer12, AppUtils2.spreadBits(j | 1));
                return obj4;

            case 12:
                i55 painter1 = (i55) first;
                xh0 column4 = (xh0) third;
                k02 composer13 = (k02) obj;
                // As in case 9, the call is made on first itself.
                painter1.b(second, column4, composer13, AppUtils2.spreadBits(j | 1));
                return obj4;

            case 13:
                Grid grid = (Grid) first;
                vh3 modifier5 = (vh3) second;
                rx1 function2 = (rx1) third;
                k02 composer14 = (k02) obj;
                GridHelper.grid(grid, modifier5, function2, composer14, AppUtils2.spreadBits(j | 1));
                return obj4;

            default:
                ActionCompletion actioncompletion1 = (ActionCompletion) first;
                ActionCompletion actioncompletion2 = (ActionCompletion) second;
                rx1 function21 = (rx1) third;
                k02 composer16 = (k02) obj;
                ByteArrays.actionScreen(actioncompletion1, actioncompletion2, function21, composer16, AppUtils2.spreadBits(j | 1));
                return obj4;
        }
    }
}
