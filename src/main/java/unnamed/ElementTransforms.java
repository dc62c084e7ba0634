/*
 * Formats a StackTraceElement that arrives as Object; any other type fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Text eines Stack-Eintrags (kind 16): "Klasse.methode:zeile" mit einfachem Klassennamen. */
public final class ElementTransforms implements Function1<Object, CharSequence> {
    public final int kind;

    public ElementTransforms(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object value) {
        StackTraceElement element = (StackTraceElement) value;
        String cls = element.getClassName();
        return cls.substring(cls.lastIndexOf('.') + 1) + "." + element.getMethodName() + ":" + element.getLineNumber();
    }
}
