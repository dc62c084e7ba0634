/*
 * Composable screens for an in-app APK update flow, written directly against the Compose Composer
 * API. showUpdateContainer observes UpdateManager.state, takes the UpdateManifest that most
 * install states carry, registers a back handler and a focus effect keyed on the state's class,
 * and hosts UpdateContainerContent. showUpdateScreen turns the current InstallState into manifest
 * details, an optional error label, an optional install-permission prompt, a primary info card
 * with an optional UpdateTask action, and a second card while an APK is available. Each composable
 * starts a restart group and folds parameter change checks into a dirty bit mask. It skips its
 * body when nothing changed and registers a recompose lambda with the same arguments. Click
 * handlers and intents are cached in remembered slots and rebuilt when an input changes or the
 * slot still holds the qj0.a sentinel.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;

import ch.valtevia.player.update.ApkAvailableState;
import ch.valtevia.player.update.UpdateManager;
import ch.valtevia.player.update.UpdateManifest;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Arrays;
import java.util.Locale;

public abstract class UpdateScreens {

   /**
    * Draws one line of text with the ChannelSubtitle style. Bit 2 of $default marks color as
    * omitted, and the theme's textSecondary is then used instead.
    */
   public static final void showLabel(String text, long color, Composer composer, int $changed, int $default) {
      composer.startRestartGroup(-1375378576);
      // Bits 1 to 3 describe text: 4 when the composer sees a new value and 2 when it does not.
      // Caller-supplied bits in $changed are kept as they are.
      int flags = $changed | (composer.changed(text) ? 4 : 2);
      int colorFlags;
      // Color is compared only when the caller supplied it. A defaulted color is reported as
      // unchanged (16) in bits 4 to 6.
      if (($default & 2) == 0 && composer.changed(color)) {
         colorFlags = 32;
      } else {
         colorFlags = 16;
      }
      int dirty = flags | colorFlags;
      // Mask 0x13 keeps bit 0, bit 1 and bit 4. The result equals 18 only when text reports 2,
      // color reports 16 and bit 0 is clear. So the body runs unless neither argument changed.
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         composer.startDefaults();
         // When skipping is allowed and defaults are still valid, the defaults section is skipped.
         // The color bits are cleared so the defaulted value is not treated as a tracked argument.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 2) != 0) {
               dirty &= ~0x70;
            }
         } else if (($default & 2) != 0) {
            // Without an explicit color the subtitle color of the theme is used.
            color = ((ThemePalette) composer.consume(SurfacePalette.brush)).textSecondary;
            // The resolved theme color counts as a default, so its change bits are cleared just as
            // in the skip branch.
            dirty &= ~0x70;
         }
         composer.endDefaults();
         TextStyle style = AppTypography.ChannelSubtitle.style();
         // The text bits stay in 0xe, and the color bits move three places into 0x380. For
         // example, a changed color 32 becomes 256 for the callee.
         y76.b(text, we2.r0(sh3.a, 16.0F, 4.0F), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer,
               dirty & 0xe | dirty << 3 & 0x380, 0, 131064);
      } else {
         composer.skipToGroupEnd();
      }
      // endRestartGroup returns null when nothing in the body read observable state. Otherwise the
      // RetryCall lambda calls showLabel again with the same text, color and flags. The color
      // passed here may already be the resolved theme color.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RetryCall($changed, $default, color, text));
      }
   }

   /**
    * Shows the description inside a clickable container built by we2.i. The focus requester is
    * attached to the container's modifier together with the full-width modifier from hi5.e.
    */
   public static final void showClickableRow(String description, FocusRequester awaitable, bx1 onClick, Composer composer, int $changed) {
      composer.startRestartGroup(-1215878637);
      // description reports 4 or 2 in bits 1 to 3, and onClick reports 256 or 128 in bits 7 to 9.
      // awaitable is not compared, so its slot is left at zero.
      int dirty = (composer.changed(description) ? 4 : 2) | $changed | (composer.changedInstance(onClick) ? 256 : 128);
      // Mask 0x93 keeps bits 0, 1, 4 and 7. It equals 146 (2 + 16 + 128) only when every slot
      // reports unchanged and bit 0 is clear.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // Shifting right by three moves onClick's bits into the callee's second slot: 256 >> 3 is
         // 32, and 128 >> 3 is 16.
         we2.i(false, onClick, us4.v(hi5.e(sh3.a, 1.0F), awaitable), null, 0.0F,
               p57.n0(291323796, new LabelContent(2, description), composer), composer,
               dirty >> 3 & 0x70 | 0x30006, 24);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ClickableRowRecomposer(description, awaitable, onClick));
      }
   }

   /**
    * Shows a single action inside a row node whose layout is built inline. Bit 2 of $default means
    * no focus requester was given.
    */
   public static final void showActionButton(bx1 onClick, FocusRequester awaitable, Composer composer, int $changed, int $default) {
      composer.startRestartGroup(-981788392);
      int dirty = (composer.changedInstance(onClick) ? 4 : 2) | $changed;
      int defaultRequester = $default & 2;
      if (defaultRequester != 0) {
         // A defaulted requester is marked 0x30 so that its slot never counts as changed. An
         // explicit one is compared only when the caller left its bits at zero.
         dirty |= 0x30;
      } else if (($changed & 0x30) == 0) {
         dirty |= composer.changed(awaitable) ? 32 : 16;
      }
      FocusRequester requester;
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         // With the default in effect, requester is null and the button keeps the plain base
         // modifier.
         if (defaultRequester != 0) {
            requester = null;
         } else {
            requester = awaitable;
         }
         Modifier base = sh3.a;
         Modifier rowModifier = hi5.e(base, 1.0F);
         // The same node sequence is used for every layout in this document. A measure policy is
         // built, the composite key hash and current locals are read, and the modifier is
         // materialized. The node is then created on first insertion or reused on later passes.
         MeasurePolicy measurePolicy = b15.a(un.b, h22.N1, composer, 6);
         int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = d10.w(composer, rowModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(lr2.u2);
         } else {
            composer.useNode();
         }
         // The four setters (p05.M1, L1, N1, K1) run in this order between node start and endNode.
         // They apply the measure policy, the locals, the compound hash and the modifier.
         hn2.u0(p05.M1, composer, measurePolicy);
         hn2.u0(p05.L1, composer, localMap);
         Integer compoundHash = hashCode;
         hn2.u0(p05.N1, composer, compoundHash);
         hn2.t0(composer);
         hn2.u0(p05.K1, composer, materialized);
         // onClick's change bits move from bits 1 to 3 into the callee's second slot: 4 << 3 is
         // 32.
         we2.m(jn2.f0(2131690230, composer), onClick, requester != null ? us4.v(base, requester) : base, composer,
               dirty << 3 & 0x70, 0);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
         // When the body is skipped, the explicit requester is kept so that the recompose lambda
         // gets a value. With a defaulted requester, though, bit 2 of $default is still passed on.
         requester = awaitable;
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ActionButtonRecomposer($changed, $default, 2, onClick, requester));
      }
   }

   /**
    * Shows a column with a title and subtitle. Below it, a button row appears only when the system
    * settings screen for unknown app sources can be opened for this package.
    */
   public static final void showInstallPermissionPrompt(UpdateManager updateManager, Composer composer, int $changed) {
      composer.startRestartGroup(-1289544166);
      int dirty = $changed | (composer.changedInstance(updateManager) ? 4 : 2);
      // With only one tracked parameter, mask 3 keeps bits 0 and 1. The result equals 2 only when
      // updateManager reports unchanged and bit 0 is clear.
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         ThemePalette colors = (ThemePalette) composer.consume(SurfacePalette.brush);
         Context context = (Context) composer.consume(qa.b);
         Modifier base = sh3.a;
         Modifier columnModifier = we2.r0(hi5.e(base, 1.0F), 16.0F, 4.0F);
         // The column policy is built with an sn spacing of 2.0F and a ka1(8) argument. The same
         // values are used in showManifestDetails.
         MeasurePolicy columnPolicy = yf0.a(new sn(2.0F, new ka1(8)), h22.Q1, composer, 6);
         int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = d10.w(composer, columnModifier);
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 nodeFactory = lr2.u2;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         Function2 setMeasurePolicy = p05.M1;
         hn2.u0(setMeasurePolicy, composer, columnPolicy);
         Function2 setLocalMap = p05.L1;
         hn2.u0(setLocalMap, composer, localMap);
         Integer compoundHash = hashCode;
         Function2 setCompoundHash = p05.N1;
         hn2.u0(setCompoundHash, composer, compoundHash);
         hn2.t0(composer);
         Function2 setModifier = p05.K1;
         hn2.u0(setModifier, composer, materialized);
         String title = jn2.f0(2131690238, composer);
         TextStyle titleStyle = AppTypography.ChannelTitle.style();
         y76.b(title, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
         String subtitle = jn2.f0(2131690237, composer);
         TextStyle subtitleStyle = AppTypography.ChannelSubtitle.style();
         y76.b(subtitle, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
         composer.endNode();
         boolean managerChanged = composer.changed(updateManager);
         Object remembered = composer.rememberedValue();
         Object empty = qj0.a;
         // The intent is rebuilt only for a different manager or on first composition. On later
         // passes, the cached result, which is either an intent or null, is reused without
         // querying the package manager again.
         if (managerChanged || remembered == empty) {
            // The settings screen for unknown sources is only offered when some activity can handle it.
            Context managerContext = updateManager.context;
            Intent settingsIntent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                  Uri.parse("package:" + managerContext.getPackageName()));
            // resolveActivity returns null when no activity handles the intent. In that case null
            // is cached and the button row is left out.
            remembered = settingsIntent.resolveActivity(managerContext.getPackageManager()) == null ? null : settingsIntent;
            composer.updateRememberedValue(remembered);
         }
         Intent intent = (Intent) remembered;
         if (intent != null) {
            // Each branch has its own replace-group key (1672999793 or 1673267912). This lets the
            // composer tell the branches apart when the intent switches between present and
            // absent.
            composer.startReplaceGroup(1672999793);
            Modifier rowModifier = we2.s0(hi5.e(base, 1.0F), 16.0F, 0.0F, 2);
            MeasurePolicy rowPolicy = b15.a(un.a, h22.N1, composer, 0);
            int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = d10.w(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            hn2.u0(setMeasurePolicy, composer, rowPolicy);
            hn2.u0(setLocalMap, composer, rowLocalMap);
            // The row gets the same setters as the column, but the compound hash step goes through
            // jf0.q.
            jf0.q(rowHashCode, composer, setCompoundHash, composer);
            hn2.u0(setModifier, composer, rowMaterialized);
            String buttonText = jn2.f0(2131690231, composer);
            // The non-short-circuit | makes both changedInstance calls run on every pass.
            boolean intentChanged = composer.changedInstance(context) | composer.changedInstance(intent);
            Object onClick = composer.rememberedValue();
            if (intentChanged || onClick == empty) {
               // IntentLauncher holds the context and intent. It is recreated only when either of
               // them is a new instance.
               onClick = new IntentLauncher(context, intent);
               composer.updateRememberedValue(onClick);
            }
            we2.m(buttonText, (bx1) onClick, null, composer, 0, 4);
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1673267912);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ManagerRecomposer(updateManager, $changed, 0));
      }
   }

   /**
    * Shows a full-width clickable card whose content is built by InfoCardContent from the title,
    * description and theme colors. Bit 8 of $default means the modifier was omitted.
    */
   public static final void showInfoCard(String title, String description, bx1 onClick, Modifier modifier, Composer composer, int $changed, int $default) {
      composer.startRestartGroup(-274766541);
      int flags = $changed | (composer.changed(title) ? 4 : 2) | (composer.changed(description) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
      int defaultModifier = $default & 8;
      int dirty;
      Modifier cardModifier;
      if (defaultModifier != 0) {
         // 0xc00 marks a defaulted modifier as unchanged. When the body runs, the modifier is then
         // replaced by sh3.a.
         dirty = flags | 0xc00;
         cardModifier = modifier;
      } else {
         cardModifier = modifier;
         dirty = flags | (composer.changed(modifier) ? 2048 : 1024);
      }
      // Mask 0x493 keeps bit 0 and one bit from each of the four slots. It equals 1170 (2 + 16 +
      // 128 + 1024) only when all four slots report unchanged.
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         if (defaultModifier != 0) {
            cardModifier = sh3.a;
         }
         ThemePalette colors = (ThemePalette) composer.consume(SurfacePalette.brush);
         we2.i(false, onClick, hi5.e(cardModifier, 1.0F), null, 0.0F,
               p57.n0(-43018158, new InfoCardContent(title, description, colors), composer), composer,
               dirty >> 3 & 0x70 | 0x30006, 24);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // When the body ran, cardModifier is the resolved modifier, so recomposition receives
         // that instead of the caller's argument.
         scope.updateScope(new InfoCardRecomposer(title, description, onClick, cardModifier, $changed, $default));
      }
   }

   /**
    * Shows a column with the manifest's version title, a build-and-date subtitle and, when notes
    * exist for the language, a spacer, an accent-colored header and the notes.
    */
   public static final void showManifestDetails(UpdateManifest manifest, String language, Composer composer, int $changed) {
      composer.startRestartGroup(287155089);
      int dirty = $changed | (composer.changedInstance(manifest) ? 4 : 2) | (composer.changed(language) ? 32 : 16);
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         ThemePalette colors = (ThemePalette) composer.consume(SurfacePalette.brush);
         Modifier base = sh3.a;
         Modifier columnModifier = we2.r0(hi5.e(base, 1.0F), 16.0F, 4.0F);
         MeasurePolicy columnPolicy = yf0.a(new sn(2.0F, new ka1(8)), h22.Q1, composer, 6);
         int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = d10.w(composer, columnModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(lr2.u2);
         } else {
            composer.useNode();
         }
         hn2.u0(p05.M1, composer, columnPolicy);
         hn2.u0(p05.L1, composer, localMap);
         Integer compoundHash = hashCode;
         hn2.u0(p05.N1, composer, compoundHash);
         hn2.t0(composer);
         hn2.u0(p05.K1, composer, materialized);
         // jn2.g0 formats a string resource with arguments: the version name here, and the build
         // and date on the next formatted line.
         String title = jn2.g0(2131690213, new Object[]{manifest.versionName}, composer);
         TextStyle titleStyle = AppTypography.ChannelTitle.style();
         y76.b(title, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
         String subtitle = jn2.g0(2131690212, new Object[]{manifest.build, manifest.date}, composer);
         AppTypography subtitleToken = AppTypography.ChannelSubtitle;
         TextStyle subtitleStyle = subtitleToken.style();
         y76.b(subtitle, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
         // whatsNewFor returns null when there are no notes for the language. The empty group with
         // key -1216832535 then keeps the composer's group structure consistent.
         String notes = manifest.whatsNewFor(language);
         if (notes == null) {
            composer.startReplaceGroup(-1216832535);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1216832534);
            wn2.e(composer, we2.u0(base, 0.0F, 2.0F, 0.0F, 0.0F, 13));
            String notesHeader = jn2.f0(2131690241, composer);
            TextStyle headerStyle = subtitleToken.style();
            y76.b(notesHeader, null, colors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0, 131066);
            TextStyle notesStyle = subtitleToken.style();
            y76.b(notes, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, notesStyle, composer, 0, 0, 131066);
            composer.endReplaceGroup();
         }
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PairRecomposer($changed, 3, manifest, language));
      }
   }

   /**
    * Shows the full update screen for the current install state. This includes the header,
    * manifest details, permission prompt, error label, a checking label, the primary card and,
    * while an APK is available, a second card.
    */
   public static final void showUpdateScreen(UpdateManager updateManager, Composer composer, int $changed) {
      composer.startRestartGroup(950500211);
      int dirty = $changed | (composer.changedInstance(updateManager) ? 4 : 2);
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         ThemePalette colors = (ThemePalette) composer.consume(SurfacePalette.brush);
         // Both manager properties are read through sl2.m, and their values are read through
         // getValue below.
         State state = sl2.m(updateManager.state, composer);
         State lastCheckMillis = sl2.m(updateManager.lastCheckState, composer);
         // Only the first locale of the current configuration is used. Its language selects the
         // release notes.
         Locale locale = ((Configuration) composer.consume(qa.a)).getLocales().get(0);
         Instant lastCheck = (Instant) lastCheckMillis.getValue();
         String sizeText = null;
         String lastCheckLabel;
         if (lastCheck != null) {
            // The instant is formatted with a medium date and short time in the device's default
            // zone. If there is no last check, a fallback string is loaded through xy1.l.
            lastCheckLabel = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
                  .withZone(ZoneId.systemDefault()).format(lastCheck);
         } else {
            lastCheckLabel = null;
         }
         if (lastCheckLabel == null) {
            lastCheckLabel = xy1.l(composer, -1397321501, 2131690229, composer, false);
         } else {
            composer.startReplaceGroup(-1397322989);
            composer.endReplaceGroup();
         }
         // After a check, the formatted time is wrapped in another string resource. When there has
         // been no check, the fallback text is used as it is.
         if ((Instant) lastCheckMillis.getValue() != null) {
            composer.startReplaceGroup(-1875685575);
            lastCheckLabel = jn2.g0(2131690228, new Object[]{lastCheckLabel}, composer);
         } else {
            composer.startReplaceGroup(-1875683603);
         }
         composer.endReplaceGroup();
         Object remembered = composer.rememberedValue();
         Object empty = qj0.a;
         // The requester in the remembered slot is reused. jf0.c is called only on first
         // composition.
         FocusRequester requester = (FocusRequester) (remembered == empty ? jf0.c(composer) : remembered);
         InstallState current = (InstallState) state.getValue();
         UpdateManifest manifest;
         // Checking, Idle, UpToDate and any other state without a manifest leave manifest null, so
         // showManifestDetails is skipped.
         if (!(current instanceof Checking)) {
            if (current instanceof ApkAvailableState) {
               manifest = ((ApkAvailableState) current).manifest;
            } else if (current instanceof Downloading) {
               manifest = ((Downloading) current).manifest;
            } else if (current instanceof Verifying) {
               manifest = ((Verifying) current).manifest;
            } else if (current instanceof ReadyToInstall) {
               manifest = ((ReadyToInstall) current).manifest;
            } else if (current instanceof Installing) {
               manifest = ((Installing) current).manifest;
            } else if (current instanceof UpdateFailed) {
               manifest = ((UpdateFailed) current).manifest;
            } else {
               manifest = null;
            }
         } else {
            manifest = null;
         }
         we2.l(jn2.f0(2131690235, composer), null, 0.0F, composer, 0, 6);
         if (manifest == null) {
            composer.startReplaceGroup(-366288767);
         } else {
            composer.startReplaceGroup(-366288766);
            String language = locale.getLanguage();
            showManifestDetails(manifest, language, composer, 8);
         }
         composer.endReplaceGroup();
         int unknownSourcesBlocked;
         if ((InstallState) state.getValue() instanceof UpdateFailed) {
            InstallState failedValue = (InstallState) state.getValue();
            // This flag is set only for an UpdateFailed whose reason is UnknownSourcesBlocked. It is
            // read again below to show the permission prompt, to hide the error label and to pick
            // the permission card.
            if (((UpdateFailed) failedValue).reason == FailureReason.UnknownSourcesBlocked) {
               unknownSourcesBlocked = 1;
            } else {
               unknownSourcesBlocked = 0;
            }
         } else {
            unknownSourcesBlocked = 0;
         }
         // The prompt is shown when unknown sources are blocked, or when the state asks for
         // permission and the app still cannot request installs. Because && and || short-circuit,
         // canRequestPackageInstalls is reached only in ReadyToInstall.
         if (unknownSourcesBlocked == 0
               && (!((InstallState) state.getValue() instanceof ReadyToInstall)
                     || updateManager.context.getPackageManager().canRequestPackageInstalls())) {
            composer.startReplaceGroup(-365945937);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-365989182);
            // Passes only updateManager's change bits (0xe) to the prompt.
            showInstallPermissionPrompt(updateManager, composer, dirty & 0xe);
            composer.endReplaceGroup();
         }
         InstallState latest = (InstallState) state.getValue();
         UpdateFailed failure;
         if (latest instanceof UpdateFailed) {
            failure = (UpdateFailed) latest;
         } else {
            failure = null;
         }
         // An UpdateFailed caused by blocked unknown sources gets no error label. That case is
         // covered by the prompt and by its own card.
         if (failure == null || unknownSourcesBlocked != 0) {
            failure = null;
         }
         if (failure == null) {
            composer.startReplaceGroup(-365878389);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-365878388);
            // With $default 0, the label uses the explicit textPrimary color.
            showLabel(getErrorMessage(failure, composer), colors.textPrimary, composer, 0, 0);
            composer.endReplaceGroup();
         }
         if ((InstallState) state.getValue() instanceof Checking) {
            composer.startReplaceGroup(-1397272179);
            // $default 2 marks color as omitted, so the 0L passed here is replaced by the theme's
            // textSecondary inside showLabel.
            showLabel(jn2.f0(2131690239, composer), 0L, composer, 0, 2);
         } else {
            composer.startReplaceGroup(-365708849);
         }
         composer.endReplaceGroup();
         InstallState value = (InstallState) state.getValue();
         cf6 card;
         // Idle and Checking share the card in the else branch at the end of this chain: a check
         // action (UpdateTask tag 0) described by the last-check label.
         if (!og2.k(value, Idle.INSTANCE) && !(value instanceof Checking)) {
            // UpToDate gets a card with the last-check label and no action, so NoAction is
            // substituted later.
            if (value instanceof UpToDate) {
               composer.startReplaceGroup(-1397260968);
               String title = jn2.f0(2131690215, composer);
               card = new cf6(title, lastCheckLabel, null);
               composer.endReplaceGroup();
            } else if (value instanceof ApkAvailableState) {
               composer.startReplaceGroup(-1397256772);
               String title = jn2.f0(2131690216, composer);
               ApkAvailableState available = (ApkAvailableState) value;
               String label = available.manifest.versionName;
               Number size = available.apk.size;
               if (size != null) {
                  // Size is shown in decimal megabytes.
                  Object[] args = new Object[1];
                  long sizeBytes = size.longValue();
                  Locale root = Locale.ROOT;
                  // Bytes are divided by 1E06, and Locale.ROOT keeps a dot as the decimal
                  // separator. For example, 12,345,678 bytes becomes 12.345678 and is shown as
                  // "12.3 MB".
                  args[0] = sizeBytes / 1E06;
                  sizeText = String.format(root, "%.1f MB", Arrays.copyOf(args, 1));
               }
               // The version name and sizeText, which is still null when the size is unknown, are
               // combined through jo.j1 and we0.h1 with a middle-dot separator.
               String description = we0.h1(jo.j1(new String[]{label, sizeText}), " \u00b7 ", null, null, null, 62);
               boolean managerChanged = composer.changedInstance(updateManager);
               Object onClick = composer.rememberedValue();
               if (managerChanged || onClick == empty) {
                  // Each action card builds UpdateTask with a different integer tag: 0, 4, 5, 6, 7
                  // or 8. Each lives in its own replace group, so the remembered slots do not
                  // collide.
                  onClick = new UpdateTask(updateManager, 4);
                  composer.updateRememberedValue(onClick);
               }
               bx1 action = (bx1) onClick;
               card = new cf6(title, description, action);
               composer.endReplaceGroup();
            } else {
               boolean downloading = value instanceof Downloading;
               String extra = "";
               if (downloading) {
                  composer.startReplaceGroup(-1397247422);
                  Number progress = ((Downloading) value).progress();
                  String progressTitle;
                  if (progress == null) {
                     composer.startReplaceGroup(-364966617);
                     composer.endReplaceGroup();
                     progressTitle = null;
                  } else {
                     composer.startReplaceGroup(-364966616);
                     // Progress is a fraction scaled to a whole percent with truncation. For
                     // example, 0.427F becomes 42.7 and then 42.
                     progressTitle = jn2.g0(2131690217, new Object[]{(int) (progress.floatValue() * 100.0F)}, composer);
                     composer.endReplaceGroup();
                  }
                  if (progressTitle == null) {
                     // When progress is unknown, a fallback title resource is used instead of a
                     // percentage.
                     progressTitle = xy1.l(composer, -1397243418, 2131690218, composer, false);
                  } else {
                     composer.startReplaceGroup(-1397246735);
                     composer.endReplaceGroup();
                  }
                  // Download progress, verification and installation cards have no action.
                  card = new cf6(progressTitle, "", null);
                  composer.endReplaceGroup();
               } else if (value instanceof Verifying) {
                  composer.startReplaceGroup(-1397238130);
                  String title = jn2.f0(2131690240, composer);
                  card = new cf6(title, "", null);
                  composer.endReplaceGroup();
               } else if (value instanceof ReadyToInstall) {
                  composer.startReplaceGroup(-1397234225);
                  String title = jn2.f0(2131690224, composer);
                  // From API level 29, a different description resource is chosen.
                  String description = jn2.f0(Build.VERSION.SDK_INT >= 29 ? 2131690233 : 2131690232, composer);
                  boolean managerChanged = composer.changedInstance(updateManager);
                  Object onClick = composer.rememberedValue();
                  if (managerChanged || onClick == empty) {
                     onClick = new UpdateTask(updateManager, 5);
                     composer.updateRememberedValue(onClick);
                  }
                  bx1 action = (bx1) onClick;
                  card = new cf6(title, description, action);
                  composer.endReplaceGroup();
               } else if (value instanceof Installing) {
                  composer.startReplaceGroup(-1397229321);
                  String title = jn2.f0(2131690226, composer);
                  // While the installer waits for user input, the card gets an extra description.
                  // Otherwise the description stays empty.
                  if (((Installing) value).awaitingUser) {
                     extra = xy1.l(composer, -1397226142, 2131690227, composer, false);
                  } else {
                     composer.startReplaceGroup(-364286261);
                     composer.endReplaceGroup();
                  }
                  card = new cf6(title, extra, null);
                  composer.endReplaceGroup();
               } else {
                  if (!(value instanceof UpdateFailed)) {
                     composer.startReplaceGroup(-1397267328);
                     composer.endReplaceGroup();
                     ka1.b();
                     return;
                  }
                  composer.startReplaceGroup(-1397221175);
                  if (unknownSourcesBlocked != 0) {
                     composer.startReplaceGroup(-364174628);
                     String title = jn2.f0(2131690224, composer);
                     String description = jn2.f0(Build.VERSION.SDK_INT >= 29 ? 2131690233 : 2131690232, composer);
                     boolean managerChanged = composer.changedInstance(updateManager);
                     Object onClick = composer.rememberedValue();
                     if (managerChanged || onClick == empty) {
                        // The title and description match ReadyToInstall, but UpdateTask
                        // gets tag 6 instead of 5.
                        onClick = new UpdateTask(updateManager, 6);
                        composer.updateRememberedValue(onClick);
                     }
                     bx1 action = (bx1) onClick;
                     card = new cf6(title, description, action);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-363962433);
                     // Other failures offer a retry-style action (tag 7) described by the
                     // last-check label. The error itself is already shown by the label above.
                     String title = jn2.f0(2131690234, composer);
                     boolean managerChanged = composer.changedInstance(updateManager);
                     Object onClick = composer.rememberedValue();
                     if (managerChanged || onClick == empty) {
                        onClick = new UpdateTask(updateManager, 7);
                        composer.updateRememberedValue(onClick);
                     }
                     bx1 action = (bx1) onClick;
                     card = new cf6(title, lastCheckLabel, action);
                     composer.endReplaceGroup();
                  }
                  composer.endReplaceGroup();
               }
            }
         } else {
            composer.startReplaceGroup(-1397265740);
            String title = jn2.f0(2131690214, composer);
            boolean managerChanged = composer.changedInstance(updateManager);
            Object onClick = composer.rememberedValue();
            if (managerChanged || onClick == empty) {
               onClick = new UpdateTask(updateManager, 0);
               composer.updateRememberedValue(onClick);
            }
            bx1 action = (bx1) onClick;
            card = new cf6(title, lastCheckLabel, action);
            composer.endReplaceGroup();
         }
         String cardTitle = (String) card.c;
         String cardDescription = (String) card.d;
         bx1 cardAction = (bx1) card.q;
         // A card without an action gets a NoAction instance. It is cached without keys, so the
         // same instance is kept for the life of this slot.
         if (cardAction == null) {
            composer.startReplaceGroup(-363745619);
            Object noAction = composer.rememberedValue();
            if (noAction == empty) {
               noAction = new NoAction();
               composer.updateRememberedValue(noAction);
            }
            cardAction = (bx1) noAction;
         } else {
            composer.startReplaceGroup(-1397207361);
         }
         composer.endReplaceGroup();
         // The primary card carries the remembered focus requester on its modifier.
         showInfoCard(cardTitle, cardDescription, cardAction, us4.v(sh3.a, requester), composer, 0, 0);
         if ((InstallState) state.getValue() instanceof ApkAvailableState) {
            composer.startReplaceGroup(-363513274);
            String title = jn2.f0(2131690214, composer);
            boolean managerChanged = composer.changedInstance(updateManager);
            Object onClick = composer.rememberedValue();
            if (managerChanged || onClick == empty) {
               onClick = new UpdateTask(updateManager, 8);
               composer.updateRememberedValue(onClick);
            }
            // The second card reuses the Idle title and the last-check label with tag 8. $default
            // 8 lets showInfoCard use its own default modifier.
            showInfoCard(title, lastCheckLabel, (bx1) onClick, null, composer, 0, 8);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-363320113);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ManagerRecomposer(updateManager, $changed, 1));
      }
   }

   /**
    * Hosts the update UI inside we2.g and keeps the back action and a focus effect up to date with
    * the install state.
    */
   public static final void showUpdateContainer(UpdateManager updateManager, bx1 onCheckUpdatesRequested, Composer composer, int $changed) {
      composer.startRestartGroup(290117997);
      int dirty = (composer.changedInstance(updateManager) ? 4 : 2) | $changed | (composer.changedInstance(onCheckUpdatesRequested) ? 32 : 16);
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         ThemePalette colors = (ThemePalette) composer.consume(SurfacePalette.brush);
         MutableState state = sl2.m(updateManager.state, composer);
         Locale locale = ((Configuration) composer.consume(qa.a)).getLocales().get(0);
         Object remembered = composer.rememberedValue();
         Object empty = qj0.a;
         // The focus requester is remembered here and shared with both the focus effect and
         // UpdateContainerContent.
         FocusRequester requester = (FocusRequester) (remembered == empty ? jf0.c(composer) : remembered);
         InstallState current = (InstallState) state.getValue();
         UpdateManifest manifest;
         if (current instanceof ApkAvailableState) {
            manifest = ((ApkAvailableState) current).manifest;
         } else if (current instanceof Downloading) {
            manifest = ((Downloading) current).manifest;
         } else if (current instanceof Verifying) {
            manifest = ((Verifying) current).manifest;
         } else if (current instanceof ReadyToInstall) {
            manifest = ((ReadyToInstall) current).manifest;
         } else if (current instanceof Installing) {
            manifest = ((Installing) current).manifest;
         } else if (current instanceof UpdateFailed) {
            manifest = ((UpdateFailed) current).manifest;
         } else {
            manifest = null;
         }
         // (dirty & 0x70) == 32 is true when onCheckUpdatesRequested was reported changed.
         // Together with the manifest and manager checks, this decides whether UpdateBackAction is
         // rebuilt.
         boolean changed = (dirty & 0x70) == 32 | (composer.changedInstance(manifest) | composer.changedInstance(updateManager));
         Object onBack = composer.rememberedValue();
         if (changed || onBack == empty) {
            onBack = new UpdateBackAction(manifest, updateManager, onCheckUpdatesRequested);
            composer.updateRememberedValue(onBack);
         }
         zy2.a(false, (bx1) onBack, composer, 0, 1);
         kotlin.reflect.KClass stateClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(((InstallState) state.getValue()).getClass());
         Object stateEffect = composer.rememberedValue();
         // The effect block is cached once without keys and holds the same requester throughout.
         if (stateEffect == empty) {
            stateEffect = new UpdateFocusEffect(requester, null);
            composer.updateRememberedValue(stateEffect);
         }
         // Runs again whenever the kind of install state changes.
         p57.i((rx1) stateEffect, composer, stateClass);
         we2.g(null, p57.n0(1555355221,
               new UpdateContainerContent(manifest, colors, locale, requester, updateManager, onCheckUpdatesRequested, state), composer),
               composer, 48, 1);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PairRecomposer($changed, 2, updateManager, onCheckUpdatesRequested));
      }
   }

   /**
    * Returns the message for a failure by the ordinal of its reason. Ordinals 1 and 5 insert the
    * detail text, with null replaced by "".
    */
   public static final String getErrorMessage(UpdateFailed failure, Composer composer) {
      String detail = failure.detail;
      // Each failure reason has its own message; some include the failure detail.
      switch (failure.reason.ordinal()) {
         case 0:
            return xy1.l(composer, -37197332, 2131690219, composer, false);
         case 1: {
            composer.startReplaceGroup(-37194526);
            String message = jn2.g0(2131690223, new Object[]{detail == null ? "" : detail}, composer);
            composer.endReplaceGroup();
            return message;
         }
         case 2:
            return xy1.l(composer, -37191057, 2131690221, composer, false);
         case 3:
            return xy1.l(composer, -37188113, 2131690220, composer, false);
         // Ordinal 4 uses the same string resource as the install-permission prompt's title.
         case 4:
            return xy1.l(composer, -37185002, 2131690238, composer, false);
         case 5: {
            composer.startReplaceGroup(-37181917);
            String message = jn2.g0(2131690222, new Object[]{detail == null ? "" : detail}, composer);
            composer.endReplaceGroup();
            return message;
         }
         default:
            // An ordinal outside 0 to 5 opens and closes an empty group, calls ka1.b() and returns
            // null.
            composer.startReplaceGroup(-37198779);
            composer.endReplaceGroup();
            ka1.b();
            return null;
      }
   }
}
