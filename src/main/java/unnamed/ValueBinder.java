/*
 * Writes an Integer id into the holder's TableBuilder as one new row, and attaches rows to the
 * holder's table.
 */
package unnamed;

public final class ValueBinder implements Binder2 {
   public final TableBuilder holder;

   public ValueBinder(TableBuilder holder) {
      this.holder = holder;
   }

   public void bind(Object key, Object value) {
      Integer id = (Integer) value;
      // Unboxing throws NullPointerException when value is null.
      int idValue = id;
      TableBuilder builder = this.holder;
      builder.beginRow();
      builder.putCell(1, id, 10);
      builder.putCell(2, id, 10);
      builder.sink.write(21, new IntValueHandler(idValue, 1));
   }

   @Override
   public void accept(Object row) {
      ((Row)row).setTable(this.holder.table);
   }
}
