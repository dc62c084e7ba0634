/*
 * Privileged lookup whose run result depends on mode: 0 and 2 read a security property, 1 and 3
 * read a system property, 4 loads the class named by key, 5 loads it and returns its public
 * methods, and any other mode reads the public static int field of java.net.IDN named by key.
 * Lookups that fail return null instead of throwing.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.security.Security;

public final class PropertyLookupAction implements PrivilegedAction
{
    public final String key;
    /**
     * Selects the branch in run; values other than 0 to 5 all take the IDN field branch.
     */
    public final int mode;

    public PropertyLookupAction(String key, int mode)
    {
        this.mode = mode;
        this.key = key;
    }

    @Override
    public final Object run()
    {
        Object result = null;
        String key;
        switch (this.mode)
        {
            case 0:
                key = this.key;
                result = Security.getProperty(key);
                break;
            case 1:
                key = this.key;
                result = System.getProperty(key);
                break;
            case 2:
                key = this.key;
                result = Security.getProperty(key);
                break;
            case 3:
                key = this.key;
                result = System.getProperty(key);
                break;
            case 4:
                try
                {
                    // A null loader means Geometry came from the bootstrap loader, so
                    // Class.forName is used instead.
                    ClassLoader loader = Geometry.class.getClassLoader();
                    if (loader == null)
                    {
                        result = Class.forName(this.key);
                    }
                    else
                    {
                        result = loader.loadClass(this.key);
                    }
                }
                catch (Exception ignored)
                {
                }
                break;
            case 5:
                try
                {
                    ClassLoader loader = Geometry.class.getClassLoader();
                    Class<?> clazz;
                    if (loader == null)
                    {
                        clazz = Class.forName(this.key);
                    }
                    else
                    {
                        clazz = loader.loadClass(this.key);
                    }
                    // On success the result is a Method array that includes public methods
                    // inherited from supertypes.
                    if (clazz != null)
                    {
                        result = clazz.getMethods();
                    }
                }
                catch (Exception ignored)
                {
                }
                break;
            default:
                try
                {
                    ClassLoader loader = Geometry.class.getClassLoader();
                    Class<?> clazz;
                    if (loader == null)
                    {
                        clazz = Class.forName("java.net.IDN");
                    }
                    else
                    {
                        clazz = loader.loadClass("java.net.IDN");
                    }
                    if (clazz != null)
                    {
                        // getField throws NoSuchFieldException for an unknown name, which the
                        // catch turns into a null result.
                        Field field = clazz.getField(this.key);
                        if (field != null)
                        {
                            Class<?> fieldType = field.getType();
                            Class<Integer> intClass = Integer.TYPE;
                            // Only fields of primitive int type are read; any other field type
                            // also yields null. Example: key "ALLOW_UNASSIGNED" returns that IDN
                            // constant boxed as an Integer.
                            if (intClass == fieldType)
                            {
                                // A null receiver is passed because only static fields are read
                                // here.
                                result = Integer.valueOf(field.getInt(null));
                            }
                        }
                    }
                }
                catch (Exception ignored)
                {
                }
                break;
        }
        return result;
    }
}
