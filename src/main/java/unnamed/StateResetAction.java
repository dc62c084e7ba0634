/*
 * Writes one fixed value into a MutableProperty, chosen by mode, and returns the shared unit
 * value. Modes 0, 2, 3 and 12 to 20 write TRUE; modes 1, 4, 5, 11 and 21 to 26 write FALSE. Modes
 * 8 and 9 write the Monthly and Yearly product entries, and mode 10 writes ResizeMode.RESIZE.
 * Modes 6, 7, 27 and 28, and any other number, write null.
 */
package unnamed;

public final class StateResetAction implements ActionCompletion {
   public final MutableProperty state;
   public final int mode;

   public StateResetAction(MutableProperty state, int mode) {
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      // The same unit value is returned by every branch, so callers get no signal about which
      // value was written.
      UnitValue unitValue = UnitValue.INSTANCE;
      MutableProperty state = this.state;
      switch (mode) {
         case 0:
            state.setValue(Boolean.TRUE);
            return unitValue;
         case 1:
            state.setValue(Boolean.FALSE);
            return unitValue;
         case 2:
            state.setValue(Boolean.TRUE);
            return unitValue;
         case 3:
            state.setValue(Boolean.TRUE);
            return unitValue;
         case 4:
            state.setValue(Boolean.FALSE);
            return unitValue;
         case 5:
            state.setValue(Boolean.FALSE);
            return unitValue;
         case 6:
            // A null write clears the property rather than storing false.
            state.setValue(null);
            return unitValue;
         case 7:
            state.setValue(null);
            return unitValue;
         case 8:
            // Modes 8 and 9 store ProductIdEntry constants, so the property here holds a product
            // choice rather than a Boolean.
            state.setValue(ProductIdEntry.Monthly);
            return unitValue;
         case 9:
            state.setValue(ProductIdEntry.Yearly);
            return unitValue;
         case 10:
            state.setValue(ResizeMode.RESIZE);
            return unitValue;
         case 11:
            state.setValue(Boolean.FALSE);
            return unitValue;
         case 12:
            state.setValue(Boolean.TRUE);
            return unitValue;
         case 13:
            state.setValue(Boolean.TRUE);
            return unitValue;
         case 14:
            state.setValue(Boolean.TRUE);
            return unitValue;
         case 15:
            state.setValue(Boolean.TRUE);
            return unitValue;
         case 16:
            state.setValue(Boolean.TRUE);
            return unitValue;
         case 17:
            state.setValue(Boolean.TRUE);
            return unitValue;
         case 18:
            state.setValue(Boolean.TRUE);
            return unitValue;
         case 19:
            state.setValue(Boolean.TRUE);
            return unitValue;
         case 20:
            state.setValue(Boolean.TRUE);
            return unitValue;
         case 21:
            state.setValue(Boolean.FALSE);
            return unitValue;
         case 22:
            state.setValue(Boolean.FALSE);
            return unitValue;
         case 23:
            state.setValue(Boolean.FALSE);
            return unitValue;
         case 24:
            state.setValue(Boolean.FALSE);
            return unitValue;
         case 25:
            state.setValue(Boolean.FALSE);
            return unitValue;
         case 26:
            state.setValue(Boolean.FALSE);
            return unitValue;
         case 27:
            state.setValue(null);
            return unitValue;
         case 28:
            state.setValue(null);
            return unitValue;
         // Any mode outside 0 to 28, including negative numbers, falls here and clears the
         // property.
         default:
            state.setValue(null);
            return unitValue;
      }
   }

   /** Writes the mode's value (MultiTaskRunnable kind 26 posts it as a Runnable). */
   public final void reset() {
      // The unit result is dropped, so reset is only useful for its write.
      invoke();
   }
}
