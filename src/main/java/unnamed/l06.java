package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The merged one-argument lambdas under their R8 name, as UpdateManifest creates them: the class is DispatchingFunction
 * (kind 27 is the update manifest's Json builder: fields a newer server adds are ignored).
 */
public final class l06 implements Function1 {
    public final int caseIndex;

    public l06(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg) {
        return new DispatchingFunction(caseIndex).invoke(arg);
    }
}
