/*
 * Node that owns an fu5 pointer node built around an ob handler and attaches it with S0 in the
 * constructor. It forwards pointer events and o0 to that node. It also records focus state in
 * visible and reports the touch-bound expansion from s.
 */
package unnamed;

public final class InsetsPaddingNode extends t11 implements ce4, nr1, ms1 {
   public final fu5 delegate;
   public boolean visible;
   public bx1 source;

   public InsetsPaddingNode(bx1 source) {
      super();
      this.source = source;
      ob handler = new ob(3, this);
      sd4 emptyEvent = bu5.a;
      fu5 pointerNode = new fu5(null, null, handler);
      this.S0(pointerNode);
      this.delegate = pointerNode;
   }

   @Override
   public final void a0(os1 focusState) {
      // visible mirrors the latest focusState.b() and is overwritten on each a0 call.
      this.visible = focusState.b();
   }

   // Expands the touch bounds by 10 horizontally and 40 vertically.
   @Override
   public final long s() {
      x71 companion = sv3.G;
      b31 density = h83.p0(this).a2;
      int base = bd6.b;
      // Each value passes through density.T before hn2.o0 combines the four into the returned
      // long.
      return hn2.o0(density.T(10.0F), density.T(40.0F), density.T(10.0F), density.T(40.0F));
   }

   @Override
   public final void o0() {
      this.delegate.o0();
   }

   @Override
   public final void K(sd4 event, td4 pass, long bounds) {
      this.delegate.K(event, pass, bounds);
   }
}
