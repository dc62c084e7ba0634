/*
 * Composable callback that draws UiUtils.ContentDetails from the owner, handler, three lists, flag
 * and items captured at construction. invoke takes the Composer and an Integer it only casts, and
 * it passes AppUtils2.spreadBits(1) as the flags argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class Invoker implements BinaryCallback {

    public final OptionalValue owner;
    public final Transform handler;
    public final List listA, listB, listC;
    public final boolean flag;
    public final List items;

    public Invoker(OptionalValue optionalValue, Transform transform, List list, List list2, List list3, boolean z, List list4, int i) {
        this.owner = optionalValue;
        this.handler = transform;
        this.listA = list;
        this.listB = list2;
        this.listC = list3;
        this.flag = z;
        this.items = list4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int a = AppUtils2.spreadBits(1);
        UiUtils.ContentDetails(this.owner, this.handler, listA, listB, listC, flag, items, composer, a);
        return UnitValue.INSTANCE;
    }
}
