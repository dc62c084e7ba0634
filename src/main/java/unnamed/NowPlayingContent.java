/*
 * Composable body that shows a title and a subtitle, both formatted from the status value,
 * followed by a spacer. Below that come a full-width button running a remembered playback action
 * and a row with one text button running a remembered reset action. invoke is called by the
 * Compose runtime with a Composer and change flags and emits two nested layout nodes by hand. Each
 * node is opened with startReusableNode, created or reused, filled through shared setters, and
 * closed by a matching endNode. The fields come from the enclosing composable and are passed on to
 * the two actions.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlinx.coroutines.CoroutineScope;

public final class NowPlayingContent implements Function2 {
    /**
     * Its value is the format argument for both strings and also feeds the button's content lambda
     * and the play action.
     */
    public final Status2 status;
    public final ChannelPalette texts;
    public final PlaybackManager actions;
    public final CoroutineScope dispatcher;
    public final Context context;
    /**
     * Attached to the play button through its modifier. onStopClick is not used for focus here; it
     * is only handed to both actions.
     */
    public final FocusRequester onPlayClick;
    public final FocusRequester onStopClick;
    public final MutableProperty titleState;
    public final MutableProperty imageState;
    public final MutableProperty subtitleState;

    public NowPlayingContent(Status2 status, ChannelPalette texts, PlaybackManager actions, CoroutineScope dispatcher, Context context, FocusRequester onPlayClick, FocusRequester onStopClick, MutableProperty titleState, MutableProperty imageState, MutableProperty subtitleState) {
        this.status = status;
        this.texts = texts;
        this.actions = actions;
        this.dispatcher = dispatcher;
        this.context = context;
        this.onPlayClick = onPlayClick;
        this.onStopClick = onStopClick;
        this.titleState = titleState;
        this.imageState = imageState;
        this.subtitleState = subtitleState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Status2 status = this.status;
        Object number = status.value;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Composer.shouldExecute skips the body when the low two flag bits report unchanged
        // parameters, unless the lowest bit forces a run. A skipped call must still consume its
        // group through skipToGroupEnd.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            MeasurePolicy columnPolicy = yf0.a(new sn(16.0F, new ka1(8)), h22.Q1, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = ModifierResolver.resolve(composer, emptyModifier);
            ConstantsHolder.DEFAULT.getClass();
            // Opens the column node. While inserting, which happens on the first composition at
            // this position, a new node is built with the layout factory; otherwise the existing
            // node is reused. The two endNode calls at the end close this node and the row.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = NodeFactories.LAYOUT;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            // Setters are applied in the order policy, locals, hash, modifier, and the same setter
            // functions are reused for the row below.
            Function2 setPolicy = AppUtils.variantSeventeen;
            MiscUtils.set(setPolicy, composer, columnPolicy);
            Function2 setLocals = AppUtils.variantSixteen;
            MiscUtils.set(setLocals, composer, locals);
            Integer hash = hashCode;
            Function2 setHash = AppUtils.variantEighteen;
            MiscUtils.set(setHash, composer, hash);
            MiscUtils.markUpdated(composer);
            Function2 setModifier = AppUtils.variantFifteen;
            MiscUtils.set(setModifier, composer, columnModifier);
            // Title and subtitle use different string resources with the same argument, and they
            // differ in style and palette color.
            String title = NumericHelpers.formatString(2131689585, new Object[]{number}, composer);
            TextStyle titleStyle = AppTypography.NowPlayingTitle.style();
            ChannelPalette texts = this.texts;
            TextRenderer.render(title, null, texts.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            String subtitle = NumericHelpers.formatString(2131689584, new Object[]{number}, composer);
            TextStyle subtitleStyle = AppTypography.ChannelSubtitle.style();
            TextRenderer.render(subtitle, null, texts.subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
            FloatMath.spacer(composer, PolyNoiseSampler.padding(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13));
            PlaybackManager actions = this.actions;
            // The play action is rebuilt only when actions, dispatcher, status or context
            // change. A change limited to onStopClick, the three states or the subtitle state
            // keeps the earlier action.
            boolean changed = composer.changed(actions);
            CoroutineScope dispatcher = this.dispatcher;
            boolean changedAny = changed | composer.changed(dispatcher) | composer.changed(status);
            Context context = this.context;
            boolean changedAll = changedAny | composer.changed(context);
            Object playAction = composer.rememberedValue();
            FocusRequester onStopClick = this.onStopClick;
            MutableProperty titleState = this.titleState;
            MutableProperty imageState = this.imageState;
            Object empty = ComposerDefaults.EMPTY;
            // ComposerDefaults.EMPTY marks a slot never written, so the first composition always
            // builds the action.
            if (changedAll || playAction == empty) {
                playAction = new StartPlaybackAction(actions, dispatcher, onStopClick, titleState, imageState, status, context, this.subtitleState);
                composer.updateRememberedValue(playAction);
            }

            // The button fills the width, carries the onPlayClick focus requester, and shows a
            // remembered content lambda built from status.
            PolyNoiseSampler.button(false, (ActionCompletion) playAction, Geometry.withFocus(SizeModifiers.fillWidth(emptyModifier, 1.0F), this.onPlayClick), null, 0.0F, ComposableLambdas.rememberLambda(-300785934, new TitleSlotLambda(status, 0), composer), composer, 196614, 24);
            Modifier rowModifier = SizeModifiers.fillWidth(emptyModifier, 1.0F);
            androidx.compose.ui.Alignment.Vertical topAlignment = h22.N1;
            MeasurePolicy rowPolicy = b15.a(un.a, topAlignment, composer, 6);
            int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedRowModifier = ModifierResolver.resolve(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            MiscUtils.set(setPolicy, composer, rowPolicy);
            MiscUtils.set(setLocals, composer, rowLocals);
            Helpers.writeAndFlush(rowHashCode, composer, setHash, composer);
            MiscUtils.set(setModifier, composer, materializedRowModifier);
            String label = NumericHelpers.getString(2131689526, composer);
            Object resetAction = composer.rememberedValue();
            // Remembered only when the slot is empty, with no changed checks. It therefore keeps
            // the onStopClick and states captured on the first composition even if this lambda is
            // later rebuilt with other ones.
            if (resetAction == empty) {
                resetAction = new ResetStateAction(onStopClick, titleState, imageState, 0);
                composer.updateRememberedValue(resetAction);
            }

            PolyNoiseSampler.textButton(label, (ActionCompletion) ((FunctionReference) resetAction), null, composer, 48, 4);
            // The first endNode closes the row, the second the column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        // Returns Unit in both branches.
        return UnitValue.INSTANCE;
    }
}
