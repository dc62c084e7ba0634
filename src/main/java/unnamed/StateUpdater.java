/*
 * One callback class whose behavior is chosen by the variant number, each variant reading or
 * writing one shared MutableState. apply and a both forward to apply2, which switches on the
 * variant. Most variants store the incoming string, selection, focus flag, filter, option or Long
 * into the state and return the unit value. Others toggle set membership, apply a stored float
 * transform, test a channel against a filter flag, flag text overflow, or compute a movie's watch
 * progress without changing the state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.text.TextLayoutResult;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class StateUpdater implements Transform, dx1 {
    public final int variant;
    public final MutableState state;

    /**
     * Always uses variant 16, the movie progress lookup; the manager argument is not stored.
     */
    public StateUpdater(PlaybackManager playbackManager, MutableState mutableProperty) {
        this.variant = 16;
        this.state = mutableProperty;
    }

    public StateUpdater(MutableState mutableProperty, int i) {
        this.state = mutableProperty;
        this.variant = i;
    }

    @Override
    public final Object apply(Object obj) {
        return apply2(obj);
    }

    @Override
    public final Object a(Object obj) {
        return apply2(obj);
    }

    @Override // unnamed.Transform
    public final Object apply2(Object obj) {
        // z is the default answer of the channel filters, true unless a rule clears it; result
        // stays null unless variant 16 finds progress.
        boolean z = true;
        Object result = null;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState mutableProperty = this.state;
        switch (this.variant) {
            case 0:
                mutableProperty.setValue((SelectionState) obj);
                return unitValue;
            case 1:
                mutableProperty.setValue((SelectionState) obj);
                return unitValue;
            // Variants 2, 3, 7, 15 and the default all store a non-null String; a null argument
            // throws at getClass before the state changes.
            case 2: {
                String str = (String) obj;
                str.getClass();
                mutableProperty.setValue(str);
                return unitValue;
            }
            case 3: {
                String str = (String) obj;
                str.getClass();
                mutableProperty.setValue(str);
                return unitValue;
            }
            case 4: {
                String str = (String) obj;
                str.getClass();
                // Toggles membership: SetDifference.minus is applied when the state's set already
                // holds the string, otherwise SetDifference.plus, and the result replaces the
                // state value.
                mutableProperty.setValue(((Set) mutableProperty.getValue()).contains(str) ? SetDifference.minus((Set) mutableProperty.getValue(), str) : SetDifference.plus((Set) mutableProperty.getValue(), str));
                return unitValue;
            }
            case 5:
                mutableProperty.setValue((SelectionState) obj);
                return unitValue;
            case 6: {
                Float f = (Float) obj;
                f.getClass();
                // The state must hold a Transform; the float goes through it and the result comes
                // back as a float, with no state change.
                return ((Number) ((Transform) mutableProperty.getValue()).apply2(f)).floatValue();
            }
            case 7: {
                String str = (String) obj;
                str.getClass();
                mutableProperty.setValue(str);
                return unitValue;
            }
            case 8: {
                FocusState colorPair = (FocusState) obj;
                colorPair.getClass();
                // Variant 8 stores FocusState.hasFocus, which is also true when a child has focus;
                // variants 9, 12 and 20 to 28 store isFocused instead.
                mutableProperty.setValue(colorPair.getHasFocus());
                return unitValue;
            }
            case 9: {
                FocusState colorPair = (FocusState) obj;
                colorPair.getClass();
                mutableProperty.setValue(colorPair.isFocused());
                return unitValue;
            }
            case 10: {
                Channel composeKey = (Channel) obj;
                composeKey.getClass();
                // The state must hold a non-null Boolean. When it is false, every channel passes.
                // Otherwise the category comes from the group, then from the name: channels with
                // no category or with ordinal 3 or 4 fail, ordinals 0 to 2 pass, and any other
                // ordinal goes to noWhenBranchMatched and returns null.
                if ((Boolean) mutableProperty.getValue()) {
                    MediaCategoryLookup lookup = MediaCategory.Companion;
                    String str2 = composeKey.group;
                    lookup.getClass();
                    MediaCategory category = MediaCategoryLookup.fromGroup(str2);
                    if (category != null || (category = MediaCategoryLookup.fromName(composeKey.name)) != null) {
                        int ordinal = category.ordinal();
                        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                            if (ordinal != 3 && ordinal != 4) {
                                Preconditions3.noWhenBranchMatched();
                                return result;
                            }
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                }
                return z;
            }
            case 11: {
                FilterKind inputSnapshot = (FilterKind) obj;
                inputSnapshot.getClass();
                mutableProperty.setValue(inputSnapshot);
                return unitValue;
            }
            case 12: {
                FocusState colorPair = (FocusState) obj;
                colorPair.getClass();
                mutableProperty.setValue(colorPair.isFocused());
                return unitValue;
            }
            case 13: {
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                textLayoutResult.getClass();
                // Sets the flag only on the first layout that overflows and never clears it, so
                // later layouts without overflow leave it true.
                if (textLayoutResult.getHasVisualOverflow() && !((Boolean) mutableProperty.getValue()).booleanValue()) {
                    mutableProperty.setValue(Boolean.TRUE);
                }
                return unitValue;
            }
            case 14: {
                Channel composeKey = (Channel) obj;
                composeKey.getClass();
                if ((Boolean) mutableProperty.getValue()) {
                    // Matches a ".de" id or a "DE:" / "DE -" name prefix.
                    String str3 = composeKey.epgId;
                    boolean matches = false;
                    if (str3 != null) {
                        // The id is lower-cased with Locale.ROOT before the suffix test against
                        // ".de".
                        String lowerCase = str3.toLowerCase(Locale.ROOT);
                        lowerCase.getClass();
                        matches = StringUtils.endsWith(lowerCase, ".de", false);
                    }
                    if (!matches) {
                        // Flag 66 is CASE_INSENSITIVE (2) plus UNICODE_CASE (64), so a name such
                        // as "  de – News" also matches; the separator may be a colon, pipe,
                        // hyphen or en dash, and the pattern is compiled on each call.
                        Pattern compile = Pattern.compile("^\\s*DE\\s*[:|\\-–]", 66);
                        compile.getClass();
                        String str4 = composeKey.name;
                        str4.getClass();
                        matches = compile.matcher(str4).find();
                    }
                    if (!matches) {
                        z = false;
                    }
                }
                return z;
            }
            case 15: {
                String str = (String) obj;
                str.getClass();
                mutableProperty.setValue(str);
                return unitValue;
            }
            case 16: {
                Movie callback5 = (Movie) obj;
                callback5.getClass();
                // The state maps movie keys to watch records, and the record's progress is divided
                // by the duration in seconds. Example: progress 600 with duration 1200 gives 0.5.
                // Missing progress, or a null or non-positive duration, returns null.
                Number number = PlaybackManager.progressOf((WatchRecord) ((Map) mutableProperty.getValue()).get(PlaybackManager.movieKey(callback5)));
                if (number != null) {
                    int intValue = number.intValue();
                    Number number2 = callback5.getDurationSeconds();
                    if (number2 != null) {
                        if (number2.intValue() <= 0) {
                            number2 = null;
                        }
                        if (number2 != null) {
                            result = Float.valueOf(((float) intValue) / number2.intValue());
                        }
                    }
                }
                return result;
            }
            case 17:
                // Variants 17 and 19 store the Long with no null check.
                mutableProperty.setValue((Long) obj);
                return unitValue;
            case 18: {
                SelectedOption selectedOption = (SelectedOption) obj;
                selectedOption.getClass();
                mutableProperty.setValue(selectedOption);
                return unitValue;
            }
            case 19:
                mutableProperty.setValue((Long) obj);
                return unitValue;
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28: {
                FocusState colorPair = (FocusState) obj;
                colorPair.getClass();
                mutableProperty.setValue(colorPair.isFocused());
                return unitValue;
            }
            default: {
                String str = (String) obj;
                str.getClass();
                mutableProperty.setValue(str);
                return unitValue;
            }
        }
    }
}
