package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import org.bouncycastle.math.raw.Interleave;

/** R8 holder of androidx.lifecycle's coroutine scope, BouncyCastle's Interleave foundation's LazyColumn and LazyRow, and the posters' image. */
public final class bg2 {

    private bg2() {
    }

    public static LifecycleCoroutineScope y(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Spreads the bits of the first count words of x into 2·count words of z (bit i to bit 2i). */
    public static void t(int count, long[] x, long[] z) {
        Interleave.expand64To128(x, 0, count, z, 0);
    }

    /** Shows content only while visible. */
    public static void g(boolean visible, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        if (visible) {
            content.invoke(composer, 6);
        }
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, overscrollEffect, content); R8 dropped reverseLayout, and
     * defaults is the real $default mask (bit 3 is reverseLayout).
     */
    public static void e(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical arrangement,
            Alignment.Horizontal alignment, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect,
            Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, arrangement, alignment, flingBehavior, userScrollEnabled,
                overscrollEffect, content, composer, changed, defaults | 8);
    }

    /**
     * LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment,
     * flingBehavior, userScrollEnabled, overscrollEffect, content) without a $default mask: the
     * null arguments (and the scroll flag) keep LazyRow's defaults.
     */
    public static void f(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Horizontal arrangement,
            Alignment.Vertical alignment, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect,
            Function1 content, Composer composer, int changed) {
        int defaults = (modifier == null ? 1 : 0) | (state == null ? 2 : 0) | (contentPadding == null ? 4 : 0) | 8
                | (arrangement == null ? 16 : 0) | (alignment == null ? 32 : 0) | (flingBehavior == null ? 64 : 0) | 128
                | (overscrollEffect == null ? 256 : 0);
        LazyDslKt.LazyRow(modifier, state, contentPadding, false, arrangement, alignment, flingBehavior, userScrollEnabled,
                overscrollEffect, content, composer, changed, defaults);
    }

    /** The posters' AsyncImage(model, contentDescription, modifier, contentScale): the picture at imageUrl. */
    public static void b(String imageUrl, String description, Modifier modifier, ContentScale contentScale, Composer composer, int changed) {
        PosterImage.PosterImage(imageUrl, description, modifier, contentScale, composer, 0);
    }
}
