/*
 * Keeps two untyped slots, first and second, whose meaning depends on tag, and implements several
 * unrelated interfaces on top of them. Each constructor fixes a tag and fills the slots. Each
 * method casts the slots to the types its own use expects, without looking at tag, so an instance
 * only works through the methods that match how it was built. Uses shown include an EditText
 * helper, lifecycle forwarding, backend lookup from service meta-data, saved-state restore and
 * save, action-mode callbacks, MPEG pack seeking, TLS verifier selection from a certificate key,
 * ECGOST3410 signing, and a per-key element cap. toString is the only method that switches on tag.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.datatransport.runtime.backends.BackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

public class TaggedHolder implements ta6, mu0, c72, ze2, pr5, jz {

    /**
     * Both constants use tag 1 with the parameter-set name in first and the class object in
     * second. They are shared static instances whose public slots stay writable.
     */
    public static final TaggedHolder DH_DEFAULT_PARAMS = new TaggedHolder(1, "dhDefaultParams", tt0.class);
    public static final TaggedHolder DSA_DEFAULT_PARAMS = new TaggedHolder(1, "dsaDefaultParams", su0.class);

    // Selects which of the merged roles this instance plays.
    public final int tag;
    /**
     * Untyped slots whose types are set by the constructor. Every method casts them directly, so a
     * call that doesn't match how the instance was built fails on the cast.
     */
    public Object first;
    public Object second;

    /**
     * Tag 7 keeps the EditText in first and a ch1 watcher in second. It registers that watcher on
     * the field, then makes the field build its editable text through the one shared pg1 factory.
     */
    public TaggedHolder(EditText editText) {
        tag = 7;
        first = editText;
        ch1 watcher = new ch1(editText);
        second = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked creation. The outer null test skips the lock on pg1.a once the factory
        // exists. The inner test stops two threads that both saw null from each building one.
        if (pg1.b == null) {
            Object lock = pg1.a;
            synchronized (lock) {
                if (pg1.b == null) {
                    pg1 factory = new pg1();
                    // A failed lookup of any Throwable kind is ignored, so pg1.c stays unset, but
                    // the factory is still published and installed below.
                    try {
                        pg1.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                pg1.class.getClassLoader());
                    } catch (Throwable ignored) {
                    }
                    pg1.b = factory;
                }
            }
        }
        editText.setEditableFactory(pg1.b);
    }

    /**
     * Argument order differs from the three-argument constructor: second comes before first. The
     * boolean is ignored.
     */
    public TaggedHolder(int tag, Object second, Object first, boolean unused) {
        this.tag = tag;
        this.second = second;
        this.first = first;
    }

    /**
     * Both slots are left null. The boolean only tells this signature apart from
     * TaggedHolder(int).
     */
    public TaggedHolder(int tag, boolean unused) {
        this.tag = tag;
    }

    /**
     * Tag 16 collects name=value strings in first for toString, with the described object kept in
     * second.
     */
    public TaggedHolder(Object target) {
        tag = 16;
        second = target;
        first = new ArrayList<>();
    }

    /**
     * Tag 21: first is the registry used by attach, setData and onResult, and second is an i31
     * built from that same registry.
     */
    public TaggedHolder(w55 registry) {
        tag = 21;
        first = registry;
        second = new i31(registry);
    }

    /**
     * Tag 24: the zg4 in first feeds submitCommandAt, and the zu5 in second receives the work from
     * both submit methods.
     */
    public TaggedHolder(zg4 closingProtobuf, zu5 targetFlushMessage) {
        tag = 24;
        first = closingProtobuf;
        second = targetFlushMessage;
    }

    /**
     * Tag 9: first is the copy-on-write list the lifecycle callbacks iterate, so iteration never
     * sees concurrent changes. second is the host whose parent receives each event first.
     */
    public TaggedHolder(hv1 host) {
        tag = 9;
        first = new CopyOnWriteArrayList<>();
        second = host;
    }

    /**
     * Tag 0: second is a lazy value that ad(22, this) computes on first access.
     * LazyThreadSafetyMode.NONE does no locking, so it should be read from one thread only.
     */
    public TaggedHolder(View view) {
        tag = 0;
        first = view;
        ad initializer = new ad(22, this);
        second = ch2.A(kotlin.LazyThreadSafetyMode.NONE, initializer);
    }

    /**
     * Tag 18: first converts raw SCR values in b, and second is the scratch buffer that b reuses
     * and n resets.
     */
    public TaggedHolder(la6 timestampAdjuster) {
        tag = 18;
        first = timestampAdjuster;
        second = new y24();
    }

    /**
     * Tag 14: second starts null, which tells findBackend it still has to read the service
     * meta-data.
     */
    public TaggedHolder(Context context) {
        tag = 14;
        second = null;
        first = context;
    }

    /**
     * Tag 13: second holds the per-key counts used by e. pt3.a is read, but this instance gets its
     * own fresh rk3.
     */
    public TaggedHolder(pt2 keySelector) {
        tag = 13;
        first = keySelector;
        rk3 shared = pt3.a;
        second = new rk3();
    }

    /**
     * Tag 22 gets two a25 objects built with 128 and 256. Every other tag gets two empty
     * insertion-ordered maps.
     */
    public TaggedHolder(int tag) {
        this.tag = tag;
        switch (tag) {
            case 22:
                first = new a25(128);
                second = new a25(256);
                return;
            default:
                first = new LinkedHashMap<>();
                second = new LinkedHashMap<>();
                return;
        }
    }

    public TaggedHolder(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * Tag 15 keeps zb2.k applied to the source in first and the int array itself in second.
     */
    public TaggedHolder(bt4 source, int[] values) {
        tag = 15;
        first = zb2.k(source);
        second = values;
    }

    /**
     * Tag 5: the flag in second starts false and turns true once the extension class is found
     * missing, after which newExtractor stops retrying.
     */
    public TaggedHolder(tr0 factory) {
        tag = 5;
        first = factory;
        second = new AtomicBoolean(false);
    }

    /**
     * Returns a tag-23 holder that pairs the socket's TLS parameters with its session. It returns
     * null when the socket is not a connected SSLSocket or no parameters can be read. mj4 sockets
     * are asked directly; others go through reflective getters from n45, invoked by us4.C.
     */
    public static TaggedHolder createSessionId(Socket socket) {
        boolean isSsl = socket instanceof SSLSocket;
        st session = null;
        if (isSsl && socket.isConnected()) {
            SSLSocket sslSocket = (SSLSocket) socket;
            AtomicInteger counter = n45.a;
            boolean isProviderSocket = sslSocket instanceof mj4;
            zt parameters;
            if (isProviderSocket) {
                parameters = ((mj4) sslSocket).x();
            } else {
                Method parametersGetter = n45.c;
                if (parametersGetter == null) {
                    parameters = null;
                } else {
                    // A reflective getter that yields null logs and aborts the whole call with
                    // null. A missing getter only leaves parameters null.
                    SSLParameters sslParameters = (SSLParameters) us4.C(sslSocket, parametersGetter);
                    if (sslParameters == null) {
                        ka1.i("SSLSocket.getSSLParameters returned null");
                        return null;
                    }
                    parameters = l45.c(sslParameters);
                }
            }
            // The session is optional. Without a getter, or with a null session, the holder still
            // carries the parameters and a null second slot.
            if (parameters != null) {
                if (isProviderSocket) {
                    session = ((mj4) sslSocket).v();
                } else {
                    Method sessionGetter = n45.b;
                    if (sessionGetter != null) {
                        SSLSession sslSession = (SSLSession) us4.C(sslSocket, sessionGetter);
                        if (sslSession != null) {
                            session = m45.a(sslSession);
                        }
                    }
                }
                return new TaggedHolder(23, parameters, session);
            }
        }
        return null;
    }

    /**
     * Same result as the socket overload, but for an SSLEngine and with no connection check. For
     * yi4 engines, the parameter read and the session read each happen while holding the engine's
     * monitor.
     */
    public static TaggedHolder createSessionId(SSLEngine engine) {
        st session = null;
        if (engine == null) {
            return null;
        }
        Method sessionGetter = k45.a;
        boolean isProviderEngine = engine instanceof yi4;
        zt parameters;
        if (isProviderEngine) {
            yi4 providerEngine = (yi4) engine;
            synchronized (providerEngine) {
                parameters = l45.a(providerEngine.d);
            }
        } else if (engine != null) {
            Method parametersGetter = k45.b;
            if (parametersGetter != null) {
                SSLParameters sslParameters = (SSLParameters) us4.C(engine, parametersGetter);
                if (sslParameters == null) {
                    ka1.i("SSLEngine.getSSLParameters returned null");
                    return null;
                }
                parameters = l45.c(sslParameters);
            } else {
                parameters = null;
            }
        } else {
            parameters = null;
        }
        // Without parameters nothing is paired, so no holder is built even when a session would be
        // available.
        if (parameters == null) {
            return null;
        }
        if (isProviderEngine) {
            yi4 providerEngine = (yi4) engine;
            synchronized (providerEngine) {
                session = providerEngine.N1;
            }
        } else if (engine != null) {
            Method handshakeSessionGetter = k45.a;
            if (handshakeSessionGetter != null) {
                SSLSession sslSession = (SSLSession) us4.C(engine, handshakeSessionGetter);
                if (sslSession != null) {
                    session = m45.a(sslSession);
                }
            }
        }
        return new TaggedHolder(23, parameters, session);
    }

    /**
     * Picks the protocol value to report from a tag-23 holder. A null holder yields ri4.K1, and so
     * does a holder with no local setting and no usable session.
     */
    public static ri4 negotiatedProtocol(TaggedHolder negotiation, boolean isServer) {
        if (negotiation == null) {
            return ri4.K1;
        }
        st session = (st) negotiation.second;
        qt localParameters = ((zt) negotiation.first).f;
        ri4 defaultProtocol = ri4.K1;
        // This is an identity test, so only the very ri4.K1 instance counts as no local setting.
        if (defaultProtocol == localParameters) {
            localParameters = null;
        }
        if (session != null) {
            String protocol = session.getProtocol();
            boolean flag = xm2.a;
            pi4 version = (pi4) wi4.h.get(protocol);
            // The session's own lists are used only when wi4.h knows its protocol string and
            // pi4.f.k accepts that version; servers read d() and clients read b(). Otherwise the
            // local setting, if any, is wrapped with true.
            if (version != null && pi4.f.k(version.e())) {
                String[] protocols = isServer ? session.d() : session.b();
                if (protocols != null) {
                    return new ri4(localParameters, protocols);
                }
            }
        }
        if (localParameters == null) {
            return defaultProtocol;
        }
        return new ri4(localParameters, true);
    }

    /**
     * Each lifecycle callback first forwards the event to the parent's dispatcher with true, so
     * the parent side runs before this holder looks at its own list. The flag received here is not
     * passed up.
     */
    public void onDetach(boolean isRecreating) {
        uu1 parent = ((hv1) second).v;
        if (parent != null) {
            parent.k().l.onDetach(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isRecreating) {
                    throw null;
                }
                throw null;
            }
            j24.b();
        }
    }

    /**
     * Same order as onDetach: the parent is told first, then this holder's list is consulted.
     */
    public void onAttach(boolean isRecreating) {
        uu1 parent = ((hv1) second).v;
        if (parent != null) {
            parent.k().l.onAttach(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isRecreating) {
                    throw null;
                }
                throw null;
            }
            j24.b();
        }
    }

    /**
     * Parent first, then the own list, as in the other callbacks.
     */
    public void onReady(boolean isRecreating) {
        uu1 parent = ((hv1) second).v;
        if (parent != null) {
            parent.k().l.onReady(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isRecreating) {
                    throw null;
                }
                throw null;
            }
            j24.b();
        }
    }

    /**
     * The parent's dispatcher hears about the created view before this holder's entries do.
     */
    public void onViewCreated(boolean isRecreating) {
        uu1 parent = ((hv1) second).v;
        if (parent != null) {
            parent.k().l.onViewCreated(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isRecreating) {
                    throw null;
                }
                throw null;
            }
            j24.b();
        }
    }

    /**
     * Maps a backend name to a new instance of the factory class registered for it. The
     * name-to-class table is read once from the meta-data of the TransportBackendDiscovery service
     * and cached in second. An empty map is cached too when meta-data is missing, so later calls
     * never retry.
     */
    public BackendFactory findBackend(String name) {
        Map backends = (Map) second;
        if (backends == null) {
            Context context = (Context) first;
            BaseBundle metaData;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    metaData = null;
                } else {
                    // 128 is PackageManager.GET_META_DATA; without it, serviceInfo.metaData would
                    // not be filled in.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metaData = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        metaData = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                metaData = null;
            }
            if (metaData == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            } else {
                HashMap found = new HashMap<>();
                // Each entry whose key starts with backend: and whose value is a String yields one
                // mapping per trimmed name. For example, key backend:pkg.Foo with value " a, b,"
                // maps a and b to pkg.Foo, which is the key after its first 8 characters (the
                // length of backend:). Empty pieces, including the trailing one kept by limit -1,
                // are dropped. A name listed under two keys keeps whichever key the bundle yields
                // last.
                for (String key : metaData.keySet()) {
                    Object value = metaData.get(key);
                    if (value instanceof String && key.startsWith("backend:")) {
                        String[] names = ((String) value).split(",", -1);
                        for (String entry : names) {
                            String trimmed = entry.trim();
                            if (!trimmed.isEmpty()) {
                                found.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                backends = found;
            }
            second = backends;
        }
        // An unknown name returns null before any reflection happens.
        String className = (String) backends.get(name);
        if (className == null) {
            return null;
        }
        // The class must extend BackendFactory and have a no-argument constructor. Any
        // reflection failure is logged and gives null.
        try {
            return Class.forName(className).asSubclass(BackendFactory.class)
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        }
        return null;
    }

    /**
     * Looks up the extension constructor through the tr0 in first, unless an earlier lookup found
     * the class missing, then builds an extractor from args.
     */
    public qm1 newExtractor(Object... args) {
        AtomicBoolean unavailable = (AtomicBoolean) second;
        Constructor constructor = null;
        // The lookup runs under the lock on the flag object, so threads never look up at the same
        // time. A missing class sets the flag for good. Any other lookup failure is rethrown
        // unchecked on every call.
        synchronized (unavailable) {
            if (!((AtomicBoolean) second).get()) {
                try {
                    constructor = ((tr0) first).f();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) second).set(true);
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        // A failure inside the constructor itself is logged and turned into null rather than
        // thrown.
        try {
            return (qm1) constructor.newInstance(args);
        } catch (Exception e) {
            j24.q("Unexpected error creating extractor", e);
            return null;
        }
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((kotlin.Lazy) second).getValue();
    }

    /**
     * A certificate key of another type is logged under code 46 and gives null, which callers then
     * pass on to their verifiers.
     */
    public yc1 getEcPublicKey() {
        try {
            return (yc1) getPublicKey();
        } catch (ClassCastException e) {
            j24.e(46, e, "Public key not EC");
            return null;
        }
    }

    public to4 getRsaPublicKey() {
        try {
            return (to4) getPublicKey();
        } catch (ClassCastException e) {
            j24.e(46, e, "Public key not RSA");
            return null;
        }
    }

    /**
     * Any RuntimeException while reading the key from the certificate in second is logged under
     * code 43 and returns null.
     */
    public uo getPublicKey() {
        try {
            return ((rr5) second).publicKey();
        } catch (RuntimeException e) {
            j24.e(43, e, null);
            return null;
        }
    }

    /**
     * Works only from API level 29, where ContentCaptureSession exists; older levels get null. The
     * new id comes from sm.f with the view's own autofill id and the virtual id.
     */
    public AutofillId newAutofillId(long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
            return sm.f((ContentCaptureSession) second, ((View) first).getAutofillId(), virtualId);
        }
        return null;
    }

    /**
     * Ends an action mode. The wrapped callback is told first. Then the delegate's posted Y1
     * runnable is removed when X1 is set, and when W1 exists a fade to alpha 0 is started with
     * li(2, this) as its listener. Last come new insets and delegate.L().
     */
    public void validate(x5 actionMode) {
        zu5 wrapper = (zu5) first;
        ((ActionMode.Callback) wrapper.d).onDestroyActionMode(wrapper.E(actionMode));
        ri delegate = (ri) second;
        if (delegate.X1 != null) {
            delegate.N1.getDecorView().removeCallbacks(delegate.Y1);
        }
        if (delegate.W1 != null) {
            // The animation stored earlier in Z1 gets b() before Z1 is overwritten with the new
            // fade.
            so6 animation = delegate.Z1;
            if (animation != null) {
                animation.b();
            }
            so6 fadeOut = zn6.a(delegate.W1);
            fadeOut.a(0.0F);
            delegate.Z1 = fadeOut;
            fadeOut.d(new li(2, this));
        }
        delegate.V1 = null;
        View subDecor = delegate.c2;
        WeakHashMap viewProperties = zn6.a;
        subDecor.requestApplyInsets();
        delegate.L();
    }

    /**
     * Prepares an action mode through the wrapped callback. Insets are requested first, then the
     * mode and menu are converted to wrapper types.
     */
    public boolean validate(x5 actionMode, Menu menu) {
        View subDecor = ((ri) second).c2;
        WeakHashMap viewProperties = zn6.a;
        subDecor.requestApplyInsets();
        zu5 wrapper = (zu5) first;
        ActionMode.Callback callback = (ActionMode.Callback) wrapper.d;
        ls5 wrappedMode = wrapper.E(actionMode);
        // Menu wrappers are cached per framework menu, so repeated prepare calls give the callback
        // the same of3 object. The menu must be a qe3 when it is wrapped for the first time.
        oh5 menus = (oh5) wrapper.y;
        Menu wrappedMenu = (Menu) menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new of3((Context) wrapper.q, (qe3) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu);
    }

    /**
     * setData runs this same registry.a() step itself whenever registry.e is false.
     */
    public void attach() {
        ((w55) first).a();
    }

    /**
     * Restores the registry from savedState by keeping the bundle stored under the registry key in
     * registry.f.
     */
    public void setData(Bundle savedState) {
        w55 registry = (w55) first;
        dw2 owner = registry.a;
        if (!registry.e) {
            registry.a();
        }
        // Restoring is accepted only while the owner's lifecycle state is below STARTED. At or
        // past it, the call ends in ov1.r with the current state.
        if (owner.h().B().compareTo(tv2.STARTED) < 0) {
            // registry.g makes restoring one-shot: a second attempt before STARTED only reaches
            // ka1.s. A null or key-less input still marks the registry restored, with f set to
            // null.
            if (!registry.g) {
                Bundle restored = null;
                if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                    restored = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
                    if (restored == null) {
                        am2.N("androidx.lifecycle.BundlableSavedStateRegistry.key");
                        throw null;
                    }
                }
                registry.f = restored;
                registry.g = true;
                return;
            }
            ka1.s("SavedStateRegistry was already restored.");
            return;
        }
        ov1.r("performRestore cannot be called when owner is ", owner.h().B());
    }

    /**
     * Writes the registry's state into outBundle under the key that setData reads. Restored but
     * unconsumed entries are copied first, and each registered provider's bundle is then put over
     * them, so a provider wins on a shared key. For example, pending {a, b} plus a provider a
     * gives a from the provider and b from the copy.
     */
    public void onResult(Bundle outBundle) {
        w55 registry = (w55) first;
        Bundle state = new Bundle();
        Bundle pending = registry.f;
        if (pending != null) {
            state.putAll(pending);
        }
        // Providers are read while holding the registry.c lock.
        synchronized (registry.c) {
            for (Map.Entry entry : (Set<Map.Entry>) registry.d.entrySet()) {
                String key = (String) entry.getKey();
                Bundle saved = ((v55) entry.getValue()).a();
                state.putBundle(key, saved);
            }
        }
        // When nothing was collected, outBundle is left without the key.
        if (!state.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
        }
    }

    /**
     * Wraps this holder, the command and the callback in je with 10, and hands it to the zu5 in
     * second.
     */
    public void submitCommand(cn5 command, dn5 callback) {
        ((zu5) second).y(new je(this, command, callback, 10));
    }

    /**
     * Builds a vn5 around the zg4 in first, passing false and the index, and hands it to the same
     * zu5.
     */
    public void submitCommandAt(cn5 command, int index) {
        ((zu5) second).y(new vn5((zg4) first, command, false, index));
    }

    /**
     * Returns true for every usage code; verify depends only on this result.
     */
    public boolean supportsKeyUsage(int keyUsage) {
        return true;
    }

    /**
     * Maps a refused usage code to a log message: 8 is key agreement, 32 key encipherment and 128
     * digital signatures. Any other refused code throws kb6 with 80. Every Throwable passes
     * through sneakyThrow, so checked ones escape without a throws clause.
     */
    public void verify(int keyUsage) {
        try {
            if (!supportsKeyUsage(keyUsage)) {
                if (keyUsage != 8) {
                    if (keyUsage != 32) {
                        if (keyUsage != 128) {
                            throw new kb6((short) 80, null, null);
                        }
                        j24.e(46, null, "KeyUsage does not allow digital signatures");
                        return;
                    }
                    j24.e(46, null, "KeyUsage does not allow key encipherment");
                    return;
                }
                j24.e(46, null, "KeyUsage does not allow key agreement");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public byte[] a(j0 oid) {
        return null;
    }

    // Scans up to 20000 bytes for pack headers and compares their SCR timestamps with the target.
    @Override
    public iz b(rm1 input, long targetTimestamp) {
        long position = input.getPosition();
        // The window is the smaller of 20000 and the bytes left, so fewer bytes are read near the
        // end of input. The int cast cannot overflow because the value is at most 20000.
        int length = (int) Math.min(20000L, input.getLength() - position);
        y24 buffer = (y24) second;
        buffer.F(length);
        input.o(buffer.a, 0, length);
        int lastPackEnd = -1;
        int lastScrPosition = -1;
        // -9223372036854775807, one above Long.MIN_VALUE, marks that no SCR has been seen yet. The
        // same value is passed as the timestamp in results that carry only a position.
        long lastScrTimestamp = -9223372036854775807L;
        while (buffer.a() >= 4) {
            // Only a 442 start code begins a pack. Any other position is stepped over one byte at
            // a time.
            if (jp1.S(buffer.a, buffer.b) != 442) {
                buffer.J(1);
                continue;
            }
            buffer.J(4);
            long scr = wm4.c(buffer);
            if (scr != -9223372036854775807L) {
                long timestamp = ((la6) first).b(scr);
                // Handles the first SCR past the target. If there was no earlier SCR, the target
                // lies before this window and the result has type -1 with this timestamp.
                // Otherwise the seek goes to the last SCR position before it, with type 0.
                if (timestamp > targetTimestamp) {
                    if (lastScrTimestamp == -9223372036854775807L) {
                        return new iz(timestamp, -1, position);
                    }
                    return new iz(-9223372036854775807L, 0, position + lastScrPosition);
                }
                lastScrPosition = buffer.b;
                // An SCR less than 100000 below the target counts as close enough. For a target of
                // 500000, an SCR of 450000 stops here with its position, while 350000 is stored
                // and scanning goes on.
                if (100000L + timestamp > targetTimestamp) {
                    return new iz(-9223372036854775807L, 0, position + lastScrPosition);
                }
                lastScrTimestamp = timestamp;
            }
            // The rest of the pack is skipped so that lastPackEnd lands after it. That covers the
            // remaining fixed header, its stuffing count (low three bits), an optional 443 block
            // with a two-byte length, and then each length-prefixed packet. It stops at 442, at
            // 441, or at bytes without the 0x000001 prefix. Truncated data moves to the window
            // limit instead.
            int limit = buffer.c;
            packHeader: {
                if (buffer.a() < 10) {
                    buffer.I(limit);
                } else {
                    buffer.J(9);
                    int stuffingLength = buffer.w() & 7;
                    if (buffer.a() < stuffingLength) {
                        buffer.I(limit);
                    } else {
                        buffer.J(stuffingLength);
                        if (buffer.a() >= 4) {
                            if (jp1.S(buffer.a, buffer.b) == 443) {
                                buffer.J(4);
                                int headerLength = buffer.C();
                                if (buffer.a() < headerLength) {
                                    buffer.I(limit);
                                    break packHeader;
                                }
                                buffer.J(headerLength);
                            }
                            while (buffer.a() >= 4) {
                                int startCode = jp1.S(buffer.a, buffer.b);
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.J(4);
                                if (buffer.a() < 2) {
                                    buffer.I(limit);
                                    break;
                                }
                                int packetLength = buffer.C();
                                buffer.I(Math.min(buffer.c, buffer.b + packetLength));
                            }
                        } else {
                            buffer.I(limit);
                        }
                    }
                }
            }
            lastPackEnd = buffer.b;
        }
        // When every SCR in the window is at or below the target, the last one is returned with
        // type -2 and the end of the last pack. A window with no SCR gives iz.d.
        if (lastScrTimestamp != -9223372036854775807L) {
            return new iz(lastScrTimestamp, -2, position + lastPackEnd);
        }
        return iz.d;
    }

    @Override
    public ac6 c(short signatureAlgorithm) throws kb6 {
        rr5 certificate = (rr5) second;
        iy crypto = (iy) first;
        if (signatureAlgorithm != 7 && signatureAlgorithm != 8) {
            // verify(128) is run here for the non-7/8 codes; codes 7 and 8 get the same check
            // inside d.
            verify(128);
            switch (signatureAlgorithm) {
                case 1: {
                    w7 algorithm = certificate.c;
                    byte[] bytes = yo4.a;
                    j0 oid = algorithm.c;
                    // Code 1 needs the key algorithm OID to be kz3.o or pv6.O0. Codes 4 to 6
                    // accept only kz3.o, and codes 9 to 11 are decided by yo4.a against the
                    // certificate's algorithm.
                    if (!kz3.o.p(oid) && !pv6.O0.p(oid)) {
                        j24.e(46, null, "No support for rsa_pkcs1 signature schemes");
                        return null;
                    }
                    to4 rsaKey = getRsaPublicKey();
                    return new oy(crypto, rsaKey);
                }
                case 2: {
                    vu0 dsaKey;
                    try {
                        dsaKey = (vu0) getPublicKey();
                    } catch (ClassCastException e) {
                        j24.e(46, e, "Public key not DSS");
                        return null;
                    }
                    return new ky(crypto, dsaKey, 0);
                }
                case 3: {
                    yc1 ecKey = getEcPublicKey();
                    return new ky(crypto, ecKey, 1);
                }
                case 4:
                case 5:
                case 6: {
                    w7 algorithm = certificate.c;
                    byte[] bytes = yo4.a;
                    j0 oid = algorithm.c;
                    if (kz3.o.p(oid)) {
                        int scheme = hn2.U((short) 8, signatureAlgorithm);
                        to4 rsaKey = getRsaPublicKey();
                        return new ny(crypto, rsaKey, scheme);
                    }
                    j24.e(46, null, "No support for rsa_pss_rsae signature schemes");
                    return null;
                }
                case 9:
                case 10:
                case 11: {
                    if (yo4.a(signatureAlgorithm, certificate.c)) {
                        int scheme = hn2.U((short) 8, signatureAlgorithm);
                        to4 rsaKey = getRsaPublicKey();
                        return new ny(crypto, rsaKey, scheme);
                    }
                    j24.e(46, null, "No support for rsa_pss_pss signature schemes");
                    return null;
                }
                default:
                    throw new kb6((short) 80, null, null);
            }
        }
        int scheme = hn2.U((short) 8, signatureAlgorithm);
        na6 verifier = d(scheme);
        return new k37(scheme, verifier);
    }

    @Override
    public na6 d(int scheme) throws kb6 {
        rr5 certificate = (rr5) second;
        verify(128);
        switch (scheme) {
            // These four codes leave the switch and share the code after it, which maps hn2.Y's
            // hash code to a digest OID for po4.
            case 513:
            case 1025:
            case 1281:
            case 1537:
                // rsa_pkcs1 schemes are handled after the switch
                break;
            case 515:
            case 1027:
            case 1283:
            case 1539:
            case 2074:
            case 2075:
            case 2076: {
                // The digest comes from iy.K0 of hn2.Y(scheme) and goes to fy together with a
                // jt6(16).
                p41 digest = iy.K0(hn2.Y(scheme));
                jt6 calculator = new jt6(16);
                fy signer = new fy(5, calculator, digest);
                signer.init(false, getEcPublicKey());
                return new oo6(signer);
            }
            case 2052:
            case 2053:
            case 2054: {
                w7 algorithm = certificate.c;
                byte[] bytes = yo4.a;
                j0 oid = algorithm.c;
                if (kz3.o.p(oid)) {
                    p41 digest = iy.K0(hn2.Y(scheme));
                    wh2 maskGenerator = new wh2(29, false);
                    int digestSize = digest.getDigestSize();
                    xz3 signer = new xz3(maskGenerator, digest, digestSize);
                    signer.init(false, getRsaPublicKey());
                    return new oo6(signer);
                }
                j24.e(46, null, "No support for rsa_pss_rsae signature schemes");
                return null;
            }
            case 2055: {
                jo4 signer = new jo4((byte) 0, 5);
                ue1 ed25519Key;
                try {
                    ed25519Key = (ue1) getPublicKey();
                } catch (ClassCastException e) {
                    j24.e(46, e, "Public key not Ed25519");
                    return null;
                }
                signer.init(false, ed25519Key);
                return new oo6(signer);
            }
            case 2056: {
                byte[] context = zb6.d;
                q30 signer = new q30(context);
                xe1 ed448Key;
                try {
                    ed448Key = (xe1) getPublicKey();
                } catch (ClassCastException e) {
                    j24.e(46, e, "Public key not Ed448");
                    return null;
                }
                signer.init(false, ed448Key);
                return new oo6(signer);
            }
            case 2057:
            case 2058:
            case 2059: {
                // Only the low byte of the scheme goes to yo4.a, which is the same short that c
                // passes for its codes 9 to 11. For example, 2057 is 0x0809, which gives 9.
                if (yo4.a((short) (scheme & 0xff), certificate.c)) {
                    p41 digest = iy.K0(hn2.Y(scheme));
                    wh2 maskGenerator = new wh2(29, false);
                    int digestSize = digest.getDigestSize();
                    xz3 signer = new xz3(maskGenerator, digest, digestSize);
                    signer.init(false, getRsaPublicKey());
                    return new oo6(signer);
                }
                j24.e(46, null, "No support for rsa_pss_pss signature schemes");
                return null;
            }
            case 2308:
            case 2309:
            case 2310: {
                j0 oid;
                switch (scheme) {
                    case 2308:
                        oid = dm3.k0;
                        break;
                    case 2309:
                        oid = dm3.l0;
                        break;
                    case 2310:
                        oid = dm3.m0;
                        break;
                    default:
                        j24.m();
                        return null;
                }
                w7 algorithm = certificate.c;
                // The certificate must name exactly this scheme's OID and have algorithm.d null.
                if (algorithm.c.p(oid) && algorithm.d == null) {
                    f33 mlDsaKey;
                    try {
                        mlDsaKey = (f33) getPublicKey();
                    } catch (ClassCastException e) {
                        j24.e(46, e, "Public key not ML-DSA");
                        return null;
                    }
                    h33 signer = new h33();
                    signer.init(false, mlDsaKey);
                    return new oo6(signer);
                }
                j24.e(46, null, "No support for ML-DSA signature scheme");
                return null;
            }
            default:
                throw new kb6((short) 80, null, null);
        }
        w7 algorithm = certificate.c;
        byte[] bytes = yo4.a;
        j0 keyOid = algorithm.c;
        if (!kz3.o.p(keyOid) && !pv6.O0.p(keyOid)) {
            j24.e(46, null, "No support for rsa_pkcs1 signature schemes");
            return null;
        }
        int hashAlgorithm = hn2.Y(scheme);
        p41 digest = iy.K0(hashAlgorithm);
        j0 digestOid;
        // Hash codes 1 to 6 and 8 have a digest OID. Any other code goes to j24.m() and gives
        // null.
        switch (hashAlgorithm) {
            case 1:
                digestOid = kz3.V;
                break;
            case 2:
                digestOid = pv6.N0;
                break;
            case 3:
                digestOid = dm3.d;
                break;
            case 4:
                digestOid = dm3.a;
                break;
            case 5:
                digestOid = dm3.b;
                break;
            case 6:
                digestOid = dm3.c;
                break;
            case 8:
                digestOid = s05.a;
                break;
            default:
                j24.m();
                return null;
        }
        po4 signer = new po4(digest, digestOid);
        signer.init(false, getRsaPublicKey());
        return new oo6(signer);
    }

    @Override
    public void e(or5 elements) {
        rk3 counts = (rk3) second;
        counts.a();
        wk3 backing = (wk3) elements.d;
        Object[] values = backing.b;
        long[] links = backing.c;
        int next;
        // The next index, from bits 31 to 61 of the link word, is read before the current element
        // can be removed, so the walk survives removal. Integer.MAX_VALUE ends the chain.
        for (int index = backing.e; index != Integer.MAX_VALUE; index = next) {
            next = (int) (links[index] >> 31 & 0x7fffffffL);
            Object element = values[index];
            Object key = ((pt2) first).b(element);
            int slot = counts.d(key);
            int count;
            if (slot >= 0) {
                count = counts.c[slot];
            } else {
                count = 0;
            }
            if (count == 7) {
                elements.remove(element);
            } else {
                count++;
                counts.g(count, key);
            }
        }
    }

    @Override
    public BigInteger[] f(byte[] message) {
        byte[] messageBytes = nw0.P0(message);
        BigInteger messageValue = new BigInteger(1, messageBytes);
        jc1 key = (jc1) first;
        zb1 parameters = key.d;
        BigInteger order = parameters.x;
        BigInteger privateValue = ((vc1) key).q;
        d10 multiplier = new cp1(0);
        while (true) {
            BigInteger k = zy.d(order.bitLength(), (SecureRandom) second);
            BigInteger zero = nb1.g;
            if (!k.equals(zero)) {
                sc1 point = multiplier.K(parameters.q, k).p();
                point.b();
                BigInteger r = point.b.i0().mod(order);
                if (!r.equals(zero)) {
                    BigInteger s = k.multiply(messageValue).add(privateValue.multiply(r)).mod(order);
                    if (!s.equals(zero)) {
                        return new BigInteger[]{r, s};
                    }
                }
            }
        }
    }

    @Override
    public String g() {
        return null;
    }

    @Override
    public byte[] getEncoded() {
        return ((rr5) second).i();
    }

    @Override
    public BigInteger getOrder() {
        return ((jc1) first).d.x;
    }

    @Override
    public boolean h(BigInteger r, BigInteger s, byte[] message) {
        byte[] messageBytes = nw0.P0(message);
        BigInteger messageValue = new BigInteger(1, messageBytes);
        BigInteger order = ((jc1) first).d.x;
        BigInteger lowerBound = nb1.h;
        if (r.compareTo(lowerBound) >= 0 && r.compareTo(order) < 0 && s.compareTo(lowerBound) >= 0
                && s.compareTo(order) < 0) {
            BigInteger inverse = zy.k(order, messageValue);
            BigInteger u1 = s.multiply(inverse).mod(order);
            BigInteger u2 = order.subtract(r).multiply(inverse).mod(order);
            jc1 key = (jc1) first;
            sc1 point = ny1.h0(key.d.q, u1, ((yc1) key).q, u2).p();
            if (!point.l()) {
                point.b();
                return point.b.i0().mod(order).equals(r);
            }
        }
        return false;
    }

    @Override
    public short i() throws kb6 {
        uo publicKey = getPublicKey();
        if (publicKey.c) {
            throw new kb6((short) 80, null, null);
        }
        if (supportsKeyUsage(128)) {
            if (publicKey instanceof to4) {
                return 1;
            }
            if (publicKey instanceof vu0) {
                return 2;
            }
            if (publicKey instanceof yc1) {
                return 3;
            }
        }
        return -1;
    }

    @Override
    public void init(boolean forSigning, cd0 parameters) {
        jc1 key;
        if (forSigning) {
            if (parameters instanceof n24) {
                n24 withRandom = (n24) parameters;
                second = withRandom.c;
                parameters = withRandom.d;
            } else {
                second = pr0.b();
            }
            key = (vc1) parameters;
        } else {
            key = (yc1) parameters;
        }
        first = key;
        xg2.r("ECGOST3410", key, forSigning);
        pr0.a();
    }

    @Override
    public ta6 j(int role) throws kb6 {
        if (role != 1) {
            if (role != 2) {
                throw new kb6((short) 80, null, null);
            }
            verify(8);
            getEcPublicKey();
            return this;
        }
        verify(8);
        try {
            yt0 dhKey = (yt0) getPublicKey();
            return this;
        } catch (ClassCastException e) {
            j24.e(46, e, "Public key not DH");
            return null;
        }
    }

    @Override
    public a34 k(y62 source, u62 options) {
        return new kf4(7, ((c72) first).k(source, options), (List) second);
    }

    @Override
    public boolean l(Object left, Object right) {
        pt2 keySelector = (pt2) first;
        return og2.k(keySelector.b(left), keySelector.b(right));
    }

    @Override
    public a34 m() {
        return new kf4(7, ((c72) first).m(), (List) second);
    }

    @Override
    public void n() {
        y24 buffer = (y24) second;
        byte[] empty = dk6.b;
        buffer.G(empty, empty.length);
    }

    @Override
    public y o() {
        return null;
    }

    @Override
    public ib6 p() {
        verify(32);
        uo rsaKey = getRsaPublicKey();
        Object lock = i31.q;
        iy crypto = (iy) first;
        i31 encryptor = new i31();
        encryptor.c = crypto;
        if (rsaKey == null || rsaKey.c) {
            ka1.r("No public RSA key provided");
            throw null;
        }
        encryptor.d = rsaKey;
        return encryptor;
    }

    /**
     * Appends the text jf0.i builds from name, "=" and the value, with a null value written as
     * null by String.valueOf. toString for tag 16 joins these in insertion order.
     */
    public void add(String name, Object value) {
        String entry = jf0.i(name, "=", String.valueOf(value));
        ((ArrayList) first).add(entry);
    }

    /**
     * Creation reaches the parent's dispatcher before this holder's list.
     */
    public void onCreate(boolean isRecreating) {
        uu1 parent = ((hv1) second).v;
        if (parent != null) {
            parent.k().l.onCreate(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isRecreating) {
                    throw null;
                }
                throw null;
            }
            j24.b();
        }
    }

    /**
     * host.t.b2 is read before forwarding; otherwise this follows the same parent-first order.
     */
    public void onResume(boolean isRecreating) {
        hv1 host = (hv1) second;
        wh hostContext = host.t.b2;
        uu1 parent = host.v;
        if (parent != null) {
            parent.k().l.onResume(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isRecreating) {
                    throw null;
                }
                throw null;
            }
            j24.b();
        }
    }

    /**
     * Start is forwarded to the parent with true, then the own list is checked.
     */
    public void onStart(boolean isRecreating) {
        uu1 parent = ((hv1) second).v;
        if (parent != null) {
            parent.k().l.onStart(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isRecreating) {
                    throw null;
                }
                throw null;
            }
            j24.b();
        }
    }

    @Override
    public ve2 toInstant() {
        throw new xe2(new StringBuilder((String) first).append(" when parsing an Instant from \"")
                .append(vv.e0((String) second, 64)).append('"').toString());
    }

    @Override
    public String toString() {
        // Only tag 16 has its own form: the simple class name of second, then the add entries
        // joined by commas, such as Foo{a=1, b=2}. An empty list gives Foo{}. Other tags use
        // Object.toString.
        switch (tag) {
            case 16: {
                StringBuilder builder = new StringBuilder(100);
                builder.append(second.getClass().getSimpleName());
                builder.append('{');
                ArrayList entries = (ArrayList) first;
                int size = entries.size();
                for (int index = 0; index < size; index++) {
                    builder.append((String) entries.get(index));
                    if (index < size - 1) {
                        builder.append(", ");
                    }
                }
                return builder.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Stop goes to the parent's dispatcher first, like the other callbacks.
     */
    public void onStop(boolean isRecreating) {
        uu1 parent = ((hv1) second).v;
        if (parent != null) {
            parent.k().l.onStop(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isRecreating) {
                    throw null;
                }
                throw null;
            }
            j24.b();
        }
    }

    /**
     * Saving state reaches the parent before this holder's entries.
     */
    public void onSaveState(boolean isRecreating) {
        uu1 parent = ((hv1) second).v;
        if (parent != null) {
            parent.k().l.onSaveState(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isRecreating) {
                    throw null;
                }
                throw null;
            }
            j24.b();
        }
    }

    /**
     * Destruction is forwarded to the parent with true before the own list is checked.
     */
    public void onDestroy(boolean isRecreating) {
        uu1 parent = ((hv1) second).v;
        if (parent != null) {
            parent.k().l.onDestroy(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isRecreating) {
                    throw null;
                }
                throw null;
            }
            j24.b();
        }
    }

    /**
     * host.t.b2 is read first, as in onResume; then the parent is told before the own list.
     */
    public void onLowMemory(boolean isRecreating) {
        hv1 host = (hv1) second;
        wh hostContext = host.t.b2;
        uu1 parent = host.v;
        if (parent != null) {
            parent.k().l.onLowMemory(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isRecreating) {
                    throw null;
                }
                throw null;
            }
            j24.b();
        }
    }

    /**
     * Configuration changes reach the parent's dispatcher first.
     */
    public void onConfigChange(boolean isRecreating) {
        uu1 parent = ((hv1) second).v;
        if (parent != null) {
            parent.k().l.onConfigChange(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isRecreating) {
                    throw null;
                }
                throw null;
            }
            j24.b();
        }
    }

    /**
     * Pause follows the same parent-first order as the other callbacks.
     */
    public void onPause(boolean isRecreating) {
        uu1 parent = ((hv1) second).v;
        if (parent != null) {
            parent.k().l.onPause(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isRecreating) {
                    throw null;
                }
                throw null;
            }
            j24.b();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so callers compile without a throws
        // clause. The method never returns, and writing throw sneakyThrow(...) tells the compiler
        // that the path ends there.
        throw (T) thrown;
    }

    /** R8 merged appcompat's action-mode callback holder here too (ToolbarActionMode): the callback it hands on to. */
    public ModeActionHandler handler;

    /**
     * handler must be assigned before either method runs. Both methods pass their arguments
     * straight through to it.
     */
    public boolean prepareActionMode(ActionModeBase mode, ToolbarMenu menu) {
        return handler.onPrepareActionMode(mode, menu);
    }

    public void destroyActionMode(ActionModeBase mode) {
        handler.onDestroyActionMode(mode);
    }
}
