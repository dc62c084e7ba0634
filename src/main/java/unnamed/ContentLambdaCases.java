/*
 * Runs one three-argument call on the body that kind selects, with first and second as captured
 * values and x1 to x3 as the call's arguments. Kinds 2 and 3 compose content for a lazy-column
 * scope and may skip it. Kinds 4, 8 and 9 build a modifier inside their own composer group. Kind 5
 * resolves a typeface for a text style and sets it as a span. Each composing kind treats
 * EmptySlot.VALUE from rememberedValue as an unwritten slot and reads its slots in a fixed order,
 * so remember calls must not be reordered, added or removed conditionally.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * ContentLambda's kinds 2-5, 8 and 9, moved out unchanged (held out, see README; ContentLambda.java is built with kinds 0, 1
 * and the default, the channel subtitle, family-link pair and stall badge texts, kind 6, the family-link search's empty-list text (as kind 0), and kind 7, the mask layout, and rejects these). They wait for
 * the composer and modifier under the names used (UiComposer, UiModifier) and: 2 for ItemCollector; 3 for
 * ContentBlock and StateLambda; 4 for PackedColor, ColorDefaults.converter/threshold, ValueEffect, KeyFunction,
 * CacheController.valueState; 5 for ArgDispatcher.fontCache (not a field of the built ArgDispatcher) and the font types (TextStyleSpec, TypeFamily,
 * TypeWeight, FontResolver, TypefaceResult, CustomTypefaceSpan); 8 for NestedScrollState and CompletionEffect; 9 for DataSource, TaskScope, ControllerEffect,
 * PointerInputHandler and PointerModifiers.
 */
final class ContentLambdaCases {
    public final int kind;
    /**
     * What first and second hold depends on kind; compose casts them without checking, so a
     * mismatched pair fails with ClassCastException.
     */
    public final Object first;
    public final Object second;

