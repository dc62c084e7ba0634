package unnamed;

import java.security.spec.AlgorithmParameterSpec;

/**
 * Empty abstract base that marks AlgorithmParameterSpec types and adds no members.
 */
public abstract class ParamSpecBase implements AlgorithmParameterSpec {
}
