package unnamed;

/** kotlin's ContinuationInterceptor under its R8 name, as PlayerUtils.intercepted finds it in a context (h22.Z1). */
public interface gq0 {
}
