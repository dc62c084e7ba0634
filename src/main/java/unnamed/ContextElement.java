/*
 * Base for a context made of exactly one element, identified by the key given at construction. The
 * ExecutionContext methods delegate to ChainCleaner helpers. The ElementContext methods answer
 * straight from the single key, returning this, null or EmptyContext.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public abstract class ContextElement implements ExecutionContextElement, ElementContext {
  public final ExecutionContextKey key;

  public ContextElement(ExecutionContextKey key) {
    this.key = key;
  }

  @Override
  public final ExecutionContextKey getKey() {
    return key;
  }

  @Override
  public final ExecutionContext plus(ExecutionContext context) {
    return ChainCleaner.plusContext(this, context);
  }

  @Override
  public ExecutionContextElement get(ExecutionContextKey key) {
      return ChainCleaner.elementForKey(this, key);
  }

  @Override
  public final Object fold(Function2 operation, Object obj) {
    // Folding a one-element context applies the operation once, with the accumulator first and
    // this element second.
    return operation.invoke(obj, this);
  }

  @Override
  public ExecutionContext minusKey(ExecutionContextKey key) {
      return ChainCleaner.contextWithoutKey(this, key);
  }

  /** As a context of its own (CoroutineContext.Element): itself under its key, else nothing. */
  @Override
  public ContextElement findBinding(ContextKey key) {
      return java.util.Objects.equals(this.key, key) ? this : null;
  }

  @Override
  public final Object foldBindings(Function2 function, Object initial) {
      return function.invoke(initial, this);
  }

  @Override
  public ElementContext withoutKey(ContextKey key) {
      // Removing the element's own key leaves EmptyContext; any other key leaves this element as
      // it is.
      return findBinding(key) != null ? EmptyContext.INSTANCE : this;
  }

  /** CoroutineContext.plus: each of the context's elements is folded onto this one, as `Composition` does. */
  @Override
  public final ElementContext concatBindings(ElementContext context) {
      // An empty argument returns this directly, skipping the fold and the SwitchedLambda2 step.
      return context == EmptyContext.INSTANCE ? this : (ElementContext) context.foldBindings(new SwitchedLambda2(19), this);
  }
}
