/*
 * Opens and closes android.os.Trace sections around coroutine code, driven by a state kept in the
 * coroutine context. readTraceState fetches that state. beginTraceSection turns it into a token:
 * NO_THREAD_ELEMENTS for zero, a context lookup seeded with a new TraceState for other integers,
 * or UnitValue after opening one section. endTraceSection must then receive that token to end the
 * matching sections.
 */
package unnamed;

import android.os.Trace;

import kotlin.jvm.internal.Intrinsics;

public abstract class TraceCoroutineUtils {
   public static final Subscription NO_THREAD_ELEMENTS = new Subscription("NO_THREAD_ELEMENTS", 8);
   public static final OperationDispatcher TRACE_STATE_KEY = new OperationDispatcher(14);
   public static final OperationDispatcher TRACE_ELEMENT_KEY = new OperationDispatcher(15);
   public static final OperationDispatcher TRACE_CONTEXT_KEY = new OperationDispatcher(16);

   public static final void endTraceSection(final CoroutineContext _context, final Object _state) {
      // The NO_THREAD_ELEMENTS token means nothing was opened, so nothing is ended.
      if (_state != NO_THREAD_ELEMENTS) {
         // Any token that is not a TraceState stands for a single section, so exactly one
         // endSection runs.
         if (!(_state instanceof TraceState)) {
            Object element = _context.get(TRACE_ELEMENT_KEY, null);
            Intrinsics.checkNotNull(element);
            TraceElement traceElement = (TraceElement)element;
            UnitValue unit = (UnitValue)_state;
            Trace.endSection();
            return;
         }
         TraceState tag = (TraceState)_state;
         TraceElement[] elements = tag.elements;
         // sections are closed in reverse order of opening
         for (int i = elements.length - 1; i >= 0; i--) {
            Intrinsics.checkNotNull(elements[i]);
            UnitValue value = (UnitValue)tag.values[i];
            Trace.endSection();
         }
      }
   }

   public static final Object readTraceState(final CoroutineContext _context) {
      // The lookup starts from 0, and a null result fails the not-null check.
      Object state = _context.get(TRACE_STATE_KEY, 0);
      Intrinsics.checkNotNull(state);
      return state;
   }

   public static final Object beginTraceSection(final CoroutineContext _context, Object traceState) {
      // With a null argument, the state is read from the context first.
      if (traceState == null) {
         traceState = readTraceState(_context);
      }

      // This is a reference comparison: Integer.valueOf(0) comes from the Integer cache, so a zero
      // boxed by valueOf or autoboxing matches and yields the do-nothing token.
      if (traceState == Integer.valueOf(0)) {
         return NO_THREAD_ELEMENTS;
      } else if (traceState instanceof Integer) {
         TraceState state = new TraceState(((Integer)traceState).intValue(), _context);
         return _context.get(TRACE_CONTEXT_KEY, state);
      } else {
         TraceElement element = (TraceElement)traceState;
         // This branch opens one section and returns UnitValue; endTraceSection later closes it
         // with a single endSection.
         Trace.beginSection(null);
         return UnitValue.INSTANCE;
      }
   }
}
