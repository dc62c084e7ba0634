/*
 * Holds a set of observers for ObserverContract, stored as given.
 */
package unnamed;

import java.util.Set;

public final class ObserverSetHolder implements ObserverContract {
   public final Set observers;

   public ObserverSetHolder(Set observers) {
      this.observers = observers;
   }
}
