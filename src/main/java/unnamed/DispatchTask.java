/*
 * Runnable that reports one fixed event id to a collector reached through owner.b.c.s, picking the
 * id from an integer variant set at construction. The first constructor takes the variant as a
 * parameter, and the others fix it themselves.
 */
package unnamed;

public final class DispatchTask implements Runnable {
   public final int variant;
   public final er owner;

   /**
    * The caller chooses the variant directly; values 0 to 8 each map to their own id, and anything
    * else falls to the default.
    */
   public DispatchTask(er owner, Object argument, int variant) {
      this.variant = variant;
      this.owner = owner;
   }

   /**
    * Fixed to variant 6, which reports 1009.
    */
   public DispatchTask(er owner, iu1 input, yw0 details) {
      this.variant = 6;
      this.owner = owner;
   }

   /**
    * Fixed to variant 7, so new DispatchTask(owner, 5L) reports 1010.
    */
   public DispatchTask(er owner, long value) {
      this.variant = 7;
      this.owner = owner;
   }

   /**
    * Fixed to variant 2, which reports 1008.
    */
   public DispatchTask(er owner, String name, long firstValue, long secondValue) {
      this.variant = 2;
      this.owner = owner;
   }

   /**
    * Fixed to variant 8, which reports 1011.
    */
   public DispatchTask(er owner, int amount, long firstValue, long secondValue) {
      this.variant = 8;
      this.owner = owner;
   }

   // Each variant reports a different event id to the owner's collector.
   @Override
   public final void run() {
      int variant = this.variant;
      er owner = this.owner;
      // 0 gives 1029, 1 gives 1031, 2 gives 1008, 3 gives 1012, 4 gives 1007, 5 gives 1014, 6
      // gives 1009, 7 gives 1010 and 8 gives 1011. Each case calls H with the collector's own G()
      // result, the id and a new tr0(8).
      switch (variant) {
         case 0: {
            sl1 listener = owner.b;
            String tag = dk6.a;
            fx0 collector = listener.c.s;
            collector.H(collector.G(), 1029, new tr0(8));
            return;
         }
         case 1: {
            sl1 listener = owner.b;
            String tag = dk6.a;
            fx0 collector = listener.c.s;
            collector.H(collector.G(), 1031, new tr0(8));
            return;
         }
         case 2: {
            sl1 listener = owner.b;
            String tag = dk6.a;
            fx0 collector = listener.c.s;
            collector.H(collector.G(), 1008, new tr0(8));
            return;
         }
         case 3: {
            sl1 listener = owner.b;
            String tag = dk6.a;
            fx0 collector = listener.c.s;
            collector.H(collector.G(), 1012, new tr0(8));
            return;
         }
         case 4: {
            sl1 listener = owner.b;
            String tag = dk6.a;
            fx0 collector = listener.c.s;
            collector.H(collector.G(), 1007, new tr0(8));
            return;
         }
         case 5: {
            sl1 listener = owner.b;
            String tag = dk6.a;
            fx0 collector = listener.c.s;
            collector.H(collector.G(), 1014, new tr0(8));
            return;
         }
         case 6: {
            sl1 listener = owner.b;
            String tag = dk6.a;
            fx0 collector = listener.c.s;
            collector.H(collector.G(), 1009, new tr0(8));
            return;
         }
         case 7: {
            sl1 listener = owner.b;
            String tag = dk6.a;
            fx0 collector = listener.c.s;
            collector.H(collector.G(), 1010, new tr0(8));
            return;
         }
         case 8: {
            sl1 listener = owner.b;
            String tag = dk6.a;
            fx0 collector = listener.c.s;
            collector.H(collector.G(), 1011, new tr0(8));
            return;
         }
         // Any variant outside 0 to 8, negatives included, reports 1032.
         default: {
            sl1 listener = owner.b;
            String tag = dk6.a;
            fx0 collector = listener.c.s;
            collector.H(collector.G(), 1032, new tr0(8));
            return;
         }
      }
   }
}
