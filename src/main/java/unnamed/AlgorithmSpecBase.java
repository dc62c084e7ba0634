/*
 * Empty abstract base that gives its subclasses the java.security AlgorithmParameterSpec type.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;

public abstract class AlgorithmSpecBase implements AlgorithmParameterSpec {
}
