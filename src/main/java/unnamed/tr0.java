package unnamed;

import java.lang.reflect.Constructor;

/** media3's DefaultExtractorsFactory.ExtensionLoader (R8 name): the extension's constructor. */
public abstract class tr0 {
    /** getConstructor(): fails with ClassNotFoundException when the extension is missing. */
    public abstract Constructor f() throws Exception;

    /** Guava's checkPositionIndex failure. */
    public static void o(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** Kotlin's throw after a call that returns Nothing (KotlinNothingValueException). */
    public static void g() {
        throw new kotlin.KotlinNothingValueException();
    }
}
