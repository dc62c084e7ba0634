/*
 * Forwards each setPlaybackRate call, index and value unchanged, to ParameterTarget.applyParameter
 * on the target that is also handed to the ParameterProxy base.
 */
package unnamed;

public final class FloatParameterProxy extends ParameterProxy {
    public final ParameterTarget target;

    public FloatParameterProxy(ParameterTarget parameterTarget) {
        super(parameterTarget);
        this.target = parameterTarget;
    }

    @Override
    public final void setPlaybackRate(int index, float value) {
        ParameterTarget.applyParameter(this.target, index, value);
    }
}
