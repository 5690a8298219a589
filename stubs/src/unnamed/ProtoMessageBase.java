// Stands in for protobuf-lite's GeneratedMessageLite: each message type registers its default
// instance, which builds the type's message info.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessageBase {
    private static final Map<Class<?>, ProtoMessageBase> defaultInstances = new ConcurrentHashMap<>();

    protected static <T extends ProtoMessageBase> void registerDefaultInstance(Class<T> type, T instance) {
        defaultInstances.put(type, instance);
    }

    // The type's static initialiser registers its default instance, so it is run first if needed.
    static <T extends ProtoMessageBase> T getDefaultInstance(Class<T> type) throws ClassNotFoundException {
        ProtoMessageBase instance = defaultInstances.get(type);
        if (instance == null) {
            Class.forName(type.getName(), true, type.getClassLoader());
            instance = defaultInstances.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance for " + type.getName());
        }
        return type.cast(instance);
    }

    protected abstract Object buildMessageInfo();
}
