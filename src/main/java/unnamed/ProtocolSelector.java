/*
 * Answers calls on a dynamic proxy for protocol negotiation by matching the invoked method's name,
 * and for some methods its return type or argument count. It reports support, records an
 * unsupported signal and hands out its own protocol list. It also picks a protocol from a peer's
 * list, or records one chosen elsewhere, in selectedProtocol.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProtocolSelector implements InvocationHandler {
    public String selectedProtocol;
    public boolean unsupported;
    public final ArrayList protocols;

    public ProtocolSelector(ArrayList protocols) {
        this.protocols = protocols;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        // These getClass calls throw NullPointerException for a null proxy or method before
        // anything else runs.
        proxy.getClass();
        method.getClass();
        if (args == null) {
            args = new Object[0];
        }
        String name = method.getName();
        Class<?> returnType = method.getReturnType();
        if (Objects2.areEqual(name, "supports") && Objects2.areEqual(Boolean.TYPE, returnType)) {
            return true;
        }
        if (Objects2.areEqual(name, "unsupported") && Objects2.areEqual(Void.TYPE, returnType)) {
            this.unsupported = true;
            return null;
        }
        if (Objects2.areEqual(name, "protocols") && args.length == 0) {
            return this.protocols;
        }
        if ((Objects2.areEqual(name, "selectProtocol") || Objects2.areEqual(name, "select")) && String.class.equals(returnType) && args.length == 1 && (args[0] instanceof List)) {
            List peerProtocols = (List) args[0];
            int matchIndex = -1;
            // The peer's order decides, and the first peer entry found in our list wins. With ours
            // [h2, http/1.1] and the peer's [spdy/3, http/1.1], http/1.1 is chosen.
            for (int index = 0; index < peerProtocols.size(); index++) {
                Object item = peerProtocols.get(index);
                item.getClass();
                String protocol = (String) item;
                if (this.protocols.contains(protocol)) {
                    this.selectedProtocol = protocol;
                    matchIndex = index;
                    break;
                }
            }
            // No common protocol: fall back to the first one we support
            if (matchIndex == -1) {
                // If the protocols list is empty, get(0) throws IndexOutOfBoundsException.
                this.selectedProtocol = (String) this.protocols.get(0);
            }
            return this.selectedProtocol;
        }
        if ((Objects2.areEqual(name, "protocolSelected") || Objects2.areEqual(name, "selected")) && args.length == 1) {
            Object selected = args[0];
            selected.getClass();
            this.selectedProtocol = (String) selected;
            return null;
        }
        // Any other method is called on this handler itself, which works only for methods this
        // class has, such as those of Object.
        return method.invoke(this, Arrays.copyOf(args, args.length));
    }
}
