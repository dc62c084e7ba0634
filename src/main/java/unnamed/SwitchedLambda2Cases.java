/*
 * Dispatches on type across five behaviours over its two arguments. Case 3 runs a composer-guarded
 * log call. Case 16 applies a SettingsDefaults to a NodeHost: it updates density, colour value and
 * layout strategy, then notifies the node chain. Cases 23, 25 and 26 return small combined values.
 * The default serialises a navigation store held by a SessionHolder2 into a Bundle, or returns
 * null when it has nothing to save.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function2;

/**
 * SwitchedLambda2's types 3, 16, 23, 25, 26 and its default, moved out unchanged (held out, see README;
 * SwitchedLambda2.java is built with the composer lambdas 0, 1, 2 (the loading view, Dialogs.show), 4-14, the node
 * setters 15, 17, 18, the context fold 19 and the context sums 21, 22 (as ElementContext/ContextKey.INTERCEPTOR),
 * the Boolean 20, the one-unit Duration 24 (DurationValue), the saver 27 and the genre lookup 28).
 * Nothing in the tree creates them: the compiled layouts take the node setters from ComposeUiNode through
 * p05/AppUtils. They wait for: 3 for the app's
 * LogSupport.instance.log (its body is not in the tree); 16 (SetResolvedCompositionLocals) for LayoutNode's
 * members beyond NodeHost's (settings, chain, setDensity, colorValue, …; NodeChain, ColorKeys, ThemeSource, OverlayView,
 * DelegatingNode, ModifierChain, NodeUtils, ColorUtil.popNode); 23 for Objects2.combine;
 * 25 and 26 for Measurement and Layout; the default (navigation's saved state) for
 * SessionHolder2, RequestSession, ByteQueue, BundleFactory, MapConversions, LongArrays.putStringList, PropertyKey
 * as the back stack entry, EntryState, StateSaver, NavEntry, EntryHolder, NavigatorHolder.
 */
