/*
 * Applies a toggle-related action to a DrawScope2 target, picked by mode. Mode 0 marks a w24 node
 * (R1 set, target handed to Q1.a) and returns false. The other modes read an autofill value and,
 * when it is a toggle, set the target to On or Off.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillToggleAction implements Transform {
   public final int mode;
   public final DrawScope2 toggleTarget;

   public AutofillToggleAction(DrawScope2 toggleTarget, int mode) {
      this.mode = mode;
      this.toggleTarget = toggleTarget;
   }

   @Override
   public Object apply(Object input) {
      ToggleState off = ToggleState.Off;
      ToggleState on = ToggleState.On;
      DrawScope2 target = this.toggleTarget;
      switch (this.mode) {
         case 0: {
            qe6 node = (qe6)input;
            // getClass throws on a null input here, before any field is touched.
            node.getClass();
            w24 toggleNode = (w24)node;
            toggleNode.R1 = true;
            toggleNode.Q1.a(target);
            FloatMath.x(toggleNode);
            return false;
         }
         case 1: {
            Boolean toggleValue = null;
            AutofillValue value = ((sb)input).a;
            boolean handled;
            if (value.isToggle()) {
               toggleValue = value.getToggleValue();
            }

            // toggleValue stays null for non-toggle autofill values, so those return false. A true
            // toggle maps to On and a false one to Off.
            if (toggleValue != null) {
               SurfaceDefaults.j(target, toggleValue.booleanValue() ? on : off);
               handled = true;
            } else {
               handled = false;
            }

            return handled;
         }
         // Mode 2 and every higher mode behave the same as mode 1.
         default: {
            Boolean toggleValue = null;
            AutofillValue value = ((sb)input).a;
            boolean handled;
            if (value.isToggle()) {
               toggleValue = value.getToggleValue();
            }

            if (toggleValue != null) {
               SurfaceDefaults.j(target, toggleValue.booleanValue() ? on : off);
               handled = true;
            } else {
               handled = false;
            }

            return handled;
         }
      }
   }
}
