package unnamed;

import java.lang.reflect.Constructor;

/** The GCMParameterSpec(int, byte[]) constructor, when the platform has the class (bctls's GcmSpecUtil). */
public final class ParamsFactory {
    public static final Constructor<?> constructor = find();

    private ParamsFactory() {
    }

    private static Constructor<?> find() {
        try {
            return Class.forName("javax.crypto.spec.GCMParameterSpec").getConstructor(int.class, byte[].class);
        } catch (Exception e) {
            return null;
        }
    }
}
