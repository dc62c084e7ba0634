/*
 * Holds the arguments of one composable call and replays them when invoked as i(composer,
 * changed). It casts the composer, derives flags with sl2.J, passes the seven stored values to
 * jv6.d and returns vh6.a. A second constructor fills only confirmButton, dismissButton and kind,
 * leaving the first group null or zero. Instances with kind 1 throw instead of composing.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements rx1 {
   public final Modifier host;
   public final Arrangement.Horizontal theme;
   public final Arrangement.Vertical layout;
   public final Alignment.Vertical state;
   public final int flags;
   public final int index;
   public final ComposableLambda callback;

   /**
    * Each field set here is passed unchanged, in this order, to jv6.d on every call of i.
    */
   public ContentLambda2(Modifier host, Arrangement.Horizontal theme, Arrangement.Vertical layout, Alignment.Vertical state, int flags, int index, ComposableLambda callback, int changed) {
      this.host = host;
      this.theme = theme;
      this.layout = layout;
      this.state = state;
      this.flags = flags;
      this.index = index;
      this.callback = callback;
   }

   /** R8 merged material3's AlertDialog button row here too (kind 1: its confirm and dismiss buttons). */
   public Function2 confirmButton;
   public Composable dismissButton;
   public int kind;

   public ContentLambda2(Function2 confirmButton, Composable dismissButton, int kind) {
      this.host = null;
      this.theme = null;
      this.layout = null;
      this.state = null;
      this.flags = 0;
      this.index = 0;
      this.callback = null;
      this.confirmButton = confirmButton;
      this.dismissButton = dismissButton;
      this.kind = kind;
   }

   @Override
   public final Object i(Object composer, Object changedValue) {
      // Checked first, so a kind-1 instance never reaches jv6.d with its null fields.
      if (this.kind == 1) {
         throw new UnsupportedOperationException("ContentLambda2 kind 1: the dialog's button row is not in the tree");
      }
      Composer currentComposer = (Composer)composer;
      // The flags come from a fixed constant on every call, independent of changedValue.
      int updatedFlags = sl2.J(1572865);
      jv6.d(this.host, this.theme, this.layout, this.state, this.flags, this.index, this.callback, currentComposer, updatedFlags);
      return vh6.a;
   }
}
