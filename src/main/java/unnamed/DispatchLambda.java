/*
 * Deferred composable call: the object stores four arguments plus two flag ints, and
 * invoke(composer, int) hands them to one of three render functions chosen by kind. The first
 * constructor fixes kind at 2, which lands in the default branch and calls ActionHost.render. The
 * second constructor lets the caller pick any kind and takes secondArg before firstArg. Each
 * branch casts the stored fields to the types its render method expects, so a mismatched kind and
 * argument set fails with ClassCastException when invoke runs.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    /**
     * 0 selects ComposableHost.render, 1 selects ColorUtil.render, and every other value selects
     * ActionHost.render.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final FunctionType fourthArg;
    public final int changed;
    public final int changedBits;

    public DispatchLambda(ActionCompletion onAction, Modifier modifier, Awaitable awaitable, Column content, int changed, int changedBits) {
        kind = 2;
        this.firstArg = onAction;
        this.secondArg = modifier;
        this.thirdArg = awaitable;
        this.fourthArg = content;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Parameter order puts secondArg first; callers must match the casts in the branch that kind
     * selects.
     */
    public DispatchLambda(Object secondArg, Object firstArg, Object thirdArg, FunctionType fourthArg, int changed, int changedBits, int kind) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                SlotState slotState = (SlotState) secondArg;
                ActionCompletion onAction = (ActionCompletion) firstArg;
                SlotStyle slotStyle = (SlotStyle) thirdArg;
                Column content = (Column) fourthArg;
                Composer composer = (Composer) obj1;
                ((Integer) obj2).getClass();
                // The second invoke argument is only cast and null-checked; the flags forwarded
                // are changed with its lowest bit set, passed through spreadBits, and changedBits
                // unchanged.
                ComposableHost.render(slotState, onAction, slotStyle, content, composer, AppUtils2.spreadBits(changed | 1), changedBits);
                return unit;
            }
            case 1: {
                Transform first = (Transform) secondArg;
                Modifier modifier = (Modifier) firstArg;
                Transform second = (Transform) thirdArg;
                Transform third = (Transform) fourthArg;
                Composer composer2 = (Composer) obj1;
                ((Integer) obj2).getClass();
                ColorUtil.render(first, modifier, second, third, composer2, AppUtils2.spreadBits(changed | 1), changedBits);
                return unit;
            }
            default: {
                ActionCompletion onAction = (ActionCompletion) firstArg;
                Modifier modifier = (Modifier) secondArg;
                Awaitable awaitable = (Awaitable) thirdArg;
                Column content = (Column) fourthArg;
                Composer composer3 = (Composer) obj1;
                ((Integer) obj2).getClass();
                ActionHost.render(onAction, modifier, awaitable, content, composer3, AppUtils2.spreadBits(changed | 1), changedBits);
                return unit;
            }
        }
    }
}
