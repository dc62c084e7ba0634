package unnamed;

import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * One Transform serving many call sites. $arity$0 picks the behaviour, and $this and $var are cast
 * differently in each case. A selector paired with the wrong captured objects fails with
 * ClassCastException only when apply2 runs.
 */
public final class ArgumentedFunction implements Transform {
    public final int $arity$0;
    public final Object $this;
    public final Object $var;

    public ArgumentedFunction(int i, Object obj, Object obj2) {
        this.$arity$0 = i;
        this.$this = obj;
        this.$var = obj2;
    }

    @Override // unnamed.Transform
    public final Object apply2(Object obj) {
        int i = 0;
        switch (this.$arity$0) {
            case 1:
                Throwable th2 = (Throwable) obj;
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.$this;
                FrameListener frameListener = (FrameListener) this.$var;
                synchronized (listenerRegistry.lock) {
                    listenerRegistry.listeners.remove(frameListener);
                }
                return UnitValue.INSTANCE;
            case 2:
                Throwable th3 = (Throwable) obj;
                ((Choreographer) ((ChoreographerHolder) this.$this).choreographer).removeFrameCallback((FrameListener) this.$var);
                return UnitValue.INSTANCE;
            // Always returns FALSE, so the key event is never reported as consumed. The property
            // is cleared only when the job is no longer active.
            case 3:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeKeyEvent;
                MutableProperty mutableProperty = (MutableProperty) this.$var;
                if (!((JobController) this.$this).isActive()) {
                    mutableProperty.setValue(Boolean.FALSE);
                }
                return Boolean.FALSE;
            // Index cases: the argument picks an element of the captured list. An index out of
            // range throws IndexOutOfBoundsException from get.
            case 4:
                int iIntValue = ((Number) obj).intValue();
                return ((MultiCaseAction) this.$this).apply2(((List) this.$var).get(iIntValue));
            case 5:
                Throwable th4 = (Throwable) obj;
                // Release failures are swallowed so this completion handler never throws to its
                // caller.
                try {
                    ((ResourceHandle) this.$this).release();
                } catch (Throwable th5) {
                }
                return UnitValue.INSTANCE;
            case 9:
                Throwable th6 = (Throwable) obj;
                ListenerGroup listenerGroup = (ListenerGroup) this.$this;
                Object obj3 = listenerGroup.lock;
                ListenerEntry listenerEntry = (ListenerEntry) this.$var;
                synchronized (obj3) {
                    ((ArrayList) listenerGroup.listeners).remove(listenerEntry);
                }
                return UnitValue.INSTANCE;
            case 10:
                int iIntValue2 = ((Number) obj).intValue();
                return ((ConverterFunction) this.$this).apply2(((List) this.$var).get(iIntValue2));
            case 11:
                int iIntValue3 = ((Number) obj).intValue();
                return ((ConverterFunction) this.$this).apply2(((List) this.$var).get(iIntValue3));
            case 12:
                int iIntValue4 = ((Number) obj).intValue();
                return ((ConverterFunction) this.$this).apply2(((List) this.$var).get(iIntValue4));
            case 13:
                int iIntValue5 = ((Number) obj).intValue();
                return ((ProviderQuery) this.$this).apply2(((List) this.$var).get(iIntValue5));
            case 16:
                int iIntValue7 = ((Number) obj).intValue();
                // Unlike the other index cases, this one passes the index along with the element
                // and needs an ArrayList.
                return ((OperationDispatcher) this.$this).apply(iIntValue7, ((ArrayList) this.$var).get(iIntValue7));
            case 18:
                int iIntValue9 = ((Number) obj).intValue();
                return ((DispatchingFunction) this.$this).apply2(((List) this.$var).get(iIntValue9));
            case 19:
                int iIntValue10 = ((Number) obj).intValue();
                return ((DispatchingFunction) this.$this).apply2(((List) this.$var).get(iIntValue10));
            default:
                int iIntValue11 = ((Number) obj).intValue();
                return ((ConsumerAdapter2) this.$this).apply2(((List) this.$var).get(iIntValue11));
        }
    }

    @Override
    public final Object apply(Object obj) {
        return apply2(obj);
    }
}
