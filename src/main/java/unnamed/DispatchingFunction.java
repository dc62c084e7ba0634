package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

import ch.valtevia.player.update.UpdateManifest;

import kotlinx.serialization.json.JsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A single Transform whose behaviour is fixed by kind at construction. Kinds above 28 fall through
 * to the Integer-to-float default.
 */
public final class DispatchingFunction implements Transform, kotlin.jvm.functions.Function1 {
    public final int kind;

    @Override // unnamed.Transform
    public final Object apply2(Object p1) {
        switch (this.kind) {
            case 1:
                RecordingRule rule = (RecordingRule) p1;
                rule.getClass();
                return "rule-".concat(rule.id);
            case 2:
                RecordingFactory recording = (RecordingFactory) p1;
                recording.getClass();
                return FormatUtils.formatPrefixed("rec-", recording.id);
            case 5:
                ((Long) p1).getClass();
                return UnitValue.INSTANCE;
            case 6:
                ((Long) p1).getClass();
                return UnitValue.INSTANCE;
            case 7:
                ((Long) p1).getClass();
                return UnitValue.INSTANCE;
            case 10:
                ((Integer) p1).intValue();
                return RequestUtil.blank;
            case 18:
                AnnotatedText2 annotatedText = (AnnotatedText2) p1;
                return UnitValue.INSTANCE;
            case 19:
                List<Object> list2 = (List) p1;
                return UnitValue.INSTANCE;
            case 20:
                RememberedState state = (RememberedState) p1;
                return UnitValue.INSTANCE;
            case 21:
                List<Object> list3 = (List) p1;
                return UnitValue.INSTANCE;
            case 22:
                RememberedState state2 = (RememberedState) p1;
                return UnitValue.INSTANCE;
            case 23:
                TextLayoutResult layoutResult = (TextLayoutResult) p1;
                return UnitValue.INSTANCE;
            case 26:
                Map.Entry<String, UpdateManifest.ApkEntry> entry = (Map.Entry) p1;
                UpdateManifest.ApkEntry value = entry.getValue();
                Object minApi = value.minSdk;
                if (minApi == null) {
                    // Missing API bounds print as a dash, for example "key: API 21…–".
                    minApi = "–";
                }
                Object maxApi = value.maxSdk;
                if (maxApi == null) {
                    maxApi = "–";
                }
                return entry.getKey() + ": API " + minApi + "…" + maxApi;
            case 27:
                JsonBuilder flagged = (JsonBuilder) p1;
                UpdateManifest.Companion companion = UpdateManifest.Companion;
                flagged.getClass();
                flagged.setIgnoreUnknownKeys(true);
                return UnitValue.INSTANCE;
            case 28:
                return new FloatValue((Float) p1);
            default:
                // Converts the Integer to float before wrapping it.
                float number = ((Integer) p1).intValue();
                return new FloatValue(number);
        }
    }

    public DispatchingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object p1) {
        return apply2(p1);
    }

    /** The same call as a kotlin Function1 (joinToString's transform). */
    @Override
    public final Object invoke(Object p1) {
        return apply2(p1);
    }
}
