/*
 * Holds four captured values and a case number, and when invoked with two arguments runs the body
 * that number selects. Cases 8 and 9 are composable bodies. For these, the first argument is the
 * Composer and the second the change flags, and each emits layout nodes through the Compose
 * runtime's start, create-or-use and end node sequence. Case 12 is a measure body. It takes a
 * Measurer and the incoming constraints, subcomposes tabs and separators, sums their size and
 * hands placement to IndicatorMeasurePolicy. The constructors only decide which argument lands in
 * which param field and which case runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import ch.valtevia.player.mpv.MpvPlayer;
import kotlin.jvm.functions.Function2;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class ComposeLambdaContent implements BiCallback {
    /**
     * Selects the branch of invoke; any value other than 8, 9 or 12 makes invoke throw.
     */
    public final int caseId;
    /**
     * The four param fields are cast by the selected case, so each constructor must store values
     * in the slot order that case reads.
     */
    public final Object param0;
    public final Object param1;
    public final Object param2;
    public final Object param3;

    public ComposeLambdaContent(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseId = i;
        this.param0 = obj;
        this.param1 = obj2;
        this.param2 = obj3;
        this.param3 = obj4;
    }

    /**
     * Stores obj2 in param2 and the first property in param1, the reverse of the first
     * constructor's order for those two slots.
     */
    public ComposeLambdaContent(Object obj, Object obj2, MutableProperty mutableProperty, MutableProperty mutableProperty2, int i) {
        this.caseId = i;
        this.param0 = obj;
        this.param2 = obj2;
        this.param1 = mutableProperty;
        this.param3 = mutableProperty2;
    }

    /**
     * Same slot order as the first constructor; only the last int becomes caseId and the fifth
     * argument is not stored.
     */
    public ComposeLambdaContent(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.caseId = i2;
        this.param0 = obj;
        this.param1 = obj2;
        this.param2 = obj3;
        this.param3 = obj4;
    }

    /**
     * Fixed to case 13, which invoke does not run, so invoking an instance built here throws.
     */
    public ComposeLambdaContent(MutableProperty mutableProperty, Label label, PlaybackManager playbackManager, ActionCompletion actionCompletion) {
        this.caseId = 13;
        this.param1 = mutableProperty;
        this.param0 = label;
        this.param2 = playbackManager;
        this.param3 = actionCompletion;
    }

    /**
     * Fixed to case 12, which reads tabs from param2, the separator from param0, the indicator
     * from param3 and the property from param1.
     */
    public ComposeLambdaContent(ContentLambda tabs, BiCallback separator, Column indicator, MutableProperty property) {
        this.caseId = 12;
        this.param2 = tabs;
        this.param0 = separator;
        this.param3 = indicator;
        this.param1 = property;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseId) {
            case 8: {
                AppColors palette = (AppColors) this.param0;
                String str = (String) this.param1;
                String str2 = (String) this.param2;
                FocusRequester focusHandle = (FocusRequester) this.param3;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // The first argument is false only when the low two bits of the flags are 2 (for
                // flags 6, 6 & 3 = 2); when shouldExecute returns false, skipToGroupEnd replaces
                // the whole body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MeasurePolicy columnPolicy = yf0.a(new sn(14.0f, new ka1(8)), h22.Q1, composer, 6);
                    // The composite key hash, locals and modifier are read before the node starts
                    // so they can be applied to it through the NodeSetters functions below.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = d10.w(composer, sh3.a);
                    composer.startReusableNode();
                    // A fresh node is created only while the composer is inserting; on
                    // recomposition the existing node is reused instead.
                    if (composer.getInserting()) {
                        composer.createNode(lr2.u2);
                    } else {
                        composer.useNode();
                    }
                    hn2.u0(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                    hn2.u0(NodeSetters.setLocals, composer, localMap);
                    hn2.u0(NodeSetters.setHash, composer, Integer.valueOf(hashCode));
                    hn2.t0(composer);
                    hn2.u0(NodeSetters.setModifier, composer, nodeModifier);
                    // The first setting row shows InfoRowContent built from the two captured
                    // strings and the focus requester, the second has empty content; both titles
                    // come from string resources.
                    SettingsRows.settingRow(NumericHelpers.getStringRes(2131690163, composer), p57.n0(-1277601095, new InfoRowContent(str, str2, focusHandle), composer), composer, 48);
                    SettingsRows.settingRow(NumericHelpers.getStringRes(2131690136, composer), CommonContent.emptyContent, composer, 48);
                    String footer = NumericHelpers.getStringRes(2131690168, composer);
                    TextStyle caption = AppTypography.ChannelSubtitle.style();
                    // Footer text uses the screen's content colour (light on the phone's dark page, dark on the TV's light one) at 55% alpha.
                    y76.b(footer, null, ef0.withAlpha(0.55f, ef0.unbox(composer.consume(ContentColorLocal.KEY))), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, caption, composer, 0,
                            12582912, 131066);
                    // Closes the node opened by startReusableNode; start and end calls must pair
                    // up or the composer's node stack is left unbalanced.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                // Composable bodies return the unit instance; their output is the emitted nodes.
                return UnitValue.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                AppColors palette = (AppColors) this.param0;
                // param1's action goes to the first of the two row entries, the one that also
                // carries the focus requester, and param3's to the second.
                ActionCompletion actionCompletion = (ActionCompletion) this.param3;
                ActionCompletion actionCompletion2 = (ActionCompletion) this.param1;
                FocusRequester focusHandle = (FocusRequester) this.param2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Alignment.Horizontal alignment = h22.R1;
                    MeasurePolicy columnPolicy = yf0.a(new sn(24.0f, new ka1(8)), alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = d10.w(composer, sh3.a);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(lr2.u2);
                    } else {
                        composer.useNode();
                    }
                    // The setter functions are kept in locals because the nested row node below
                    // applies them again.
                    Function2 measurePolicySetter = NodeSetters.setMeasurePolicy;
                    hn2.u0(measurePolicySetter, composer, columnPolicy);
                    Function2 localsSetter = NodeSetters.setLocals;
                    hn2.u0(localsSetter, composer, localMap);
                    Function2 keyHashSetter = NodeSetters.setHash;
                    hn2.u0(keyHashSetter, composer, Integer.valueOf(hashCode));
                    hn2.t0(composer);
                    Function2 modifierSetter = NodeSetters.setModifier;
                    hn2.u0(modifierSetter, composer, nodeModifier);
                    String title = NumericHelpers.getStringRes(2131690173, composer);
                    TextStyle titleStyle = AppTypography.NowPlayingTitle.style();
                    // Title and subtitle take the primary and secondary text colours from the
                    // captured palette.
                    y76.b(title, null, palette.primaryText, 0L, null, null, 0L, new o46(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                            130042);
                    String subtitle = NumericHelpers.getStringRes(2131690172, composer);
                    TextStyle subtitleStyle = AppTypography.ChannelSubtitle.style();
                    y76.b(subtitle, null, palette.secondaryText, 0L, null, null, 0L, new o46(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                            130042);
                    // A second node is opened while the column is still open, which nests it as
                    // the column's last child after the subtitle.
                    MeasurePolicy rowPolicy = b15.a(new sn(32.0f, new ka1(8)), h22.O1, composer, 0);
                    int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = d10.w(composer, sh3.a);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(lr2.u2);
                    } else {
                        composer.useNode();
                    }
                    hn2.u0(measurePolicySetter, composer, rowPolicy);
                    hn2.u0(localsSetter, composer, rowLocalMap);
                    // The row's hash goes through jf0.q with the same key-hash setter, in place of
                    // the separate u0 and t0 calls used for the column.
                    jf0.q(rowHashCode, composer, keyHashSetter, composer);
                    hn2.u0(modifierSetter, composer, rowModifier);
                    // Only the first entry gets a modifier bound to the focus requester; the
                    // second passes null and 4 as its final argument.
                    we2.m(NumericHelpers.getStringRes(2131690171, composer), actionCompletion2, us4.v(sh3.a, focusHandle), composer, 0, 0);
                    we2.m(NumericHelpers.getStringRes(2131689526, composer), actionCompletion, null, composer, 0, 4);
                    // The first endNode closes the row and the second the column; dropping either
                    // leaves a node open.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                // Measures the tabs and the separators between them, then lays them out with the indicator.
                ContentLambda tabs = (ContentLambda) this.param2;
                BiCallback separator = (BiCallback) this.param0;
                Column indicator = (Column) this.param3;
                MutableProperty mutableProperty = (MutableProperty) this.param1;
                Measurer measurer = (Measurer) p1;
                LayoutConstraints constraints = (LayoutConstraints) p2;
                // Tabs and separators are subcomposed under distinct TabComponent slots so each
                // set keeps its own composition.
                List subcompose = measurer.subcompose(tabs, TabComponent.Tabs);
                ArrayList arrayList = new ArrayList(subcompose.size());
                int size = subcompose.size();
                for (int i = 0; i < size; i++) {
                    // Each tab is measured with constraints copied from the incoming packed value,
                    // and the results keep tab order.
                    arrayList.add(((Measurable2) subcompose.get(i)).measure(LayoutConstraints.copyWith(0, 0, 0, 0, 10, constraints.packed)));
                }
                // One separator per gap between tabs, so 4 tabs give 3 separators.
                int separatorCount = subcompose.size() - 1;
                SeparatorLambda separatorLambda = new SeparatorLambda(separatorCount, separator);
                // The separator lambda is wrapped in a Column before subcomposition, and its
                // children are measured the same way as the tabs.
                List subcompose2 = measurer.subcompose(new Column(2005070237, separatorLambda, true), TabComponent.Separator);
                ArrayList arrayList2 = new ArrayList(subcompose2.size());
                int size2 = subcompose2.size();
                for (int i = 0; i < size2; i++) {
                    arrayList2.add(((Measurable2) subcompose2.get(i)).measure(LayoutConstraints.copyWith(0, 0, 0, 0, 10, constraints.packed)));
                }
                // Only the first measured separator's width is used for every gap, and it is 0
                // when no separator was produced.
                DrawParams drawParams = (DrawParams) ListUtils.firstOrNull(arrayList2);
                int separatorWidth = drawParams != null ? drawParams.width : 0;
                int tabsWidth = 0;
                int size3 = arrayList.size();
                for (int i = 0; i < size3; i++) {
                    tabsWidth += ((DrawParams) arrayList.get(i)).width;
                }
                // Example: tabs 100, 120 and 80 wide with a separator 2 wide give 2 * 2 + 300 =
                // 304.
                int width = separatorCount * separatorWidth + tabsWidth;
                Integer maxHeight;
                // The height is the tallest tab, e.g. 40, 48 and 44 give 48; with no tabs it stays
                // null and becomes 0.
                if (arrayList.isEmpty()) {
                    maxHeight = null;
                } else {
                    maxHeight = ((DrawParams) arrayList.get(0)).height;
                    int last = arrayList.size() - 1;
                    for (int i = 1; i <= last; i++) {
                        Integer candidate = ((DrawParams) arrayList.get(i)).height;
                        if (candidate.compareTo(maxHeight) > 0) {
                            maxHeight = candidate;
                        }
                    }
                }
                int height = maxHeight != null ? maxHeight.intValue() : 0;
                // Placement is left to IndicatorMeasurePolicy, which receives the measured tabs
                // and separators, the separator width, the indicator, the property and the final
                // size.
                IndicatorMeasurePolicy policy = new IndicatorMeasurePolicy(arrayList, measurer, arrayList2, separatorWidth, indicator, mutableProperty, width, height);
                // The measured size is reported with an empty map as the third argument.
                return measurer.layout(width, height, EmptyMaps.instance, policy);
            }
            default:
                // Cases 0-7, 10, 11 and 13 are held out (ComposeLambdaContentCases, see README): their bodies wait for types the tree
                // does not hold.
                throw new IllegalStateException("case " + this.caseId);
        }
    }
}
