package unnamed;

import android.content.Context;

/**
 * Lays out a column of title, subtitle, spacer, play button, and a row holding a text button.
 */
public final class NowPlayingContent implements Function2 {
    public final Status2 status;
    public final Typography texts;
    public final PlaybackManager actions;
    public final CoroutineScope dispatcher;
    public final Context context;
    public final Awaitable onPlayClick;
    public final Awaitable onStopClick;
    public final MutableProperty titleState;
    public final MutableProperty imageState;
    public final MutableProperty subtitleState;

    public NowPlayingContent(Status2 status, Typography texts, PlaybackManager actions, CoroutineScope dispatcher, Context context, Awaitable onPlayClick, Awaitable onStopClick, MutableProperty titleState, MutableProperty imageState, MutableProperty subtitleState) {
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
        int number = status.number;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Runs the body only when the composer requires it. Otherwise the whole group is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(16.0F, new Preconditions3(8)), DeviceHelper.horizontalStart, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = ModifierMaterializer.materialize(composer, emptyModifier);
            ConstantsHolder.DEFAULT.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            LocalDefaultProvider nodeFactory = LayoutNodes.FACTORY;
            // A new node is created on first insertion, and the existing one is reused on
            // recomposition. Policy, locals, hash and modifier are then set on it.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            SwitchedLambda2 setPolicy = AppUtils.variantSeventeen;
            MiscUtils.set(setPolicy, composer, columnPolicy);
            SwitchedLambda2 setLocals = AppUtils.variantSixteen;
            MiscUtils.set(setLocals, composer, locals);
            Integer hash = hashCode;
            SwitchedLambda2 setHash = AppUtils.variantEighteen;
            MiscUtils.set(setHash, composer, hash);
            MiscUtils.markUpdated(composer);
            SwitchedLambda2 setModifier = AppUtils.variantFifteen;
            MiscUtils.set(setModifier, composer, columnModifier);
            // The title and the subtitle are both formatted with the status number.
            String title = NumericHelpers.formatString(2131689585, new Object[]{number}, composer);
            Session3 titleStyle = TextRole.NowPlayingTitle.style();
            Typography texts = this.texts;
            TextRenderer.render(title, null, texts.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            String subtitle = NumericHelpers.formatString(2131689584, new Object[]{number}, composer);
            Session3 subtitleStyle = TextRole.ChannelSubtitle.style();
            TextRenderer.render(subtitle, null, texts.subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
            FloatMath.spacer(composer, PolyNoiseSampler.padding(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13));
            PlaybackManager actions = this.actions;
            // The play action is rebuilt only when actions, dispatcher, status ordinal or context
            // change. A change limited to onStopClick, the three states or the subtitle state
            // keeps the earlier action.
            boolean changed = composer.changed(actions);
            CoroutineScope dispatcher = this.dispatcher;
            boolean changedAny = changed | composer.changed(dispatcher) | composer.changedInt(status.ordinal());
            Context context = this.context;
            boolean changedAll = changedAny | composer.changed(context);
            Object playAction = composer.rememberedValue();
            Awaitable onStopClick = this.onStopClick;
            MutableProperty titleState = this.titleState;
            MutableProperty imageState = this.imageState;
            Sentinel empty = ComposerDefaults.EMPTY;
            // EMPTY means nothing has been remembered yet, as on first composition.
            if (changedAll || playAction == empty) {
                playAction = new StartPlaybackAction(actions, dispatcher, onStopClick, titleState, imageState, status, context, this.subtitleState);
                composer.updateRememberedValue(playAction);
            }

            PolyNoiseSampler.button(false, (ActionCompletion) playAction, Geometry.withFocus(SizeModifiers.fillWidth(emptyModifier, 1.0F), this.onPlayClick), null, 0.0F, ComposableLambdas.rememberLambda(-300785934, new TitleSlotLambda(status, 0), composer), composer, 196614, 24);
            Modifier rowModifier = SizeModifiers.fillWidth(emptyModifier, 1.0F);
            VerticalBias topAlignment = DeviceHelper.verticalTop;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, topAlignment, composer, 6);
            int rowHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rowLocals = composer.currentLocals();
            Modifier materializedRowModifier = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            MiscUtils.set(setPolicy, composer, rowPolicy);
            MiscUtils.set(setLocals, composer, rowLocals);
            Helpers.setCompositeHash(rowHashCode, composer, setHash, composer);
            MiscUtils.set(setModifier, composer, materializedRowModifier);
            String label = NumericHelpers.getString(2131689526, composer);
            // This action is created once and never rebuilt. It keeps the first onStopClick,
            // titleState and imageState it saw.
            Object resetAction = composer.rememberedValue();
            if (resetAction == empty) {
                resetAction = new ResetStateAction(onStopClick, titleState, imageState, 0);
                composer.updateRememberedValue(resetAction);
            }

            PolyNoiseSampler.textButton(label, (ActionCompletion) ((FunctionReference) resetAction), null, composer, 48, 4);
            // The two ends close the row and then the column, matching the two startNode calls.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
