/*
 * Reflective handle on a Java Class that reports qualified and simple names, instance checks and
 * equality for it. A static map, built once from a fixed list of function interfaces, is shared by
 * every instance. isInstance consults that map first, so a listed interface is matched by arity
 * through TypeIntrinsics instead of by Class.isInstance. Name lookups first ask TimeMath for a
 * mapped name and fall back to Java's own names. equals and hashCode both go through
 * MiscUtils.javaObjectType, so they stay consistent with each other.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.functions.*;

public final class ClassReference implements ClassifierRef {
    // maps each function interface to its arity
    public static final Map primitiveIndices;
    public final Class jClass;

    static {
        // The position of a class in this list becomes its map value, so ActionCompletion maps to
        // 0, Function2 to 2 and Function22 to 22; reordering the list changes every arity.
        Iterable indexingIterable = Objects2.listOf(new Class[]{ActionCompletion.class, Transform.class, Function2.class, Listener2.class, Function4.class, Function5.class, Function6.class, Function7.class, Function8.class, ExtendedSource.class, Tagged.class, Function11.class, Function12.class, Function13.class, Function14.class, Tracked.class, Function16.class, Function17.class, Function18.class, Function19.class, TimedEventSource.class, Function21.class, Function22.class});
        ArrayList collection = new ArrayList(CollectionUtils.collectionSizeOrDefault(indexingIterable, 10));
        int i = 0;
        for (Object item : indexingIterable) {
            int i2 = i + 1;
            if (i < 0) {
                Objects2.throwIndexOverflow();
                throw null;
            }
            collection.add(new NamedColor((Class) item, Integer.valueOf(i)));
            i = i2;
        }
        primitiveIndices = MapUtils.toMap(collection);
    }

    public ClassReference(Class jClass) {
        // Calling getClass on the argument makes a null jClass fail here with NullPointerException
        // rather than later.
        jClass.getClass();
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    public final String getQualifiedName() {
        Class jClass = this.jClass;
        // Anonymous and local classes have no qualified name, so they yield null.
        if (!jClass.isAnonymousClass() && !jClass.isLocalClass()) {
            String primitiveType = null;
            if (this.jClass.isArray()) {
                Class clazz = this.jClass.getComponentType();
                if (clazz.isPrimitive()) {
                    String primA = TimeMath.qualifiedNameOf(clazz.getName());
                    if (primA != null) {
                        primitiveType = primA.concat("Array");
                    }
                }
                // Object arrays, and primitive arrays TimeMath has no name for, all report
                // kotlin.Array.
                if (primitiveType == null) {
                    primitiveType = "kotlin.Array";
                }
            } else {
                String primB = TimeMath.qualifiedNameOf(jClass.getName());
                // Classes TimeMath does not map fall back to Java's canonical name.
                if (primB == null) {
                    primitiveType = jClass.getCanonicalName();
                } else {
                    primitiveType = primB;
                }
            }
            return primitiveType;
        }
        return null;
    }

    public final String getSimpleName() {
        Class jClass = this.jClass;
        if (jClass.isAnonymousClass()) {
            return null;
        }
        // A local class's simple name is cut after its enclosing method or constructor name plus
        // '$'; with neither, everything after the first '$' is kept, or the whole name when there
        // is no '$'.
        if (jClass.isLocalClass()) {
            String names = jClass.getSimpleName();
            Method method = jClass.getEnclosingMethod();
            if (method != null) {
                return StringUtil.substringAfter(names, method.getName() + "$");
            }
            Constructor<?> constructor = jClass.getEnclosingConstructor();
            if (constructor != null) {
                return StringUtil.substringAfter(names, constructor.getName() + "$");
            }
            int dollarIndex = StringUtil.indexOf(names, '$', 0, 6);
            if (dollarIndex != -1) {
                return names.substring(dollarIndex + 1, names.length());
            }
            return names;
        }
        if (jClass.isArray()) {
            Class componentClass = jClass.getComponentType();
            String primitive = null;
            if (componentClass.isPrimitive()) {
                String primC = TimeMath.simpleNameOf(componentClass.getName());
                if (primC != null) {
                    primitive = primC.concat("Array");
                }
            }
            // Mirrors getQualifiedName: primitive arrays get their mapped name plus Array, and
            // every other array is plain Array.
            if (primitive == null) {
                return "Array";
            }
            return primitive;
        }
        String name3 = jClass.getName();
        String primD = TimeMath.simpleNameOf(name3);
        if (primD == null) {
            name3 = jClass.getSimpleName();
        } else {
            name3 = primD;
        }
        return name3;
    }

    public final boolean isInstance(Object value) {
        Map arities = primitiveIndices;
        Class jClass = this.jClass;
        jClass.getClass();
        arities.getClass();
        // Function interfaces from the arity map are checked through TypeIntrinsics by arity
        // instead of a plain isInstance.
        Integer primaryTypeId = (Integer) arities.get(jClass);
        if (primaryTypeId != null) {
            return kotlin.jvm.internal.TypeIntrinsics.isFunctionOfArity(value, primaryTypeId.intValue());
        }
        // Primitive classes have no instances, so a primitive jClass is swapped for the object
        // type from MiscUtils.javaObjectType before the check.
        return (jClass.isPrimitive() ? MiscUtils.javaObjectType(ToStringSupport.kotlinClass(jClass)) : jClass).isInstance(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Two references compare by the class javaObjectType yields for each, not by jClass
        // directly; hashCode uses the same mapping, so equal references always hash alike.
        return (other instanceof ClassReference) && MiscUtils.javaObjectType(this).equals(MiscUtils.javaObjectType((ClassReference) other));
    }

    @Override
    public final int hashCode() {
        return MiscUtils.javaObjectType(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
