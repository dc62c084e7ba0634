/*
 * Privileged action whose type selects one of four lookups returned from run: 0 reads a
 * configuration property, 1 finds a GCMParameterSpec constructor, 2 checks whether Cipher has
 * updateAAD, and any other value returns the line separator.
 */
package unnamed;

import java.lang.reflect.Method;
import java.security.PrivilegedAction;
import java.security.Security;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;

public final class ReflectiveProbeAction implements PrivilegedAction {

    public final int type;

    public ReflectiveProbeAction(int type) {
        this.type = type;
    }

    @Override
    public final Object run() {
        Object o;
        Method method;
        switch (type) {

            case 0:
                // The security property takes precedence over the system property; when neither is
                // set, the result is "default".
                o = Security.getProperty("org.bouncycastle.jsse.config");
                if (o == null) {
                    o = System.getProperty("org.bouncycastle.jsse.config");
                    if (o == null) {
                        o = "default";
                    }
                }
                return o;

            case 1:
                try {
                    ClassLoader classLoader = CipherSupport.class.getClassLoader();
                    // A null loader for CipherSupport falls back to the system loader.
                    if (classLoader == null) {
                        classLoader = ClassLoader.getSystemClassLoader();
                    }
                    Class clazz = classLoader.loadClass("javax.crypto.spec.GCMParameterSpec");
                    // Only a class that is an AlgorithmParameterSpec yields its (int, byte[])
                    // constructor. Any other class, or any exception during loading or lookup,
                    // yields null.
                    if ((clazz == null || !AlgorithmParameterSpec.class.isAssignableFrom(clazz)) ? false : true) {
                        o = clazz.getConstructor(new Class[]{Integer.TYPE, byte[].class});
                        return o;
                    }
                } catch (Exception e) {
                }
                return null;

            case 2:
                try {
                    method = Cipher.class.getMethod("updateAAD", byte[].class);
                    // Boolean true when updateAAD(byte[]) is found; any lookup exception yields
                    // false.
                    o = method != null;
                } catch (Exception e) {
                    o = false;
                }
                return o;

            default:
                return System.getProperty("line.separator");
        }
    }
}
