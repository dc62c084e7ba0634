package unnamed;

import java.util.ArrayList;

/** The subscribers an effect adds (SwitchedLambda case 7) and its DisposeCallback removes, under their R8 name. */
public final class SubscriberRegistry {
    public final ArrayList subscribers = new ArrayList();

    public final void add(Subscriber subscriber) {
        subscribers.add(subscriber);
    }
}
