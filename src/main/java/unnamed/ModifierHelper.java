package unnamed;

public abstract class ModifierHelper {
   public static final ib1 DefaultInteraction = new ib1(new zv1(8), 0);

   public static final vh3 applyOptionalModifier(vh3 base, xf2 source, vc2 option) {
      // A null option returns base unchanged, without adding a modifier.
      return option == null ? base : base.d(new tc2(source, option));
   }
}
