package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * PlayerUtils' library members on Compose, coroutine and serialization internals, moved out unchanged (held out,
 * see README): the view tree's data source holder (DataSourceHolder, held out), Row/Column parent data (a15,
 * Measurable's parentData), the text layout action (the semantics node as ViewAttachScope, held out; ColorKeys,
 * ActionWrapper), intercepted/createCoroutineUnintercepted (ContinuationImpl's interceptor field, z51, pg2, qg2,
 * rg2, sg2, pw), the luminance check (sf0, xz4, tz4), the node chain walk (uh3's fields), the views handler
 * (mf, hf, LayoutNode as lr2) and serialization's switch mode (wk2, vu6, SerialDescriptor under R8 member names).
 */
final class PlayerUtilsLibraryParts {
    public static final DataSourceHolder findDataSourceHolder(View view) {
        // getClass() throws NullPointerException for a null view, so the loop's null exit is
        // reached only by climbing past the topmost View.
        view.getClass();
        // Returns the holder tagged on the view itself or on its nearest ancestor. A parent that
        // is not a View ends the search with null.
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_local_data_source_holder);
            DataSourceHolder holder = tag instanceof DataSourceHolder ? (DataSourceHolder) tag : null;
            if (holder != null) {
                return holder;
            }
            ViewParent parent = NonTerminal.A(view);
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * Gives null when the measurable's parent data is not an a15, and weight then returns 0.
     */
    public static final a15 rowColumnParentData(n93 measurable) {
        Object parentData = measurable.k();
        if (parentData instanceof a15) {
            return (a15) parentData;
        }
        return null;
    }

    public static final TextLayoutResult getTextLayoutResult(ViewAttachScope viewAttachScope) {
        ArrayList arrayList = new ArrayList<>();
        qd5 actionKey = ColorKeys.a;
        Object value = viewAttachScope.c.g(actionKey);
        ActionWrapper actionWrapper = (ActionWrapper) (value == null ? null : value);
        if (actionWrapper != null) {
            dx1 action = (dx1) actionWrapper.b;
            // Index 0 is read without a size check, so an action that returns true must have added
            // at least one result. A false result or a missing action gives null.
            if (action != null && (Boolean) action.a(arrayList)) {
                return (TextLayoutResult) arrayList.get(0);
            }
        }
        return null;
    }

    public static final float weight(a15 parentData) {
        if (parentData != null) {
            return parentData.a;
        }
        return 0.0f;
    }

    /**
     * Continuations that are not io0 are returned unchanged. For an io0, the result is stored in
     * continuationImpl.q, so later calls return that object instead of building another z51.
     */
    public static ho0 intercepted(ho0 continuation) {
        continuation.getClass();
        io0 continuationImpl = continuation instanceof io0 ? (io0) continuation : null;
        if (continuationImpl != null) {
            continuation = continuationImpl.q;
            if (continuation == null) {
                // When the context yields no interceptor, the continuation itself is stored and
                // returned.
                gq0 interceptor = (gq0) continuationImpl.f().p(h22.Z1);
                ho0 result = interceptor != null ? new z51(interceptor, continuationImpl) : continuationImpl;
                continuationImpl.q = result;
                return result;
            }
        }
        return continuation;
    }

    // Relative luminance of an RGB color at or below one half
    public static final boolean isDarkColor(long color) {
        if (!yg6.a(color, Color.f)) {
            sf0 colorSpace = Color.f(color);
            // A color space that is not RGB is reported through sd2.a before the cast to xz4.
            if (!sv3.r(colorSpace.b, 12884901888L)) {
                sd2.a("The specified color must be encoded in an RGB color space. The supplied color space is "
                        .concat(sv3.I(colorSpace.b)));
            }
            tz4 transfer = ((xz4) colorSpace).p;
            double red = transfer.a(Color.h(color));
            double green = transfer.a(Color.g(color));
            // The weights 0.2126, 0.7152 and 0.0722 sum to 1, so transfer outputs of 1.0 in all
            // three channels give 1.0. Example: 1.0 in red alone gives 0.2126, which counts as
            // dark.
            float luminance = (float) (transfer.a(Color.e(color)) * 0.0722 + (green * 0.7152 + red * 0.2126));
            // The luminance is clamped to 0..1 before the comparison, and exactly 0.5 counts as
            // dark.
            if (luminance < 0.0f) {
                luminance = 0.0f;
            }
            if ((luminance > 1.0f ? 1.0f : luminance) <= 0.5) {
                return true;
            }
        }
        return false;
    }

    // First child node of the given kind, stopping at the next layout node
    public static final uh3 firstChildNodeOfKind(s11 delegatable, int kind) {
        uh3 child = ((uh3) delegatable).c.X;
        // child.x is tested once up front; when it shares no bit with kind, the chain is not
        // walked.
        if (child != null && (child.x & kind) != 0) {
            for (; child != null; child = child.X) {
                int kindSet = child.q;
                if ((kindSet & 2) != 0) {
                    return null;
                }
                if ((kindSet & kind) != 0) {
                    return child;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * This is a linear search over all entries. The first entry whose key's d equals semanticsId
     * wins, and null is returned when none does.
     */
    public static final hf holderForSemanticsId(mf viewsHandler, int semanticsId) {
        Iterator iterator = ((Iterable) viewsHandler.getLayoutNodeToHolder().entrySet()).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((lr2) ((Map.Entry) found).getKey()).d != semanticsId);
        Map.Entry entry = (Map.Entry) found;
        if (entry != null) {
            return (hf) entry.getValue();
        }
        return null;
    }

    /**
     * Recurses into element 0 while descriptor.f() is true. A descriptor whose kind equals ke5.f
     * is passed to gt6.w and returned as it is.
     */
    public static final SerialDescriptor carrierDescriptor(SerialDescriptor descriptor, q41 module) {
        descriptor.getClass();
        module.getClass();
        if (og2.k(descriptor.c(), ke5.f)) {
            gt6.w(descriptor);
            return descriptor;
        }
        return descriptor.f() ? carrierDescriptor(descriptor.j(0), module) : descriptor;
    }

    public static final vu6 switchMode(wk2 json, SerialDescriptor descriptor) {
        descriptor.getClass();
        fh2 kind = descriptor.c();
        if (kind instanceof ne4) {
            return vu6.POLY_OBJ;
        }
        if (og2.k(kind, ar5.g)) {
            return vu6.LIST;
        }
        if (og2.k(kind, ar5.h)) {
            // The key is checked after carrierDescriptor. Its kind must be an ig4 or equal le5.f;
            // any other kind throws the exception built by vl2.c.
            SerialDescriptor keyDescriptor = carrierDescriptor(descriptor.j(0), json.b);
            fh2 keyKind = keyDescriptor.c();
            if (!(keyKind instanceof ig4) && !og2.k(keyKind, le5.f)) {
                throw vl2.c(keyDescriptor);
            }
            return vu6.MAP;
        }
        return vu6.OBJ;
    }

    public static Object startCoroutineUninterceptedOrReturn(rx1 block, Object receiver, ho0 completion) {
        block.getClass();
        eq0 context = completion.f();
        pw continuation = context == hh1.c ? new rg2(completion) : new sg2(completion, context);
        ny1.l(2, block);
        return block.i(receiver, continuation);
    }

    /**
     * A pw block builds its own continuation. Other blocks are wrapped in pg2 or qg2, depending on
     * whether the context is hh1.c.
     */
    public static ho0 createCoroutineUnintercepted(ho0 receiver, ho0 completion, rx1 block) {
        block.getClass();
        if (block instanceof pw) {
            return ((pw) block).p(completion, receiver);
        }
        eq0 context = completion.f();
        if (context == hh1.c) {
            return new pg2(completion, receiver, block);
        }
        return new qg2(completion, context, block, receiver);
    }
}
