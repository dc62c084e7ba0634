/*
 * Branch processor whose process step hands the node's first value to the resolver and ignores the
 * writer, tracker and context.
 */
package unnamed;

public final class FirstValueProcessor extends BranchBase {
   public static final FirstValueProcessor DEFAULT = new FirstValueProcessor(1, 0, 2);

   @Override
   public final void process(BinaryPolynomial node, CodeWriter codeWriter, Resolver resolver, RefTracker refTracker, ExecutionContext exc) {
      resolver.accept(node.valueAt(0));
   }

   public FirstValueProcessor(int min, int max, int size) {
      super(min, max, size);
   }
}
