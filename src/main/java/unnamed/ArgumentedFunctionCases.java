package unnamed;

import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * ArgumentedFunction's selectors 0, 6-8, 14, 15, 17 and 20, moved out unchanged (held out, see README;
 * ArgumentedFunction.java is built with the job key handler, the index adapters over built classes and, h165, the
 * cancellation handlers 1, 2, 5, 9 and the default over ConsumerAdapter2; h191: 13, the group keys over ProviderQuery). They wait
 * for: OkHttp's connection pool (PoolHolder, PooledConnection, WeakRef,
 * ViewAttachScope's observer), the selection and focus key handlers (ModeProvider, InputMode, SelectionState.setSelection,
 * FocusNavigator, FocusMover, BackHandler, MiscUtils.isKeyCode), the snapshot session (SnapshotSource,
 * SnapshotRegistry), the EPG entry state (EpgEntry, a typealias Java can't name; CityEntry, EntryState), the merged DispatchRequest, Readiness/StatusHolder.
 */
final class ArgumentedFunctionCases {
    final int $arity$0;
    final Object $this;
    final Object $var;

    ArgumentedFunctionCases(int i, Object obj, Object obj2) {
        this.$arity$0 = i;
        this.$this = obj;
        this.$var = obj2;
    }

    final Object apply2(Object obj) {
        int i = 0;
        switch (this.$arity$0) {
            case 0:
                Throwable th = (Throwable) obj;
                PoolHolder poolHolder = (PoolHolder) this.$this;
                // The pool is marked closed and every live connection is closed and nulled under
                // one lock. Anyone else taking the lock never sees a closed pool that still holds
                // open connections.
                synchronized (poolHolder.lock) {
                    poolHolder.closed = true;
                    ObjectArrayList objectArrayList = poolHolder.entries;
                    Object[] objArr = objectArrayList.elements;
                    int i2 = objectArrayList.size;
                    for (; i < i2; i++) {
                        Object obj2 = objArr[i];
                        // Entries are weak references. Cleared ones return null and are skipped,
                        // then dropped by the clear below.
                        PooledConnection pooledConnection = (PooledConnection) ((WeakRef) obj2).get();
                        if (pooledConnection != null) {
                            Connection connection = pooledConnection.connection;
                            if (connection != null) {
                                connection.closeConnection();
                                pooledConnection.connection = null;
                            }
                        }
                    }
                    poolHolder.entries.clear();
                }
                // The observer is reset after the lock is released, once all connections are
                // closed.
                ReferenceHolder referenceHolder = ((ViewAttachScope) this.$var).observer;
                referenceHolder.ref.set(null);
                referenceHolder.source.reset();
                return UnitValue.INSTANCE;
            case 6:
                KeyEvent keyEvent2 = ((KeyEventWrapper) obj).nativeKeyEvent;
                // Consumed only in Selection mode for this key code and action. Then the selection
                // is cleared and true is returned; otherwise false.
                if (((ModeProvider) this.$this).getMode() == InputMode.Selection && keyEvent2.getKeyCode() == 4 && KeyEventUtils.getKeyAction(keyEvent2) == 1) {
                    ((SelectionState) this.$var).setSelection(null);
                    i = 1;
                }
                return i != 0;
            case 7:
                SnapshotSource snapshotSource = (SnapshotSource) obj;
                long id;
                // Reading and incrementing under one lock keeps two sessions from getting the same
                // id.
                synchronized (SnapshotRegistry.LOCK) {
                    id = SnapshotRegistry.NEXT_ID++;
                }
                Transform transform = (Transform) this.$this;
                return new Session(id, snapshotSource, transform, (Transform) this.$var);
            case 8:
                EpgEntry epgEntry = (EpgEntry) obj;
                ((MutableProperty) this.$var).setValue(new EntryState((CityEntry) this.$this, epgEntry));
                return UnitValue.INSTANCE;
            case 14:
                int iIntValue6 = ((Number) obj).intValue();
                return ((DispatchRequest) this.$this).dispatch(((List) this.$var).get(iIntValue6));
            case 15:
                Readiness readiness = (Readiness) obj;
                // getClass() acts as a null check: a null argument throws NullPointerException.
                readiness.getClass();
                if (readiness.isReady()) {
                    ((MutableProperty) this.$var).setValue(((StatusHolder) this.$this).value);
                }
                return UnitValue.INSTANCE;
            case 17:
                int iIntValue8 = ((Number) obj).intValue();
                return ((DispatchRequest) this.$this).dispatch(((List) this.$var).get(iIntValue8));
            case 20:
                KeyEvent keyEvent3 = ((KeyEventWrapper) obj).nativeKeyEvent;
                FocusNavigator focusNavigator = (FocusNavigator) this.$this;
                InputDevice device = keyEvent3.getDevice();
                // Only key events from a D-pad capable, non-virtual (or explicitly sourced) device move focus
                if (device != null && device.supportsSource(513) && ((!device.isVirtual() || keyEvent3.getSource() == 33554433) && KeyEventUtils.getKeyAction(keyEvent3) == 2 && keyEvent3.getSource() != 257)) {
                    // Each direction key returns whether the mover actually moved focus. Keys
                    // matching none of the codes return false.
                    if (MiscUtils.isKeyCode(19, keyEvent3)) {
                        i = ((FocusMover) focusNavigator).move(5, true) ? 1 : 0;
                    } else if (MiscUtils.isKeyCode(20, keyEvent3)) {
                        i = ((FocusMover) focusNavigator).move(6, true) ? 1 : 0;
                    } else if (MiscUtils.isKeyCode(21, keyEvent3)) {
                        i = ((FocusMover) focusNavigator).move(3, true) ? 1 : 0;
                    } else if (MiscUtils.isKeyCode(22, keyEvent3)) {
                        i = ((FocusMover) focusNavigator).move(4, true) ? 1 : 0;
                    } else if (MiscUtils.isKeyCode(23, keyEvent3)) {
                        // This key is consumed even when no back handler is set.
                        BackHandler backHandler = ((ModeProvider) this.$var).backHandler;
                        if (backHandler != null) {
                            ((BackAction) backHandler).run();
                        }
                        i = 1;
                    }
                }
                return i != 0;
        }
    }
}
