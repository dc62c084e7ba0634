package unnamed;

/** R8 name of a nullable result type (MultiTypeHolder.createNullResult answers null). */
public interface OptionalResult {
}
