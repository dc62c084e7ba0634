package unnamed;

import java.lang.reflect.Constructor;

/**
 * media3's DefaultExtractorsFactory.ExtensionLoader (R8 name): the extension's constructor. R8 merged media3's
 * ListenerSet.Event lambdas under the same name, by kind (DispatchTask's analytics events are kind 8).
 */
public class tr0 {
    public final int kind;

    public tr0(int kind) {
        this.kind = kind;
    }

    /** getConstructor(): fails with ClassNotFoundException when the extension is missing; no loader is in the tree. */
    public Constructor f() throws Exception {
        throw new UnsupportedOperationException("tr0.f: the extension loader of kind " + kind + " is not in the tree");
    }

    /** Guava's checkPositionIndex failure. */
    public static void o(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** Kotlin's throw after a call that returns Nothing (KotlinNothingValueException). */
    public static void g() {
        throw new kotlin.KotlinNothingValueException();
    }
}
