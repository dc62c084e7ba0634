/*
 * Builds the update screen's body for a Compose composer: unless the composer lets it skip, it
 * emits one scrollable column node, shows the manifest's version lines when a manifest is present,
 * then reads the install state and shows only that state's text and actions. Each click handler
 * and the footer are kept in the composer's remembered slots and rebuilt only when an input they
 * capture reports a change or the slot is still empty. A state that matches no branch shows
 * nothing and leaves through onBack from a launched effect. The fields are typed Object and cast
 * back inside i.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

import android.os.Build;

import ch.valtevia.player.update.ApkAvailableState;
import ch.valtevia.player.update.UpdateManager;
import ch.valtevia.player.update.UpdateManifest;

import java.util.Locale;

/**
 * Content of UpdateScreens.showUpdateContainer: the offered version, then what the install state
 * allows (download, progress, install, retry) and an OK footer. Moved out of UpdateStateLambda
 * (its variant 3, the default branch); focusRequester goes in fifth, updateManager in fourth and
 * onBack in sixth.
 */
public final class UpdateContainerContent implements rx1 {
    /**
     * Cast back in i as manifest, palette and locale; a value of another type fails only there,
     * with a ClassCastException when the body runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Read on every run of the body, so a new install state recomposes it and switches the branch
     * shown.
     */
    public final MutableState state;
    public final Object fifth;
    public final Object sixth;

