/*
 * Packs many small callbacks into one Transform: the selector $arity$0 set at construction picks a
 * branch in apply2, and $this and $var are the two captured objects that each branch casts to its
 * own types. Several branches take a Throwable they ignore and tear something down: they close a
 * connection pool, unregister a listener or release a resource. Key-event branches return whether
 * the event was consumed. Index branches look up an element of a captured list and pass it to a
 * captured function. apply simply forwards to apply2.
 */
package unnamed;

import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public final class ArgumentedFunction implements Transform {
    public final int $arity$0;
    /**
     * Each branch casts these fields to different types, so a selector built with objects of the
     * wrong types fails with ClassCastException when it runs.
     */
    public final Object $this;
    public final Object $var;

    public ArgumentedFunction(int i, Object obj, Object obj2) {
        this.$arity$0 = i;
        this.$this = obj;
        this.$var = obj2;
    }

    @Override // unnamed.Transform
    public final Object apply2(Object obj) {
        // Serves as the loop index in branch 0 and as the consumed flag in branches 6 and 20,
        // where any nonzero value makes the result true.
        int i = 0;
        switch (this.$arity$0) {
            case 0:
                Throwable th = (Throwable) obj;
                PoolHolder poolHolder = (PoolHolder) this.$this;
                // Under the pool lock, the pool is marked closed. Each pooled connection whose
                // weak reference is still set has its delegate closed and cleared, and then the
                // entry list is emptied.
                synchronized (poolHolder.lock) {
                    poolHolder.closed = true;
                    ObjectArrayList objectArrayList = poolHolder.entries;
                    Object[] objArr = objectArrayList.elements;
                    int i2 = objectArrayList.size;
                    for (; i < i2; i++) {
                        Object obj2 = objArr[i];
                        PooledConnection pooledConnection = (PooledConnection) ((WeakRef) obj2).get();
                        if (pooledConnection != null) {
                            PooledConnection.Delegate connection = pooledConnection.connection;
                            if (connection != null) {
                                connection.closeConnection();
                                pooledConnection.connection = null;
                            }
                        }
                    }
                    poolHolder.entries.clear();
                }
                // Once the pool is released, the observer's reference is cleared and its source is
                // reset.
                ReferenceHolder referenceHolder = ((ViewAttachScope) this.$var).observer;
                referenceHolder.ref.set(null);
                referenceHolder.source.reset();
                return UnitValue.INSTANCE;
            case 1:
                Throwable th2 = (Throwable) obj;
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.$this;
                FrameListener frameListener = (FrameListener) this.$var;
                synchronized (listenerRegistry.lock) {
                    listenerRegistry.listeners.remove(frameListener);
                }
                return UnitValue.INSTANCE;
            // Unregisters the captured frame listener from the held Choreographer.
            case 2:
                Throwable th3 = (Throwable) obj;
                ((Choreographer) ((ChoreographerHolder) this.$this).choreographer).removeFrameCallback((FrameListener) this.$var);
                return UnitValue.INSTANCE;
            // Sets the flag property to false once the job is no longer active, and always answers
            // false, so this handler never reports the key event as consumed.
            case 3:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeKeyEvent;
                MutableProperty mutableProperty = (MutableProperty) this.$var;
                if (!((JobController) this.$this).isActive()) {
                    mutableProperty.setValue(Boolean.FALSE);
                }
                return Boolean.FALSE;
            // Index adapter: the numeric argument selects an element of the captured list, which
            // is passed to the captured function, and an index outside the list makes List.get
            // throw. Branches 10 to 13, 18, 19 and the default follow the same pattern.
            case 4:
                int iIntValue = ((Number) obj).intValue();
                return ((MultiCaseAction) this.$this).apply2(((List) this.$var).get(iIntValue));
            case 5:
                Throwable th4 = (Throwable) obj;
                // Any Throwable from release is swallowed, so this branch always returns Unit.
                try {
                    ((ResourceHandle) this.$this).release();
                } catch (Throwable th5) {
                }
                return UnitValue.INSTANCE;
            case 6:
                KeyEvent keyEvent2 = ((KeyEventWrapper) obj).nativeKeyEvent;
                // Clears the selection and reports the event consumed only in Selection mode for
                // one specific key code and action; every other event returns false.
                if (((ModeProvider) this.$this).getMode() == InputMode.Selection && keyEvent2.getKeyCode() == 4 && KeyEventUtils.getKeyAction(keyEvent2) == 1) {
                    ((SelectionState) this.$var).setSelection(null);
                    i = 1;
                }
                return i != 0;
            case 7:
                SnapshotSource snapshotSource = (SnapshotSource) obj;
                long id;
                // The id is read and incremented under the global registry lock, so no two
                // sessions built here share an id: with NEXT_ID at 7 this session gets 7 and the
                // next one gets 8.
                synchronized (SnapshotRegistry.LOCK) {
                    id = SnapshotRegistry.NEXT_ID++;
                }
                Transform transform = (Transform) this.$this;
                return new SnapshotSession(id, snapshotSource, transform, (Transform) this.$var);
            case 8:
                // Publishes the captured channel paired with the received programme into the
                // property.
                Programme epgEntry = (Programme) obj;
                ((MutableProperty) this.$var).setValue(new EntryState((Channel) this.$this, epgEntry));
                return UnitValue.INSTANCE;
            case 9:
                Throwable th6 = (Throwable) obj;
                ListenerGroup listenerGroup = (ListenerGroup) this.$this;
                Object obj3 = listenerGroup.lock;
                ListenerEntry listenerEntry = (ListenerEntry) this.$var;
                // Same lock-guarded removal as branch 1, but on a ListenerGroup's ArrayList.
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
            case 15:
                Readiness readiness = (Readiness) obj;
                readiness.getClass();
                // The status value is copied into the property only when readiness reports ready;
                // otherwise nothing changes.
                if (readiness.isReady()) {
                    ((MutableProperty) this.$var).setValue(((StatusHolder) this.$this).value);
                }
                return UnitValue.INSTANCE;
            case 16:
                int iIntValue7 = ((Number) obj).intValue();
                // Unlike the other index branches, this one passes the index itself along with the
                // element.
                return ((OperationDispatcher) this.$this).apply(iIntValue7, ((ArrayList) this.$var).get(iIntValue7));
            case 18:
                int iIntValue9 = ((Number) obj).intValue();
                return ((DispatchingFunction) this.$this).apply2(((List) this.$var).get(iIntValue9));
            case 19:
                int iIntValue10 = ((Number) obj).intValue();
                return ((DispatchingFunction) this.$this).apply2(((List) this.$var).get(iIntValue10));
            case 20:
                KeyEvent keyEvent3 = ((KeyEventWrapper) obj).nativeKeyEvent;
                FocusNavigator focusNavigator = (FocusNavigator) this.$this;
                InputDevice device = keyEvent3.getDevice();
                // Only key events from a D-pad capable, non-virtual (or explicitly sourced) device move focus
                if (device != null && device.supportsSource(513) && ((!device.isVirtual() || keyEvent3.getSource() == 33554433) && KeyEventUtils.getKeyAction(keyEvent3) == 2 && keyEvent3.getSource() != 257)) {
                    // Each of four key codes maps to a move direction for FocusMover, and the
                    // branch result is whether that move succeeded.
                    if (MiscUtils.isKeyCode(19, keyEvent3)) {
                        i = ((FocusMover) focusNavigator).move(5, true) ? 1 : 0;
                    } else if (MiscUtils.isKeyCode(20, keyEvent3)) {
                        i = ((FocusMover) focusNavigator).move(6, true) ? 1 : 0;
                    } else if (MiscUtils.isKeyCode(21, keyEvent3)) {
                        i = ((FocusMover) focusNavigator).move(3, true) ? 1 : 0;
                    } else if (MiscUtils.isKeyCode(22, keyEvent3)) {
                        i = ((FocusMover) focusNavigator).move(4, true) ? 1 : 0;
                    } else if (MiscUtils.isKeyCode(23, keyEvent3)) {
                        // The fifth key code runs the mode provider's back handler if one is set,
                        // and it counts as consumed even when none is set.
                        BackHandler backHandler = ((ModeProvider) this.$var).backHandler;
                        if (backHandler != null) {
                            ((BackAction) backHandler).run();
                        }
                        i = 1;
                    }
                }
                return i != 0;
            // Any selector not matched above, such as 14 or 17, lands here and uses the same index
            // lookup with a ConsumerAdapter2.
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
