/*
 * Keeps a WorkDatabase reference; the int constructor argument is accepted but not stored.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {
   public final WorkDatabase database;

   public WorkDatabaseHolder(WorkDatabase database, int variant) {
      this.database = database;
   }
}
