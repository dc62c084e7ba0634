/*
 * Task whose run() picks one of three actions by kind: update a PlaybackContext with arg, set a
 * MutableProperty to arg, or find the line holding offset arg in a TextLayoutResult kept inside a
 * BinaryPolynomial. Each branch casts target differently, so the target passed in must fit the
 * chosen kind.
 */
package unnamed;

import android.util.Log;

import androidx.compose.ui.text.TextLayoutResult;

import ch.valtevia.player.mpv.MPVNative;
import ch.valtevia.player.mpv.MpvPlayer;

import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public final class PlayerTask2 implements ActionCompletion {
    public final int kind;
    public final int arg;
    public final Object target;

    public PlayerTask2(final int arg, final MutableProperty property, final int kind) {
        super();
        this.kind = kind;
        this.arg = arg;
        this.target = property;
    }

    public PlayerTask2(final Object target, final int arg, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object run() {
        switch (kind) {
            // Every kind other than 1 or 2 lands here, so target must then be a PlaybackContext.
            default: {
                ((PlaybackContext)target).update(arg);
                return UnitValue.INSTANCE;
            }
            case 2: {
                final int arg = this.arg;
                ((MutableProperty)target).setValue(arg);
                return UnitValue.INSTANCE;
            }
            case 1: {
                final int md = arg;
                // This branch returns the boxed line index instead of UnitValue.
                return ((TextLayoutResult)((BinaryPolynomial)target).data).getLineForOffset(md);
            }
        }
    }
}
