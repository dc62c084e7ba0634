/*
 * Zero-argument action bound to one MutableProperty, with kind choosing a fixed effect on invoke.
 * The effects are clearing the property to null, setting true or false, flipping a Boolean,
 * storing an option or a product entry, or reading the value back. Setter kinds return
 * UnitValue.INSTANCE. Kinds 13, 14 and 15 and the default branch return the current value, cast to
 * the type that kind expects.
 */
package unnamed;

public final class StateAction2 implements OrderInput {
   public final int kind;
   public final MutableProperty state;

   public StateAction2(MutableProperty state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      UnitValue result = UnitValue.INSTANCE;
      MutableProperty state = this.state;

      switch (kind) {
         case 0:
            state.setValue(null);
            return result;
         case 1:
            state.setValue(Boolean.FALSE);
            return result;
         case 2:
            // Flipping needs a non-null Boolean in the state: null fails on unboxing, and any
            // other type throws ClassCastException.
            state.setValue(!(Boolean) state.getValue());
            return result;
         case 3:
            state.setValue(!(Boolean) state.getValue());
            return result;
         case 4:
            state.setValue(null);
            return result;
         case 5:
            state.setValue(Boolean.TRUE);
            return result;
         case 6:
            state.setValue(PrimaryOption.INSTANCE);
            return result;
         case 7:
            state.setValue(SecondaryOption.INSTANCE);
            return result;
         case 8:
            state.setValue(null);
            return result;
         case 9:
            state.setValue(null);
            return result;
         case 10:
            state.setValue(null);
            return result;
         case 11:
            state.setValue(Boolean.TRUE);
            return result;
         case 12:
            state.setValue(Boolean.FALSE);
            return result;
         case 13:
            // The reading kinds cast what they read, so a stored value of another type throws
            // ClassCastException here rather than later in the caller.
            return (ChoiceValue) state.getValue();
         case 14:
            {
               Boolean value = (Boolean) state.getValue();
               // booleanValue() throws NullPointerException when the state holds null; its result
               // is discarded and the boxed value is returned.
               value.booleanValue();
               return value;
            }
         case 15:
            return state.getValue();
         case 16:
            state.setValue(ProductIdEntry.Monthly);
            return result;
         case 17:
            state.setValue(ProductIdEntry.Yearly);
            return result;
         case 18:
            state.setValue(Boolean.TRUE);
            return result;
         case 19:
            state.setValue(null);
            return result;
         case 20:
            state.setValue(null);
            return result;
         case 21:
            state.setValue(Boolean.TRUE);
            return result;
         case 22:
            state.setValue(Boolean.FALSE);
            return result;
         case 23:
            state.setValue(Boolean.TRUE);
            return result;
         case 24:
            state.setValue(null);
            return result;
         // Every kind above 24, and any negative kind, reads the value as a SelectionValue.
         default:
            return (SelectionValue) state.getValue();
      }
   }
}
