package unnamed;

/**
 * The settings screen's rows not yet built (branch 3 of ComposeBlock, moved out unchanged): the
 * launched effect (composed at the top of the column in the original), then, after the energy
 * saver, the quality-ladder button, the two optional buttons and, after backup and restore (in
 * SettingsScreen), the advanced dialogs. They go back into SettingsScreen's column once
 * LadderBase (spacer, ladderAction), ClickCallback 26, ActionPairCallback, ContainerDialogs and
 * ByteArrays2's other contents (ResourceTextLambda 0, 2, 3, 5, 6) exist.
 */
final class SettingsMoreSection {
    static void rows() {
                    LadderBase.spacer(0, composer3);
                    // Each side of the null test opens a replace group with its own key, even when
                    // the group is empty. Switching between a null and a non-null container then
                    // replaces the group instead of shifting the slots that follow.
                    if (appContainer2 != null) {
                        composer3.startReplaceGroup(1015398135);
                        boolean zChanged2 = composer3.changedInstance(clock23) | composer3.changedInstance(lambda2);
                        Object objRememberedValue3 = composer3.rememberedValue();
                        if (zChanged2 || objRememberedValue3 == empty) {
                            // The effect is launched keyed on the container. Its callback is
                            // rebuilt when either captured function instance changes.
                            objRememberedValue3 = new ClickCallback(26, clock23, lambda2);
                            composer3.updateRememberedValue(objRememberedValue3);
                        }
                        EffectLaunchers.launchEffect(appContainer2, (Lambda2) objRememberedValue3, composer3, 0);
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceGroup(1015697006);
                        composer3.endGroup(false);
                    }
                    // With no container, a new flow holding false is created on each pass. The
                    // This flag is remembered once and starts false. The first button and the
                    // ladder action each get a StateResetAction on it, with different modes.
                    Object objRememberedValue9 = composer3.rememberedValue();
                    if (objRememberedValue9 == empty) {
                        objRememberedValue9 = PropertyFactory.create(Boolean.FALSE);
                        composer3.updateRememberedValue(objRememberedValue9);
                    }
                    MutableProperty mutableProperty3 = (MutableProperty) objRememberedValue9;
                    // The button and the ladder action exist only with a container. The ladder
                    // action appears only while the flag is true.
                    if (appContainer2 != null) {
                        composer3.startReplaceGroup(1020629726);
                        Object objRememberedValue10 = composer3.rememberedValue();
                        if (objRememberedValue10 == empty) {
                            objRememberedValue10 = new StateResetAction(mutableProperty3, 0);
                            composer3.updateRememberedValue(objRememberedValue10);
                        }
                        UiUtils.textButton((Clock2) objRememberedValue10, null, false, null, null, null, ByteArrays2.titleContent, composer3, 805306374, 510);
                        if ((Boolean) mutableProperty3.getValue()) {
                            composer3.startReplaceGroup(1020831939);
                            Object objRememberedValue11 = composer3.rememberedValue();
                            if (objRememberedValue11 == empty) {
                                objRememberedValue11 = new StateResetAction(mutableProperty3, 1);
                                composer3.updateRememberedValue(objRememberedValue11);
                            }
                            LadderBase.ladderAction(appContainer2, (Clock2) objRememberedValue11, composer3, 48);
                            composer3.endGroup(false);
                        } else {
                            composer3.startReplaceGroup(1021027022);
                            composer3.endGroup(false);
                        }
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceGroup(1021044878);
                        composer3.endGroup(false);
                    }
                    // This button exists only when callback was non-null at construction. Its
                    // action is keyed on both clocks.
                    if (clock24 != null) {
                        composer3.startReplaceGroup(1021094602);
                        boolean zChanged7 = composer3.changedInstance(clock23) | composer3.changedInstance(clock24);
                        Object objRememberedValue12 = composer3.rememberedValue();
                        if (zChanged7 || objRememberedValue12 == empty) {
                            objRememberedValue12 = new ActionPairCallback(clock23, clock24, 1);
                            composer3.updateRememberedValue(objRememberedValue12);
                        }
                        UiUtils.textButton((Clock2) objRememberedValue12, null, false, null, null, null, ByteArrays2.subtitleContent, composer3, 805306368, 510);
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceGroup(1021282958);
                        composer3.endGroup(false);
                    }
                    // Same pattern for extra, using mode 2 of ActionPairCallback.
                    if (clock25 != null) {
                        composer3.startReplaceGroup(1021482722);
                        boolean zChanged8 = composer3.changedInstance(clock23) | composer3.changedInstance(clock25);
                        Object objRememberedValue13 = composer3.rememberedValue();
                        if (zChanged8 || objRememberedValue13 == empty) {
                            objRememberedValue13 = new ActionPairCallback(clock23, clock25, 2);
                            composer3.updateRememberedValue(objRememberedValue13);
                        }
                        UiUtils.textButton((Clock2) objRememberedValue13, null, false, null, null, null, ByteArrays2.actionContent, composer3, 805306368, 510);
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceGroup(1021678766);
                        composer3.endGroup(false);
                    }
                    // Two dialog flags, each remembered once and starting false. They are used
                    // only when a container is present.
                    Object objRememberedValue20 = composer3.rememberedValue();
                    if (objRememberedValue20 == empty) {
                        objRememberedValue20 = PropertyFactory.create(Boolean.FALSE);
                        composer3.updateRememberedValue(objRememberedValue20);
                    }
                    MutableProperty mutableProperty5 = (MutableProperty) objRememberedValue20;
                    Object objRememberedValue21 = composer3.rememberedValue();
                    if (objRememberedValue21 == empty) {
                        objRememberedValue21 = PropertyFactory.create(Boolean.FALSE);
                        composer3.updateRememberedValue(objRememberedValue21);
                    }
                    MutableProperty mutableProperty6 = (MutableProperty) objRememberedValue21;
                    if (appContainer2 != null) {
                        composer3.startReplaceGroup(1025774858);
                        BoxMeasurePolicy boxMeasurePolicyBoxLayout8 = BoxLayouts.boxLayout(new SizeSpec(8.0f, new Preconditions(8)), leftAlignment, composer3, 0);
                        int iHashCode12 = Long.hashCode(composer3.compoundKeyHash);
                        CompositionGroup compositionGroupCurrentKey12 = composer3.currentKey();
                        ModifierChain modifierMaterialize12 = ModifierUtils.materialize(composer3, families);
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(ComposeNodes.SET_NODE);
                        } else {
                            composer3.useNode();
                        }
                        CoroutineUtils.ensureSlot(valueProvider4, composer3, boxMeasurePolicyBoxLayout8);
                        CoroutineUtils.ensureSlot(valueProvider3, composer3, compositionGroupCurrentKey12);
                        StringFormat.writeAndFlush(iHashCode12, composer3, valueProvider2, composer3);
                        CoroutineUtils.ensureSlot(valueProvider, composer3, modifierMaterialize12);
                        Object objRememberedValue22 = composer3.rememberedValue();
                        if (objRememberedValue22 == empty) {
                            objRememberedValue22 = new StateResetAction(mutableProperty5, 2);
                            composer3.updateRememberedValue(objRememberedValue22);
                        }
                        UiUtils.textButton((Clock2) objRememberedValue22, null, false, null, null, null, ByteArrays2.topContent, composer3, 805306374, 510);
                        Object objRememberedValue23 = composer3.rememberedValue();
                        if (objRememberedValue23 == empty) {
                            objRememberedValue23 = new StateResetAction(mutableProperty6, 3);
                            composer3.updateRememberedValue(objRememberedValue23);
                        }
                        UiUtils.textButton((Clock2) objRememberedValue23, null, false, null, null, null, ByteArrays2.bottomContent, composer3, 805306374, 510);
                        composer3.endGroup(true);
                        TextFields.Text(NumericHelpers.getStringRes(2131689601, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, UiTextStyle.ChannelSubtitle.resolve(), composer3, 0, 0, 131070);
                        // Each dialog is composed only while its flag is true. Its callback is a
                        // StateResetAction on the same flag.
                        if ((Boolean) mutableProperty5.getValue()) {
                            composer3.startReplaceGroup(1026456114);
                            Object objRememberedValue24 = composer3.rememberedValue();
                            if (objRememberedValue24 == empty) {
                                objRememberedValue24 = new StateResetAction(mutableProperty5, 4);
                                composer3.updateRememberedValue(objRememberedValue24);
                            }
                            ContainerDialogs.optionsDialog(appContainer2, (Clock2) objRememberedValue24, composer3, 48);
                            composer3.endGroup(false);
                        } else {
                            composer3.startReplaceGroup(1026575278);
                            composer3.endGroup(false);
                        }
                        if ((Boolean) mutableProperty6.getValue()) {
                            composer3.startReplaceGroup(1026623824);
                            Object objRememberedValue25 = composer3.rememberedValue();
                            if (objRememberedValue25 == empty) {
                                objRememberedValue25 = new StateResetAction(mutableProperty6, 5);
                                composer3.updateRememberedValue(objRememberedValue25);
                            }
                            ContainerDialogs.confirmDialog(appContainer2, (Clock2) objRememberedValue25, composer3, 48);
                            composer3.endGroup(false);
                        } else {
                            composer3.startReplaceGroup(1026744910);
                            composer3.endGroup(false);
                        }
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceGroup(1026762766);
                        composer3.endGroup(false);
                    }
    }
}
