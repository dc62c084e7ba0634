package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ContentLambda2 implements rx1 {
   public final Modifier host;
   public final Arrangement.Horizontal theme;
   public final Arrangement.Vertical layout;
   public final Alignment.Vertical state;
   public final int flags;
   public final int index;
   public final ComposableLambda callback;

   public ContentLambda2(Modifier host, Arrangement.Horizontal theme, Arrangement.Vertical layout, Alignment.Vertical state, int flags, int index, ComposableLambda callback, int changed) {
      this.host = host;
      this.theme = theme;
      this.layout = layout;
      this.state = state;
      this.flags = flags;
      this.index = index;
      this.callback = callback;
   }

   @Override
   public final Object i(Object composer, Object changedValue) {
      Composer currentComposer = (Composer)composer;
      int updatedFlags = sl2.J(1572865);
      jv6.d(this.host, this.theme, this.layout, this.state, this.flags, this.index, this.callback, currentComposer, updatedFlags);
      return vh6.a;
   }
}