    ContentLambdaCases(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * For composing kinds x1 is the receiver scope, x2 the composer and x3 the boxed changed
     * flags; for kind 5 x1 is the style spec and x2, x3 the span's start and end.
     */
    public final Object compose(final Object x1, final Object x2, final Object x3) {
        switch (this.kind) {
            case 2: {
                final Transform content = (Transform) this.first;
                final ItemSource state = (ItemSource) this.second;
                final LazyScope $this$LazyColumn = (LazyScope) x1;
                UiComposer $composer = (UiComposer) x2;
                int $changed = (Integer) x3;
                // The second argument is arithmetic on the flags: changed 16 gives 16 & 17 = 16,
                // so false; changed 17 or 0 gives true; shouldExecute then decides between running
                // the body and skipToGroupEnd.
                if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    Object value$iv = $composer.rememberedValue();
                    if (value$iv == EmptySlot.VALUE) {
                        value$iv = new ItemCollector();
                        $composer.updateRememberedValue(value$iv);
                    }
                    final ItemCollector dsl = (ItemCollector) value$iv;
                    // The collector is remembered across recompositions, so it is emptied before
                    // content refills it; without this, items from earlier passes would pile up.
                    dsl.items.clear();
                    content.apply2(dsl);
                    dsl.emit(state, $composer, 0);
                } else
                    $composer.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 3: {
                final ContentBlock block = (ContentBlock) this.first;
                final MutableProperty flow = (MutableProperty) this.second;
                final LazyScope $this$LazyColumn = (LazyScope) x1;
                UiComposer $composer = (UiComposer) x2;
                int $changed = (Integer) x3;
                // getClass() here only throws NullPointerException when the scope is null.
                $this$LazyColumn.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    Object value$iv = $composer.rememberedValue();
                    if (value$iv == EmptySlot.VALUE) {
                        // The lambda is created once per slot and is not rebuilt when flow
                        // changes, since no changed check guards it.
                        value$iv = new StateLambda(flow, 28);
                        $composer.updateRememberedValue(value$iv);
                    }
                    block.render((ActionCompletion) value$iv, $composer, 6);
                } else
                    $composer.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 4: {
                final ActionCompletion next = (ActionCompletion) this.first;
                final Transform modifier = (Transform) this.second;
                final UiModifier $this$composed = (UiModifier) x1;
                UiComposer $composer = (UiComposer) x2;
                int $changed = (Integer) x3;
                // This group is closed by endGroup just before the return; an early exit between
                // them would unbalance the composer.
                $composer.startGroup(759876635);
                Object value$iv = $composer.rememberedValue();
                if (value$iv == EmptySlot.VALUE) {
                    value$iv = PropertyFactory.create(next);
                    $composer.updateRememberedValue(value$iv);
                }
                final ValueProvider providedColor = (ValueProvider) value$iv;
                value$iv = $composer.rememberedValue();
                if (value$iv == EmptySlot.VALUE) {
                    // The animatable is seeded from providedColor's value at first composition
                    // only; later colour changes reach it through the effect below.
                    value$iv = new CacheController(
                            (PackedColor) providedColor.getValue(), ColorDefaults.converter, new PackedColor(ColorDefaults.threshold), 8);
                    $composer.updateRememberedValue(value$iv);
                }
                final CacheController animatable = (CacheController) value$iv;
                // Using a non-short-circuit read keeps the effect tied to the animatable instance:
                // a new animatable makes a new ValueEffect in the same slot.
                final boolean animatableChanged = $composer.changedValue(animatable);
                value$iv = $composer.rememberedValue();
                if (animatableChanged || value$iv == EmptySlot.VALUE) {
                    value$iv = new ValueEffect(providedColor, animatable, null, 2);
                    $composer.updateRememberedValue(value$iv);
                }
                // Launched with Unit as the key, so the effect's block is started once for the
                // life of this call site rather than on each recomposition.
                Effects.launch((SuspendBlock) value$iv, $composer, UnitValue.INSTANCE);
                final ValueState valueState = animatable.valueState;
                // The KeyFunction is rebuilt only when valueState is a different object from the
                // last composition.
                final boolean stateChanged = $composer.changed(valueState);
                value$iv = $composer.rememberedValue();
                if (stateChanged || value$iv == EmptySlot.VALUE) {
                    value$iv = new KeyFunction(valueState, 5);
                    $composer.updateRememberedValue(value$iv);
                }
                UiModifier modifierWithClip = (UiModifier) modifier.apply2((ActionCompletion) value$iv);
                $composer.endGroup(false);
                return modifierWithClip;
            }
            case 5: {
                final Spannable text = (Spannable) this.first;
                final ArgDispatcher spanApplier = (ArgDispatcher) this.second;
                final TextStyleSpec spec = (TextStyleSpec) x1;
                final int start = (Integer) x2;
                final int end = (Integer) x3;

                final TypeFamily fontFamily = spec.family;
                // Missing style parts fall back: weight to TypeWeight.DEFAULT, style to 0 and
                // synthesis to 65535, all passed to resolve unchanged.
                final TypeWeight fontWeight = spec.weight != null ? spec.weight : TypeWeight.DEFAULT;
                final int fontStyle = spec.style != null ? spec.style.value : 0;
                final int fontSynthesis = spec.synthesis != null ? spec.synthesis.value : 65535;
                final FontCache asyncFontListLoader = (FontCache) spanApplier.fontCache;
                final TypefaceResult result = ((FontResolver) asyncFontListLoader.resolver).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis);
                final Typeface typeface;
                // A result that is not Immutable is pushed onto the loader's pending chain, with
                // the new entry linked to the previous head, and the typeface is then read from
                // that new entry's value.
                if (!(result instanceof TypefaceResult.Immutable)) {
                    final TwilightInputs old = asyncFontListLoader.pending;
                    final TwilightInputs created = new TwilightInputs(result, old);
                    asyncFontListLoader.pending = created;
                    typeface = (Typeface) created.value;
                } else
                    typeface = (Typeface) result.value;
                text.setSpan(new CustomTypefaceSpan(1, typeface), start, end, 33);

                return UnitValue.INSTANCE;
            }
            case 8: {
                final ActionCompletion cachedHolder = (ActionCompletion) this.first;
                final ActionCompletion owner = (ActionCompletion) this.second;
                final UiModifier $this$composed = (UiModifier) x1;
                UiComposer $composer = (UiComposer) x2;
                int $changed = (Integer) x3;
                $this$composed.getClass();
                $composer.startGroup(1613772800);
                Object value$iv = $composer.rememberedValue();
                if (value$iv == EmptySlot.VALUE) {
                    // The touch-scrolling flag starts false and survives recompositions because it
                    // lives in a remembered slot.
                    value$iv = ByteUtils.mutableOf(Boolean.FALSE);
                    $composer.updateRememberedValue(value$iv);
                }
                final MutableProperty isTouchScrolling = (MutableProperty) value$iv;
                UiModifier base = EmptyModifier.INSTANCE;
                // The two branches open groups with different keys, so switching cachedHolder
                // between null and non-null swaps the group in the slot table instead of
                // misreading its slots; both are closed by the endGroup after the branch.
                if (cachedHolder == null) {
                    $composer.startGroup(-1958316758);
                } else {
                    $composer.startGroup(-1958248682);
                    // The bitwise | makes both changed calls run every time; with || the second
                    // would be skipped on a change and the slot reads after it would shift.
                    final boolean changed = $composer.changed(cachedHolder) | $composer.changed(owner);
                    value$iv = $composer.rememberedValue();
                    if (changed || value$iv == EmptySlot.VALUE) {
                        value$iv = new CompletionEffect(cachedHolder, owner, isTouchScrolling, 1);
                        $composer.updateRememberedValue(value$iv);
                    }
                    base = ByteArrays2.attach(base, (Transform) value$iv);
                }
                $composer.endGroup(false);

                value$iv = $composer.rememberedValue();
                if (value$iv == EmptySlot.VALUE) {
                    value$iv = new NestedScrollState();
                    $composer.updateRememberedValue(value$iv);
                }
                // The click modifier is built on base, which stays EmptyModifier when cachedHolder
                // is null.
                final UiModifier nestedScroll =
                    CoroutineUtils.withClick(
                        base, (NestedScrollState) value$iv, null, false, null, owner, 28);

                $composer.endGroup(false);
                return nestedScroll;
            }
            case 9: {
                final DataSource dataSource = (DataSource) this.first;
                final NestedScrollState playbackMonitor = (NestedScrollState) this.second;
                final UiModifier $this$composed = (UiModifier) x1;
                UiComposer $composer = (UiComposer) x2;
                int $changed = (Integer) x3;
                $composer.startGroup(-102778667);
                Object value$iv = $composer.rememberedValue();
                if (value$iv == EmptySlot.VALUE) {
                    value$iv = Effects.rememberScope($composer);
                    $composer.updateRememberedValue(value$iv);
                }
                final TaskScope coroutineScope = (TaskScope) value$iv;
                value$iv = $composer.rememberedValue();
                if (value$iv == EmptySlot.VALUE) {
                    value$iv = ByteUtils.mutableOf(null);
                    $composer.updateRememberedValue(value$iv);
                }
                final MutableProperty viewModelState = (MutableProperty) value$iv;
                // rememberLatest keeps a holder whose value follows dataSource, so the pointer
                // handler below can read the current source without being rebuilt for every new
                // one.
                final MutableProperty pts = ByteUtils.rememberLatest(dataSource, $composer);
                final boolean monitorChanged = $composer.changed(playbackMonitor);
                value$iv = $composer.rememberedValue();
                if (monitorChanged || value$iv == EmptySlot.VALUE) {
                    value$iv = new ControllerEffect(viewModelState, playbackMonitor);
                    $composer.updateRememberedValue(value$iv);
                }
                // The disposable effect is keyed on playbackMonitor; a new monitor disposes the
                // old ControllerEffect's registration and runs the new one.
                Effects.disposable(playbackMonitor, (Transform) value$iv, $composer);
                // All three changed reads run on each pass, again because | does not
                // short-circuit; any one changing rebuilds the pointer handler.
                final boolean inputsChanged = $composer.changedValue(coroutineScope) | $composer.changed(playbackMonitor) | $composer.changed(pts);
                value$iv = $composer.rememberedValue();
                if (inputsChanged || value$iv == EmptySlot.VALUE) {
                    value$iv = new PointerInputHandler(coroutineScope, viewModelState, playbackMonitor, pts);
                    $composer.updateRememberedValue(value$iv);
                }
                UiModifier videoPlayerModifier = PointerModifiers.withPointerHandler(EmptyModifier.INSTANCE, playbackMonitor, (PointerInputEventHandler) value$iv);
                $composer.endGroup(false);
                return videoPlayerModifier;
            }
        }
        // Any kind outside 2, 3, 4, 5, 8 and 9 reaches this throw, including kinds that the
        // constructor accepted without checking.
        throw new IllegalStateException("Unsupported kind " + this.kind);
    }
}
