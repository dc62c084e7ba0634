package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * protobuf-lite GeneratedMessageLite, as the message copies extend it: each message answers
 * dynamicMethod (default instance, builder, new instance, message info, initialized) and registers
 * its default instance.
 */
public abstract class ProtoMessageBase implements WrappedScope {
    public static final ConcurrentHashMap defaultInstances = new ConcurrentHashMap();

    // The messages answer under either name (d is the R8 one); each hands on to the other.
    public Object dynamicMethod(int method) {
        return d(method);
    }

    public Object d(int method) {
        return dynamicMethod(method);
    }

    public static void registerDefaultInstance(Class type, ProtoMessageBase instance) {
        defaultInstances.put(type, instance);
    }

    public static void registerDefault(Class type, ProtoMessageBase instance) {
        registerDefaultInstance(type, instance);
    }

    // registerDefaultInstance under its R8 name.
    public static void k(Class type, ProtoMessageBase instance) {
        registerDefaultInstance(type, instance);
    }

    // A new builder of this message type (dynamicMethod's NEW_BUILDER).
    public final Object createBuilder() {
        return dynamicMethod(5);
    }
}
