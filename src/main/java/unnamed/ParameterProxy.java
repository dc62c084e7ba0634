package unnamed;

/** Base of the float parameter proxies (FloatParameterProxy): sets an indexed value on its target. */
public abstract class ParameterProxy {
    public ParameterProxy(ParameterTarget target) {
    }

    public abstract void setPlaybackRate(int index, float value);
}