final class SwitchedLambda2Cases {
    final Object invoke(int type, Object obj, Object obj2) {
        switch (type) {
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                // The low bit of the changed flags and whether bits 0-1 differ from 2 go to
                // shouldExecute; when it returns false the group is skipped. For example, changed
                // = 2 passes (0, false).
                if (!composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer4.skipToGroupEnd();
                } else {
                    LogSupport.instance.log(6, composer4);
                }
                return UnitValue.INSTANCE;
            case 16:
                ConstantsHolder constantsHolder2 = (ConstantsHolder) obj;
                SettingsDefaults settingsDefaults = (SettingsDefaults) obj2;
                // obj is read as a NodeHost; the ConstantsHolder variable is only an intermediate
                // cast.
                NodeHost nodeHost = (NodeHost) constantsHolder2;
                nodeHost.settings = settingsDefaults;
                NodeChain nodeChain = nodeHost.chain;
                ColorKey key = ColorKeys.first;
                ((ThemeSource) settingsDefaults).getClass();
                // The value stored under ColorKeys.first in the settings is passed to setDensity
                // on every call, before the colour check below.
                Dispatcher dispatcher = (Dispatcher) PolyNoiseSampler.lookup((ThemeSource) settingsDefaults, key);
                nodeHost.setDensity(dispatcher);
                ColorKey key2 = ColorKeys.second;
                ColorValue colorValue = (ColorValue) PolyNoiseSampler.lookup((ThemeSource) settingsDefaults, key2);
                // The comparison is by reference, so assigning the same ColorValue instance again
                // skips all the invalidation below.
                if (nodeHost.colorValue != colorValue) {
                    nodeHost.colorValue = colorValue;
                    nodeHost.invalidateLayout();
                    // A remeasure request goes to the outer host when there is one; with no outer
                    // host, only the overlay view, if set, is invalidated.
                    NodeHost outer = nodeHost.getOuter();
                    if (outer != null) {
                        outer.requestRemeasure();
                    } else {
                        OverlayView overlayView = nodeHost.overlay;
                        if (overlayView != null) {
                            ((ComposeView) overlayView).invalidate();
                        }
                    }
                    nodeHost.invalidateDraw();
                    // onChanged runs on every node reachable from the chain head through next, and
                    // only when the colour value changed.
                    ComposableNode head = (ComposableNode) nodeChain.head;
                    while (head != null) {
                        head.onChanged();
                        head = head.next;
                    }
                }
                ColorKey key3 = ColorKeys.third;
                // The layout strategy is set whether or not the colour changed.
                nodeHost.setLayoutStrategy((LayoutStrategy) PolyNoiseSampler.lookup((ThemeSource) settingsDefaults, key3));
                ComposableNode head2 = (ComposableNode) nodeChain.head;
                // Notify every node of kind 0x8000 in the chain, descending into delegating nodes.
                if ((head2.aggregateMask & 32768) != 0) {
                    while (head2 != null) {
                        int i = head2.mask;
                        if ((i & 32768) != 0) {
                            ComposableNode composableNode = head2;
                            ObjectArrayList objectArrayList = null;
                            // A depth-first walk from the matching node: composableNode is the
                            // current node and objectArrayList is a stack of pending nodes,
                            // created only when a branch has two or more matches.
                            while (composableNode != null) {
                                // A delegating node's node field is invalidated at once if
                                // attached; otherwise it is flagged to be invalidated when it
                                // attaches.
                                if (composableNode instanceof DelegatingNode) {
                                    ComposableNode delegate = composableNode.node;
                                    if (delegate.isAttached) {
                                        NodeUtils.invalidateUpdatedNode(delegate);
                                    } else {
                                        delegate.invalidateOnAttach = true;
                                    }
                                } else if ((composableNode.mask & 32768) != 0 && (composableNode instanceof ModifierChain)) {
                                    // The matching children are counted. The first one becomes the
                                    // current node directly. From the second match on, the held
                                    // current node and each further child are pushed onto the
                                    // stack, which starts with capacity 16.
                                    ComposableNode child = ((ModifierChain) composableNode).children;
                                    int i2 = 0;
                                    while (child != null) {
                                        if ((child.mask & 32768) != 0) {
                                            i2++;
                                            if (i2 == 1) {
                                                composableNode = child;
                                            } else {
                                                if (objectArrayList == null) {
                                                    objectArrayList = new ObjectArrayList(new ComposableNode[16]);
                                                }
                                                if (composableNode != null) {
                                                    objectArrayList.add(composableNode);
                                                    composableNode = null;
                                                }
                                                objectArrayList.add(child);
                                            }
                                        }
                                        child = child.next;
                                    }
                                    // With exactly one matching child the walk goes on with it
                                    // without touching the stack; with zero or several, the next
                                    // node is popped.
                                    if (i2 == 1) {
                                        continue;
                                    }
                                }
                                // The inner walk ends when popNode yields null.
                                composableNode = ColorUtil.popNode(objectArrayList);
                            }
                        }
                        // Checked after each outer node; once head2's aggregateMask lacks bit
                        // 32768 the case returns early.
                        if ((head2.aggregateMask & 32768) == 0) {
                            return UnitValue.INSTANCE;
                        }
                        head2 = head2.next;
                    }
                }
                return UnitValue.INSTANCE;
            case 23:
                return Objects2.combine(obj, obj2);
            case 25:
                // obj is unused; the result is a two-element list of the horizontal and then the
                // vertical constraint value.
                return Objects2.listOf(Integer.valueOf(((Measurement) obj2).constraints.horizontal.getValue()), Integer.valueOf(((Measurement) obj2).constraints.vertical.getValue()));
            case 26:
                // The same shape as case 25, read from the layout's parameters instead of its
                // constraints.
                return Objects2.listOf(Integer.valueOf(((Layout) obj2).parameters.horizontal.getValue()), Integer.valueOf(((Layout) obj2).parameters.vertical.getValue()));
            default:
                SessionHolder2 sessionHolder2 = (SessionHolder2) obj2;
                RequestSession requestSession = sessionHolder2.store;
                // The store holds three collections used below: saved back-stack states by name,
                // the live back stack, and destination ids mapped to names.
                LinkedHashMap linkedHashMap = requestSession.backStackStates;
                ByteQueue byteQueue = requestSession.backStack;
                LinkedHashMap linkedHashMap2 = requestSession.destIds;
                ArrayList arrayList = new ArrayList();
                Bundle create = BundleFactory.create(new NamedColor[0]);
                for (Map.Entry entry : (Set<Map.Entry>) MapConversions.toMap(requestSession.navigators.map).entrySet()) {
                    String str2 = (String) entry.getKey();
                    NavigatorHolder navigatorHolder = (NavigatorHolder) entry.getValue();
                    navigatorHolder.getClass();
                }
                // bundle stays null until some section has content, so a store with nothing to
                // save makes this case return null.
                Bundle bundle = null;
                if (!arrayList.isEmpty()) {
                    bundle = BundleFactory.create(new NamedColor[0]);
                    LongArrays.putStringList(create, "android-support-nav:controller:navigatorState:names", arrayList);
                    bundle.putBundle("android-support-nav:controller:navigatorState", create);
                }
                // Each back-stack entry becomes one bundle holding its id, its destination id, its
                // args (an empty bundle when null) and the state its holder saves.
                if (!byteQueue.isEmpty()) {
                    if (bundle == null) {
                        bundle = BundleFactory.create(new NamedColor[0]);
                    }
                    ArrayList arrayList2 = new ArrayList();
                    Iterator<PropertyKey> it = byteQueue.iterator();
                    while (it.hasNext()) {
                        PropertyKey next = it.next();
                        next.getClass();
                        int i3 = next.node.destination.id;
                        String str3 = next.id;
                        EntryState entryState = next.state;
                        Bundle args = entryState.getArgs();
                        Bundle create2 = BundleFactory.create(new NamedColor[0]);
                        ((StateSaver) entryState.holder).saveState(create2);
                        Bundle create3 = BundleFactory.create(new NamedColor[0]);
                        create3.putString("nav-entry-state:id", str3);
                        create3.putInt("nav-entry-state:destination-id", i3);
                        if (args == null) {
                            args = BundleFactory.create(new NamedColor[0]);
                        }
                        create3.putBundle("nav-entry-state:args", args);
                        create3.putBundle("nav-entry-state:saved-state", create2);
                        arrayList2.add(create3);
                    }
                    bundle.putParcelableArrayList("android-support-nav:controller:backStack", arrayList2);
                }
                if (!linkedHashMap2.isEmpty()) {
                    if (bundle == null) {
                        bundle = BundleFactory.create(new NamedColor[0]);
                    }
                    // Keys go to an int array and values to a string list in the same iteration
                    // order, with null names stored as "". For example, {5→"a", 7→null} gives [5,
                    // 7] and ["a", ""].
                    int[] iArr = new int[linkedHashMap2.size()];
                    ArrayList arrayList3 = new ArrayList();
                    int i4 = 0;
                    for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                        int intValue17 = ((Number) entry2.getKey()).intValue();
                        String str4 = (String) entry2.getValue();
                        int i5 = i4 + 1;
                        iArr[i4] = intValue17;
                        arrayList3.add(str4 != null ? str4 : "");
                        i4 = i5;
                    }
                    bundle.putIntArray("android-support-nav:controller:backStackDestIds", iArr);
                    LongArrays.putStringList(bundle, "android-support-nav:controller:backStackIds", arrayList3);
                }
                // Each named saved stack is stored as a list of entry bundles under the
                // backStackStates key plus ":" and its name, and the names themselves go in one
                // string list.
                if (!linkedHashMap.isEmpty()) {
                    if (bundle == null) {
                        bundle = BundleFactory.create(new NamedColor[0]);
                    }
                    ArrayList arrayList4 = new ArrayList();
                    Iterator it2 = linkedHashMap.entrySet().iterator();
                    while (it2.hasNext()) {
                        Map.Entry entry3 = (Map.Entry) it2.next();
                        String str5 = (String) entry3.getKey();
                        ByteQueue byteQueue2 = (ByteQueue) entry3.getValue();
                        arrayList4.add(str5);
                        ArrayList arrayList5 = new ArrayList();
                        Iterator it3 = byteQueue2.iterator();
                        while (it3.hasNext()) {
                            // Saved entries take id, destination id, args and saved state directly
                            // from the NavEntry; an empty bundle again replaces null args.
                            NavEntry navEntry = ((EntryHolder) it3.next()).entry;
                            Bundle create4 = BundleFactory.create(new NamedColor[0]);
                            create4.putString("nav-entry-state:id", (String) navEntry.id);
                            create4.putInt("nav-entry-state:destination-id", navEntry.destinationId);
                            Bundle bundle2 = (Bundle) navEntry.args;
                            if (bundle2 == null) {
                                bundle2 = BundleFactory.create(new NamedColor[0]);
                            }
                            create4.putBundle("nav-entry-state:args", bundle2);
                            create4.putBundle("nav-entry-state:saved-state", (Bundle) navEntry.savedState);
                            arrayList5.add(create4);
                        }
                        bundle.putParcelableArrayList("android-support-nav:controller:backStackStates:" + str5, arrayList5);
                    }
                    LongArrays.putStringList(bundle, "android-support-nav:controller:backStackStates", arrayList4);
                }
                // The flag is written only when true, so a false value adds no key and does not by
                // itself create the bundle.
                if (sessionHolder2.deepLinkHandled) {
                    if (bundle == null) {
                        bundle = BundleFactory.create(new NamedColor[0]);
                    }
                    bundle.putBoolean("android-support-nav:controller:deepLinkHandled", sessionHolder2.deepLinkHandled);
                }
                return bundle;
        }
    }
}
