/*
 * Routes lifecycle events to one of four handler styles chosen by kind. Kind 0 calls the matching
 * callback on a LifecycleHandler, then forwards to an optional nested sink. Kind 1 acts only on
 * ON_START, and kind 2 toggles a LifecycleTarget active and releases it on destroy. Any other
 * kind, including the 3 set by the EventTarget constructor, dispatches through the cached
 * per-class handler table.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class EventObserverAdapter implements LifecycleEventSink {
   public final int kind;
   public final Object target;
   public final Object info;

   /**
    * Looks up the class's handler info in the shared cache and builds it, with null as the second
    * argument, only on a miss.
    */
   public EventObserverAdapter(EventTarget source) {
      this.kind = 3;
      this.target = source;
      ClassInfoCache cache = ClassInfoCache.INSTANCE;
      Class clazz = source.getClass();
      ClassInfo cached = (ClassInfo)cache.classInfos.get(clazz);
      this.info = cached != null ? cached : cache.createInfo(clazz, null);
   }

   public EventObserverAdapter(int kind, Object target, Object info) {
      this.kind = kind;
      this.target = target;
      this.info = info;
   }

   /**
    * The context argument is not stored; info holds the observer used on destroy.
    */
   public EventObserverAdapter(LifecycleTarget target, Dependency context, Secret observer) {
      this.kind = 2;
      this.target = target;
      this.info = observer;
   }

   @Override
   public final void handle(DataSourceHolder source, LifecycleEvent event) {
      int kind = this.kind;
      Object target = this.target;
      Object info = this.info;
      switch (kind) {
         case 0:
            // ON_PAUSE and ON_CREATE reach no callback but still go on to the nested sink, while
            // ON_ANY fails and returns without forwarding.
            switch (event) {
               case ON_START:
                  ((LifecycleHandler)target).onStart(source);
                  break;
               case ON_RESUME:
                  ((LifecycleHandler)target).onResume(source);
                  break;
               case ON_PAUSE:
               case ON_CREATE:
                  break;
               case ON_STOP:
                  ((LifecycleHandler)target).onStop(source);
                  break;
               case ON_DESTROY:
                  ((LifecycleHandler)target).onDestroy(source);
                  break;
               case ON_ANY:
                  Preconditions3.fail("ON_ANY must not been send by anybody");
                  return;
               default:
                  Preconditions3.unreachable();
                  return;
            }

            LifecycleEventSink adapter = (LifecycleEventSink)info;
            if (adapter != null) {
               adapter.handle(source, event);
            }
            break;
         case 1:
            // Every event other than ON_START is ignored for this kind.
            if (event == LifecycleEvent.ON_START) {
               Secret observer = (Secret)target;
               observer.addObserver(this);
               ((SharedHolder)info).enableStateRecreation();
            }
            break;
         case 2:
            LifecycleTarget controller = (LifecycleTarget)target;
            switch (event) {
               case ON_START:
                  controller.setActive(true);
                  break;
               case ON_STOP:
                  controller.setActive(false);
                  break;
               case ON_DESTROY:
                  controller.release();
                  Secret owner = (Secret)info;
                  owner.addObserver(this);
                  break;
               default:
            }
            break;
         default:
            ClassInfo classInfo = (ClassInfo)info;
            EventTarget userObject = (EventTarget)target;
            HashMap map = classInfo.handlers;
            List specific = (List)map.get(event);
            // Handlers registered for the exact event run first, then those registered under
            // ON_ANY; both receive the actual event.
            ClassInfo.dispatchEvents(specific, source, event, userObject);
            List generic = (List)map.get(LifecycleEvent.ON_ANY);
            ClassInfo.dispatchEvents(generic, source, event, userObject);
      }
   }
}
