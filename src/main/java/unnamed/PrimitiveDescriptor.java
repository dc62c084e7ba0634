/*
 * A kotlinx.serialization descriptor for a primitive type, identified only by its serial name and
 * primitive kind. It reports zero elements and no annotations, and is neither nullable nor inline.
 * Every per-element query ends in throwNoElements, which throws IllegalStateException. Two
 * descriptors are equal when name and kind are equal, and hashCode mixes the same two fields.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialKind;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PrimitiveDescriptor implements SerialDescriptor {
    public final String serialName;
    public final PrimitiveKind kind;

    public PrimitiveDescriptor(String serialName, PrimitiveKind kind) {
        // Only kind is null-checked here; serialName is stored as given.
        kind.getClass();
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementIndex(String name) {
        // The name is null-checked before the no-elements error, so a null name fails with
        // NullPointerException instead.
        name.getClass();
        throwNoElements();
        // throwNoElements always throws, so this line is never reached; it only lets the method
        // end without a return value.
        throw null;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getSerialName() {
        return this.serialName;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementsCount() {
        return 0;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getElementName(int index) {
        throwNoElements();
        throw null;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PrimitiveDescriptor)) {
                return false;
            }
            PrimitiveDescriptor primitiveDescriptor = (PrimitiveDescriptor) obj;
            return this.serialName.equals(primitiveDescriptor.serialName) && Objects2.equal(this.kind, primitiveDescriptor.kind);
        }
        return true;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isNullable() {
        return false;
    }

    public final void throwNoElements() {
        // For serial name x, the message reads Primitive descriptor x does not have elements.
        throw new IllegalStateException(Helpers.appendTwo(new StringBuilder("Primitive descriptor "), this.serialName, " does not have elements"));
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List getAnnotations() {
        // Returns the shared empty-list instance, so nothing is allocated per descriptor.
        return EmptyLists.INSTANCE;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isInline() {
        return false;
    }

    public final int hashCode() {
        // Kind hash times 31 plus name hash, built from the same two fields that equals compares.
        return this.kind.hashCode() * 31 + this.serialName.hashCode();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List getElementAnnotations(int index) {
        throwNoElements();
        throw null;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final SerialDescriptor getElementDescriptor(int index) {
        throwNoElements();
        throw null;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isElementOptional(int index) {
        throwNoElements();
        throw null;
    }

    public final String toString() {
        return "PrimitiveDescriptor(" + this.serialName + ")";
    }
}
