package unnamed;

public abstract class AppBarTitle {
    public static final AnimationSpec defaultAnimationSpec;

    public static final void AppBarTitle(ComposableBlock content, NodeComposer composer, final int changedFlags) {
        composer.startRestartGroup(1033612924);
        // The body runs only when the flags call for it. Otherwise the group is skipped and the
        // earlier output stays in place.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            final String title = ResourceManager.stringResource(2131689669, composer);
            AlignmentPolicy BoxWithConstraints = new AlignmentPolicy(DeviceHelper.middleBias);
            final LayoutMeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(DeviceHelper.topStartAlignment, false);
            final int compositeKeyHash = TimeMath.currentHash(composer);
            final LocalValueMap updateScope = composer.currentRecomposeScope();
            ModifierChain modifier = ChainCleaner.layout(composer, BoxWithConstraints);
            composer.endNode();
            // A new layout node is created only while inserting. On recomposition the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(NodeFactories.LayoutNodeConstructor);
            } else {
                composer.skipToGroupEnd();
            }
            MiscUtils.ensureSlot(AppUtils.variantSeventeen, composer, measurePolicy);
            MiscUtils.ensureSlot(AppUtils.variantSixteen, composer, updateScope);
            SwitchedLambda2 block = AppUtils.variantEighteen;
            // The composite key hash is written on insert, or when the remembered value differs
            // from the current hash.
            if (composer.inserting || !ByteUtils.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Modular.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, block);
            }
            MiscUtils.ensureSlot(AppUtils.variantFifteen, composer, modifier);
            float elevation = AppBarSizes.Elevation;
            AppBarColors colors = AppBarLayouts.Colors;
            Dispatcher currentLocal = (Dispatcher) composer.consume(CompositionLocals.LocalDensity);
            // The pixel count for 4 depends on the density read from LocalDensity.
            int xStart = currentLocal.roundToPx(4.0F);
            // The padding state is rebuilt only when the pixel value changes or the slot is still
            // empty. So a density change replaces it.
            boolean invalid = composer.changed(xStart);
            Object it = composer.rememberedValue();
            if (invalid || it == EmptySlot.INSTANCE) {
                it = new PaddingState(xStart);
                composer.updateRememberedValue(it);
            }
            PaddingState startPadding = (PaddingState) it;
            AppBarTitleLambda appBarTitleLambda = new AppBarTitleLambda(1, title);
            ComposableBlock text2 = ComposeFactories.composableLambda(2059851063, appBarTitleLambda, composer);
            DefaultSettings async = SharedConstants.SETTINGS;
            // The controller is rebuilt when the settings object changes or nothing has been
            // remembered yet.
            boolean invalidState = false | composer.changed(false) | composer.changed(async);
            Object it2 = composer.rememberedValue();
            if (invalidState || it2 == EmptySlot.INSTANCE) {
                it2 = new JobController(async);
                composer.updateRememberedValue(it2);
            }
            JobController overrideScrollBehavior = (JobController) it2;
            AppBarLayouts.AppBar(startPadding, text2, overrideScrollBehavior, null, false, content, composer, 100663344);
            composer.setGroupEnded(true);
        } else {
            composer.skipToGroup();
        }
        RequestState endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On restart the function is called again with the same content and flags.
            endRestartGroup.callback = new ScopeUpdate(content, changedFlags, 3);
        }
    }

    static {
        // Built once when the class loads and shared by all callers.
        defaultAnimationSpec = ComposeFactories.tween(300, 2, Easings.STANDARD);
    }
}
