/*
 * Two stateless static helpers: one turns a channel count into a short display label, falling back
 * to a German "channels" suffix, and the other compares two possibly null Comparable values so
 * that null sorts before any non-null value. Neither keeps state, so they can be called in any
 * order.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Shape;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;


import ch.valtevia.player.MainActivity;
import ch.valtevia.player.mpv.MpvPlayer;
import ch.valtevia.player.pairing.PairingController;
import ch.valtevia.player.update.UpdateManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;


/**
 * The app's root composables (TV main screen, phone/tablet app root, player screen, theme) and their
 * small helpers. The library code R8 merged in here is held out in EcFieldElementBase,
 * SecT131FieldMath, TlsUtilsCopy, DtsUtilCopy, ComposeLibraryCopies, OtherLibraryCopies and
 * WorkManagerCopies.
 * Its composables wait in FieldElement2Composables (held out); two helpers are left here.
 */
public final class FieldElement2 {
    public static String channelLayoutName(final Integer n) {
        // Null and zero both skip to the "? Kanäle" label. Only the counts 1, 2, 6 and 8 get named
        // layouts.
        if (n != null && n.intValue() != 0) {
            if (n.intValue() == 1) {
                return "Mono";
            }
            if (n.intValue() == 2) {
                return "Stereo";
            }
            if (n.intValue() == 6) {
                return "5.1";
            }
            if (n.intValue() == 8) {
                return "7.1";
            }
            // Any other count, including a negative one, is printed as it is. For example, 4 gives
            // "4 Kanäle".
            return n + " Kan\u00e4le";
        }
        return "? Kan\u00e4le";
    }

    /**
     * Nulls sort first. For example, (null, 3) gives -1, (3, null) gives 1 and (null, null) gives
     * 0.
     */
    public static int compareNullable(final Comparable comparable, final Comparable comparable2) {
        // Reference equality handles both the two-null case and the same-object case before
        // compareTo is reached, so two nulls return 0 rather than dereferencing null.
        if (comparable != comparable2) {
            if (comparable == null) {
                return -1;
            }
            if (comparable2 == null) {
                return 1;
            }
            // Both values are non-null here, so the result is exactly the first value's compareTo
            // result.
            return comparable.compareTo(comparable2);
        }
        return 0;
    }
}
