package unnamed;
import kotlin.jvm.functions.Function2;

/**
 * A single element acts as its own context. fold applies the operation exactly once, to this
 * element.
 */
public abstract class ContextElement implements ExecutionContextElement {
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
    return operation.invoke(obj, this);
  }

  @Override
  public ExecutionContext minusKey(ExecutionContextKey key) {
      return ChainCleaner.contextWithoutKey(this, key);
  }
}
