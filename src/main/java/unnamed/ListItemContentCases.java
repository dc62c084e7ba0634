/*
 * Builds one recording row for the lazy list item at a given position. The constructor stores the
 * list, colour scheme, time formatter, action handler and variant, and m casts each untyped
 * argument back. m then reads the recording at that position, picks a status text and colour from
 * its state's ordinal, formats its start and end times and builds or reuses a click action. It
 * passes all of these to RecordingRows.recordingRow. The switch on index has only a default
 * branch, so every variant takes this one path.
 */
package unnamed;

import java.io.File;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

/**
 * ListItemContent's recording rows (index other than 0), moved out unchanged (held out, see README; ListItemContent.java
 * is built with variant 0, the browse list's item rows, and rejects these). Only the held-out
 * ScheduleRenderActionCases creates them. They wait for the composer under its R8 name (k02), the colour scheme tv0
 * (its fields f, o, t, u, v), the first commit's recording row model (RecordingFactory.getState() as SeriesItemEntry
 * with five states, label, path, isCompleted, title/start/end as fields; the built RecordingFactory is the recording
 * table's row with ProgressState, which RecordingControls.kt lists), LabeledColor, RecordingHandler, RecordingAction,
 * RecordingRows.recordingRow.
 */
final class ListItemContentCases {
    /**
     * Cast to DateTimeFormatter in m, which formats the recording's start and end with it.
     */
    public final Object formatter;

    public final List items;

    /**
     * Cast to tv0 in m; each state's branch reads its colour from a different field of it.
     */
    public final Object settings;

    /**
     * Cast to RecordingHandler in m and captured, with the recording, in the row's action.
     */
    public final Object callbacks;

    /**
     * Selects the switch branch in m; because the switch has only a default, every value ends up
     * in the same code.
     */
    public final int index;

    ListItemContentCases(List items, Object settings, Object formatter, Object callbacks, int index) {
        this.index = index;
        this.items = items;
        this.settings = settings;
        this.formatter = formatter;
        this.callbacks = callbacks;
    }

