/*
 * Navigator registered under the name "composable" that keeps a NavigatorState's back stack in
 * step and exposes a Boolean snapshot state. navigate removes each given entry from the back stack
 * set unless that entry is also pending in a transition, and it also removes the newest pending
 * entry. pop delegates to the state and sets the flag; navigate clears it. restoreEntry takes an
 * entry out of the back stack set and moves it to STARTED only if the session's back stack still
 * holds it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavOptions;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@NavigatorName("composable")
public final class ComposeNavigator extends NavigatorBase {
    /**
     * Uses structural equality, so setting the same Boolean again is not treated as a change.
     */
    public final MutableState isNavigating = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public final NavNode createEntry() {
        // Each call builds a fresh entry bound to this navigator, with the default content.
        return new ComposeEntry(this, EntryContent.DEFAULT);
    }

    @Override
    public final void navigate(List entries, NavOptions navOptions) {
        Iterator it = entries.iterator();
        loop0: while (it.hasNext()) {
            PropertyKey entry = (PropertyKey) it.next();
            NavigatorState state = getState();
            MutableStateFlowImpl pendingFlow = state.transitions.pending;
            // A null entry throws NullPointerException here, before any state is touched.
            entry.getClass();
            MutableStateFlowImpl backStackFlow = state.backStack;
            Iterable stackEntries = (Iterable) backStackFlow.getValue();
            // An entry found in both collections is skipped.
            checkPresent: {
                // Membership is checked by identity, not equals. An entry absent from the back
                // stack, or present there while nothing is pending, falls through to removal.
                if (!(stackEntries instanceof Collection) || !((Collection) stackEntries).isEmpty()) {
                    Iterator stackIterator = stackEntries.iterator();
                    do {
                        if (!stackIterator.hasNext()) {
                            break checkPresent;
                        }
                    } while (((PropertyKey) stackIterator.next()) != entry);
                    Iterable pendingEntries = (Iterable) pendingFlow.getValue();
                    if (!(pendingEntries instanceof Collection) || !((Collection) pendingEntries).isEmpty()) {
                        Iterator pendingIterator = pendingEntries.iterator();
                        while (pendingIterator.hasNext()) {
                            if (((PropertyKey) pendingIterator.next()) == entry) {
                                continue loop0;
                            }
                        }
                    }
                }
            }
            // The newest pending entry is removed before the entry itself: with pending A then B,
            // only B is removed here.
            PropertyKey last = (PropertyKey) CollectionUtil.lastOrNull((List) pendingFlow.getValue());
            if (last != null) {
                backStackFlow.updateState(null, SetDifference.minus((Set) backStackFlow.getValue(), last));
            }
            backStackFlow.updateState(null, SetDifference.minus((Set) backStackFlow.getValue(), entry));
            state.markDeleted(entry);
        }
        // Cleared once after the whole list, even when the list was empty or every entry was
        // skipped.
        this.isNavigating.setValue(Boolean.FALSE);
    }

    @Override
    public final void pop(PropertyKey popUpTo, boolean savedState) {
        getState().popEntry(popUpTo, savedState);
        isNavigating.setValue(Boolean.TRUE);
    }

    public final void restoreEntry(PropertyKey entry) {
        NavigatorState state = getState();
        entry.getClass();
        MutableStateFlowImpl backStackFlow = state.backStack;
        // The entry leaves the back stack set before the session check, so it is removed even when
        // that check fails.
        backStackFlow.updateState(null, SetDifference.minus((Set) backStackFlow.getValue(), entry));
        RequestSession requestSession = state.holder.session;
        requestSession.getClass();
        if (requestSession.backStack.contains(entry)) {
            entry.moveToState(LifecycleState.STARTED);
        } else {
            Preconditions3.fail("Cannot transition entry that is not in the back stack");
        }
    }

    /**
     * Marks the entry as in a transition before a predictive back (NavHost's, CoroutineTask case 9): the navigator
     * state's transition marking is not in the tree (declared only).
     */
    public final void prepareForTransition(PropertyKey entry) {
        throw new UnsupportedOperationException("ComposeNavigator.prepareForTransition: the state's transition marking is not in the tree");
    }

    /** Pops the entry once a predictive back completes (CoroutineTask case 9); declared only, as prepareForTransition. */
    public final void popBackStack(PropertyKey entry, boolean withTransition) {
        throw new UnsupportedOperationException("ComposeNavigator.popBackStack: the state's pop with transition is not in the tree");
    }
}
