package unnamed;

import java.security.spec.AlgorithmParameterSpec;

/**
 * Abstract AlgorithmParameterSpec with no members, for subclasses to extend.
 */
public abstract class ParameterSpecBase implements AlgorithmParameterSpec {
}