    /**
     * Arguments arrive untyped: an ItemScope, a Number index into items, a k02 and the int changed
     * flags. Returns vh6.a, or null when the state ordinal falls outside 0 to 4.
     */
    public final Object m(Object scopeArg, Object positionArg, Object composerArg, Object flagsArg) {
        int variant = this.index;
        vh6 unit = vh6.a;
        EmptyMarker empty = EmptyValues.EMPTY;
        Object settings = this.settings;
        List items = this.items;
        int changedBit = 16;
        int unchangedBit = 2;
        Object formatter = this.formatter;
        Object callbacks = this.callbacks;
        switch (variant) {
            default:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int position = ((Number) positionArg).intValue();
                    k02 composer = (k02) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    RecordingHandler handler = (RecordingHandler) callbacks;
                    DateTimeFormatter timeFormatter = (DateTimeFormatter) formatter;
                    int dirty;
                    // When flags has neither bit of 6 set, the scope's bit is chosen here: 4 if
                    // composer.f(scope) returns true, else 2.
                    if ((flags & 6) == 0) {
                        dirty = flags | (composer.f(scope) ? 4 : 2);
                    } else {
                        dirty = flags;
                    }
                    // The same step for the position under mask 0x30, giving 32 or 16; for
                    // example, flags 0 with both checks true gives dirty 36.
                    if ((flags & 0x30) == 0) {
                        dirty |= composer.d(position) ? 32 : changedBit;
                    }
                    // The second argument is false only when dirty masked with 0x93 equals 146; in
                    // that case the else branch calls composer.U instead of building the row.
                    if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
                        // position must be a valid index into items, since List.get throws
                        // otherwise.
                        RecordingFactory recording = (RecordingFactory) items.get(position);
                        composer.Z(35434007);
                        tv0 colors = (tv0) settings;
                        SeriesItemEntry state = recording.getState();
                        String label = recording.label;
                        int ordinal = state.ordinal();
                        LabeledColor status;
                        // Nested ordinal checks pick the status; each branch opens with composer.Z
                        // and closes with composer.p(false) around its label lookup.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            composer.Z(164491350);
                                            composer.p(false);
                                            Preconditions3.unreachable();
                                            return null;
                                        }
                                        composer.Z(164521666);
                                        // Ordinals 3 and 4 show the recording's own label when it
                                        // is set, otherwise a string resource. The two branches
                                        // differ only in group keys, resource and colour field (u
                                        // here, v for ordinal 3).
                                        if (label == null) {
                                            label = StringHelpers.groupedString(composer, 164522485, 2131689954, composer, false);
                                        } else {
                                            composer.Z(164521679);
                                            composer.p(false);
                                        }
                                        long unavailableColor = colors.u;
                                        ef0 color = new ef0(unavailableColor);
                                        status = new LabeledColor(label, color);
                                        composer.p(false);
                                    } else {
                                        composer.Z(164517023);
                                        if (label == null) {
                                            label = StringHelpers.groupedString(composer, 164517841, 2131689953, composer, false);
                                        } else {
                                            composer.Z(164517035);
                                            composer.p(false);
                                        }
                                        long errorColor = colors.v;
                                        ef0 color = new ef0(errorColor);
                                        status = new LabeledColor(label, color);
                                        composer.p(false);
                                    }
                                } else {
                                    // Ordinal 2 shows the file size. A null path counts as length
                                    // 0, and so does a missing file, because File.length returns 0
                                    // for it.
                                    composer.Z(804712971);
                                    String path = recording.path;
                                    long length;
                                    if (path != null) {
                                        length = new File(path).length();
                                    } else {
                                        length = 0L;
                                    }
                                    String sizeLabel;
                                    if (length > 0L) {
                                        composer.Z(804810435);
                                        String sizeText;
                                        // The thresholds use binary units: 3221225472 bytes gives
                                        // "3.0 GiB", 5242880 gives "5 MiB", and 1536 gives "2 KiB"
                                        // because %.0f rounds 1.5 half up.
                                        if (length >= 1073741824L) {
                                            sizeText = String.format("%.1f GiB", Arrays.copyOf(new Object[]{Double.valueOf(length / 1.073741824E09)}, 1));
                                        } else if (length >= 1048576L) {
                                            sizeText = String.format("%.0f MiB", Arrays.copyOf(new Object[]{Double.valueOf(length / 1.048576E06)}, 1));
                                        } else {
                                            sizeText = String.format("%.0f KiB", Arrays.copyOf(new Object[]{Double.valueOf(length / 1024.0)}, 1));
                                        }
                                        sizeLabel = NumericHelpers.getFormattedString(2131689952, new Object[]{sizeText}, composer);
                                        composer.p(false);
                                    } else {
                                        // A zero length, including a null path, uses its own
                                        // resource instead of the size text.
                                        sizeLabel = StringHelpers.groupedString(composer, 804909883, 2131689951, composer, false);
                                    }
                                    long sizeColor = colors.t;
                                    ef0 color = new ef0(sizeColor);
                                    status = new LabeledColor(sizeLabel, color);
                                    composer.p(false);
                                }
                            } else {
                                composer.Z(164497036);
                                // Ordinal 1 picks one of two resources depending on isCompleted.
                                String stateText = NumericHelpers.getStringRes(recording.isCompleted ? 2131689956 : 2131689955, composer);
                                long activeColor = colors.o;
                                ef0 color = new ef0(activeColor);
                                status = new LabeledColor(stateText, color);
                                composer.p(false);
                            }
                        } else {
                            composer.Z(164493000);
                            String stateText = NumericHelpers.getStringRes(2131689957, composer);
                            long primaryColor = colors.f;
                            ef0 color = new ef0(primaryColor);
                            status = new LabeledColor(stateText, color);
                            composer.p(false);
                        }
                        String title = recording.title;
                        // Start and end are joined with an en dash; with an hours-and-minutes
                        // pattern this reads like "20:15 – 21:00".
                        String timeRange = StringHelpers.concat(timeFormatter.format(recording.start), " \u2013 ", timeFormatter.format(recording.end));
                        String statusText = (String) status.label;
                        // The status colour is read back as the long field a of the ef0 built in
                        // the chosen branch.
                        long statusColor = ((ef0) status.color).a;
                        String actionText = NumericHelpers.getStringRes(2131689941, composer);
                        // The non-short-circuit | makes both h calls run. The action is rebuilt
                        // when either call returns true or when composer.O() returned EMPTY.
                        boolean changed = composer.h(handler) | composer.h(recording);
                        Object onAction = composer.O();
                        if (changed || onAction == empty) {
                            // The new action holds this handler and recording with kind 1 and is
                            // handed to composer.k0, so a later pass can get it back from
                            // composer.O().
                            onAction = new RecordingAction(handler, recording, 1);
                            composer.k0(onAction);
                        }
                        RecordingRows.recordingRow(title, timeRange, statusText, statusColor, actionText, (ActionCompletion) onAction, composer, 0);
                        composer.p(false);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
