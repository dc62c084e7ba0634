package unnamed;

public final class ContentLambda2 implements rx1 {
   public final vh3 host;
   public final rn theme;
   public final tn layout;
   public final xy state;
   public final int flags;
   public final int index;
   public final xh0 callback;

   public ContentLambda2(vh3 host, rn theme, tn layout, xy state, int flags, int index, xh0 callback, int changed) {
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
      k02 currentComposer = (k02)composer;
      int updatedFlags = sl2.J(1572865);
      jv6.d(this.host, this.theme, this.layout, this.state, this.flags, this.index, this.callback, currentComposer, updatedFlags);
      return vh6.a;
   }
}