    /**
     * The manifest may be null; the body then leaves out the version lines but still shows the
     * state's content.
     */
    public UpdateContainerContent(UpdateManifest updateManifest, ThemePalette palette, Locale locale, FocusRequester focusRequester, UpdateManager updateManager, bx1 onBack, MutableState installState) {
        this.first = updateManifest;
        this.second = palette;
        this.third = locale;
        this.fifth = focusRequester;
        this.fourth = updateManager;
        this.sixth = onBack;
        this.state = installState;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        String concat;
        // Used only when the composer is inserting, to create the column's node for the first
        // time.
        Function0 nodeFactory = lr2.u2;
        // Compared with each remembered value: equality means the slot was never filled, so the
        // cached object must be built now.
        Object empty = qj0.a;
        // Returned as the body's result and also passed as the key of the fallback effect.
        Object unit = vh6.a;
        Composer composer4 = (Composer) obj;
        int flags4 = (Integer) obj2;
        // The low two bits of flags let the composer skip this body when nothing it reads has
        // changed; skipToGroupEnd below then keeps the previous output.
        if (composer4.shouldExecute((flags4 & 3) != 2, flags4 & 1)) {
            UpdateManifest updateManifest = (UpdateManifest) this.first;
            ThemePalette palette2 = (ThemePalette) this.second;
            Locale currentLocale = (Locale) this.third;
            FocusRequester focusRequester2 = (FocusRequester) this.fifth;
            UpdateManager updateManager = (UpdateManager) this.fourth;
            bx1 onBack = (bx1) this.sixth;
            ScrollState scrollState = zy2.U(composer4);
            Modifier companion2 = sh3.a;
            Modifier scrollModifier = zy2.V(companion2, scrollState, true);
            // The semantics lambda is stored once in its slot and reused on every later run.
            Object semantics = composer4.rememberedValue();
            if (semantics == empty) {
                semantics = new SemanticsLambda(3);
                composer4.updateRememberedValue(semantics);
            }
            Modifier contentModifier = ny1.u(kp4.u(scrollModifier, (dx1) semantics));
            MeasurePolicy column = yf0.a(new sn(16.0F, new ka1(8)), h22.Q1, composer4, 0);
            int columnHash = Long.hashCode(composer4.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer4.getCurrentCompositionLocalMap();
            Modifier columnModifier = d10.w(composer4, contentModifier);
            kj0.e.getClass();
            // Children may only be emitted between this start and endNode at the end; the node's
            // measure policy, composition locals, key hash and modifier are set first, before any
            // child.
            composer4.startReusableNode();
            // A fresh node is created on first composition, otherwise the existing node is reused
            // in place.
            if (composer4.getInserting()) {
                composer4.createNode(nodeFactory);
            } else {
                composer4.useNode();
            }
            hn2.u0(p05.M1, composer4, column);
            hn2.u0(p05.L1, composer4, columnLocals);
            hn2.u0(p05.N1, composer4, Integer.valueOf(columnHash));
            hn2.t0(composer4);
            hn2.u0(p05.K1, composer4, columnModifier);
            // Distinct group keys keep the slot tables of the two branches apart; the null branch
            // still opens an empty group so the slot layout stays consistent between runs.
            if (updateManifest != null) {
                composer4.startReplaceGroup(971438235);
                y76.b(jn2.g0(2131690213, new Object[]{updateManifest.versionName}, composer4), null, palette2.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.NowPlayingTitle.style(), composer4, 0, 0, 131066);
                // Joins the build-and-date text and a second formatted string with " · " into one
                // muted subtitle line.
                y76.b(StringHelpers.concat3(jn2.g0(2131690212, new Object[]{updateManifest.build, updateManifest.date}, composer4), " · ", jn2.g0(2131690225, new Object[]{"20260927.1846"}, composer4)), null, palette2.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ChannelSubtitle.style(), composer4, 0, 0, 131066);
                composer4.endReplaceGroup();
            } else {
                composer4.startReplaceGroup(972030211);
                composer4.endReplaceGroup();
            }
            // The state's value must be an InstallState, or this cast throws.
            InstallState installState = (InstallState) this.state.getValue();
            if (installState instanceof ApkAvailableState) {
                composer4.startReplaceGroup(972167510);
                ApkAvailableState apkAvailableState = (ApkAvailableState) installState;
                UpdateManifest availableManifest = apkAvailableState.manifest;
                // whatsNewFor returning null leaves out both the notes heading and the notes text.
                String language = currentLocale.getLanguage();
                language.getClass();
                String releaseNotes = availableManifest.whatsNewFor(language);
                if (releaseNotes == null) {
                    composer4.startReplaceGroup(972202291);
                    composer4.endReplaceGroup();
                } else {
                    composer4.startReplaceGroup(972202292);
                    y76.b(jn2.f0(2131690241, composer4), null, palette2.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ChannelSubtitle.style(), composer4, 0, 0, 131066);
                    y76.b(releaseNotes, null, palette2.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 6, 0, null, AppTypography.ChannelTitle.style(), composer4, 0, 24960, 110586);
                    composer4.endReplaceGroup();
                }
                wn2.e(composer4, we2.u0(companion2, 0.0F, 8.0F, 0.0F, 0.0F, 13));
                String installLabel = jn2.f0(2131690216, composer4);
                // Bitwise | makes every changed call run; each one reads a slot, and a
                // short-circuit || would skip some and put the composer's slots out of step.
                boolean managerChanged = composer4.changedInstance(updateManager);
                boolean installChanged = composer4.changed(installState) | managerChanged;
                Object onInstall = composer4.rememberedValue();
                if (installChanged || onInstall == empty) {
                    // UpdateActionLambda starts the download only while the manager's state is
                    // still this same offer, so a click that lands after the state moved on does
                    // nothing.
                    onInstall = new UpdateActionLambda(15, updateManager, apkAvailableState);
                    composer4.updateRememberedValue(onInstall);
                }
                // The focus requester is attached to the install row, so that row takes focus in
                // this state.
                UpdateScreens.showClickableRow(installLabel, focusRequester2, (bx1) onInstall, composer4, 48);
                boolean footerChanged = composer4.changedInstance(updateManifest) | composer4.changedInstance(updateManager) | composer4.changed(onBack);
                Object footer = composer4.rememberedValue();
                if (footerChanged || footer == empty) {
                    // The last argument only marks the state; every footer dismisses the same way.
                    footer = new UpdateFooterLambda(updateManifest, updateManager, onBack, 0);
                    composer4.updateRememberedValue(footer);
                }
                // No requester is passed here, because the install row above holds it.
                UpdateScreens.showActionButton((bx1) (cy1) footer, null, composer4, 0, 2);
                y76.b(jn2.f0(2131690236, composer4), null, palette2.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ChannelSubtitle.style(), composer4, 0, 0, 131066);
                composer4.endReplaceGroup();
            } else if (installState instanceof Downloading) {
                composer4.startReplaceGroup(973791042);
                // A null progress means the total size is unknown, so a text without a percentage
                // is shown instead.
                Float progress = ((Downloading) installState).progress();
                if (progress != null) {
                    composer4.startReplaceGroup(973902022);
                    // The fraction becomes a whole percent by truncation: 0.457 gives 45.7, then
                    // 45.
                    concat = jn2.g0(2131690217, new Object[]{(int) (progress.floatValue() * 100.0f)}, composer4);
                    composer4.endReplaceGroup();
                } else {
                    concat = StringHelpers.applySettings(composer4, 974031416, 2131690218, composer4, false);
                }
                y76.b(concat, null, palette2.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ChannelTitle.style(), composer4, 0, 0, 131066);
                boolean footerChanged = composer4.changedInstance(updateManifest) | composer4.changedInstance(updateManager) | composer4.changed(onBack);
                Object footer = composer4.rememberedValue();
                if (footerChanged || footer == empty) {
                    footer = new UpdateFooterLambda(updateManifest, updateManager, onBack, 1);
                    composer4.updateRememberedValue(footer);
                }
                // With no clickable row in this state, the footer button gets the focus requester
                // instead.
                UpdateScreens.showActionButton((bx1) (cy1) footer, focusRequester2, composer4, 48, 0);
                composer4.endReplaceGroup();
            } else if (installState instanceof Verifying) {
                composer4.startReplaceGroup(974457418);
                y76.b(jn2.f0(2131690240, composer4), null, palette2.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ChannelTitle.style(), composer4, 0, 0, 131066);
                composer4.endReplaceGroup();
            } else if (installState instanceof ReadyToInstall) {
                composer4.startReplaceGroup(974762148);
                // The device's SDK level (29 or later, or lower) picks which of two texts is
                // shown.
                y76.b(jn2.f0(Build.VERSION.SDK_INT >= 29 ? 2131690233 : 2131690232, composer4), null, palette2.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ChannelSubtitle.style(), composer4, 0, 0, 131066);
                // When the app may not request package installs, the permission prompt is shown
                // above the install row.
                if (!updateManager.context.getPackageManager().canRequestPackageInstalls()) {
                    composer4.startReplaceGroup(975015542);
                    UpdateScreens.showInstallPermissionPrompt(updateManager, composer4, 0);
                    composer4.endReplaceGroup();
                } else {
                    composer4.startReplaceGroup(975089539);
                    composer4.endReplaceGroup();
                }
                String installLabel = jn2.f0(2131690224, composer4);
                boolean managerChanged = composer4.changedInstance(updateManager);
                Object onInstall = composer4.rememberedValue();
                // Rebuilt only when the manager instance changes; the state is not part of the
                // check because this handler captures only the manager.
                if (managerChanged || onInstall == empty) {
                    onInstall = new UpdateTask(updateManager, 1);
                    composer4.updateRememberedValue(onInstall);
                }
                UpdateScreens.showClickableRow(installLabel, focusRequester2, (bx1) onInstall, composer4, 48);
                boolean footerChanged = composer4.changedInstance(updateManifest) | composer4.changedInstance(updateManager) | composer4.changed(onBack);
                Object footer = composer4.rememberedValue();
                if (footerChanged || footer == empty) {
                    footer = new UpdateFooterLambda(updateManifest, updateManager, onBack, 2);
                    composer4.updateRememberedValue(footer);
                }
                UpdateScreens.showActionButton((bx1) (cy1) footer, null, composer4, 0, 2);
                composer4.endReplaceGroup();
            } else if (installState instanceof Installing) {
                composer4.startReplaceGroup(975491392);
                // awaitingUser picks both the group key and the text, so the two cases keep
                // separate slot groups.
                y76.b(StringHelpers.applySettings(composer4, ((Installing) installState).awaitingUser ? 1971131694 : 1971133385, ((Installing) installState).awaitingUser ? 2131690227 : 2131690226, composer4, false), null, palette2.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ChannelTitle.style(), composer4, 0, 0, 131066);
                composer4.endReplaceGroup();
            } else if (installState instanceof UpdateFailed) {
                composer4.startReplaceGroup(975873963);
                UpdateFailed failure = (UpdateFailed) installState;
                // A blocked unknown-sources install shows the permission prompt and a row built on
                // UpdateTask kind 2; any other reason shows its message and a retry row built on
                // kind 3.
                if (failure.reason == FailureReason.UnknownSourcesBlocked) {
                    composer4.startReplaceGroup(975934351);
                    UpdateScreens.showInstallPermissionPrompt(updateManager, composer4, 0);
                    String settingsLabel = jn2.f0(2131690224, composer4);
                    boolean managerChanged = composer4.changedInstance(updateManager);
                    Object onOpenSettings = composer4.rememberedValue();
                    if (managerChanged || onOpenSettings == empty) {
                        onOpenSettings = new UpdateTask(updateManager, 2);
                        composer4.updateRememberedValue(onOpenSettings);
                    }
                    UpdateScreens.showClickableRow(settingsLabel, focusRequester2, (bx1) onOpenSettings, composer4, 48);
                    composer4.endReplaceGroup();
                } else {
                    composer4.startReplaceGroup(976406047);
                    // The message comes from UpdateScreens.getErrorMessage, based on the failure.
                    String error = UpdateScreens.getErrorMessage(failure, composer4);
                    y76.b(error, null, palette2.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ChannelTitle.style(), composer4, 0, 0, 131066);
                    String retryLabel = jn2.f0(2131690234, composer4);
                    boolean managerChanged = composer4.changedInstance(updateManager);
                    Object onRetry = composer4.rememberedValue();
                    if (managerChanged || onRetry == empty) {
                        onRetry = new UpdateTask(updateManager, 3);
                        composer4.updateRememberedValue(onRetry);
                    }
                    UpdateScreens.showClickableRow(retryLabel, focusRequester2, (bx1) onRetry, composer4, 48);
                    composer4.endReplaceGroup();
                }
                // The footer sits outside both inner groups, so both failure kinds share it.
                boolean footerChanged = composer4.changedInstance(updateManifest) | composer4.changedInstance(updateManager) | composer4.changed(onBack);
                Object footer = composer4.rememberedValue();
                if (footerChanged || footer == empty) {
                    footer = new UpdateFooterLambda(updateManifest, updateManager, onBack, 3);
                    composer4.updateRememberedValue(footer);
                }
                UpdateScreens.showActionButton((bx1) (cy1) footer, null, composer4, 0, 2);
                composer4.endReplaceGroup();
            } else {
                // Idle, checking or up-to-date states fall here: nothing is drawn, and the effect
                // sends the user back.
                composer4.startReplaceGroup(977002735);
                boolean backChanged = composer4.changed(onBack);
                Object effect = composer4.rememberedValue();
                if (backChanged || effect == empty) {
                    effect = new UpdateEffectLambda(onBack, null, 0);
                    composer4.updateRememberedValue(effect);
                }
                // Its key is the constant unit value, so the effect does not restart on
                // recomposition while this branch stays in place; it runs again only if the branch
                // is left and re-entered.
                p57.i((rx1) effect, composer4, unit);
                composer4.endReplaceGroup();
            }
            // Closes the column node opened before the version lines, after every branch has
            // emitted its children.
            composer4.endNode();
        } else {
            // The skip path emits nothing new and keeps the earlier output.
            composer4.skipToGroupEnd();
        }
        return unit;
    }
}
