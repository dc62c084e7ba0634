package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * One Function2 carries several composable bodies, chosen by kind. The six untyped fields are cast
 * differently per kind. p0 is the Composer and p1 the boxed changed flags, and every branch
 * returns Unit. Kind 3 is built here; the other kinds are held out (ComposeLambdaCases, see README).
 * Nothing built creates one.
 */
public final class ComposeLambda implements Function2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;

   @Override
   public final Object invoke(Object p0, Object p1) {
      int kind = this.kind;
      Modifier companion = ModifierCompanion.INSTANCE;
      Function0 nodeFactory = NodeFactories.LAYOUT;
      // A remembered value equal to this sentinel means nothing has been stored yet, so each
      // remembered callback is built on first use.
      Object empty = EmptySlot.EMPTY;
      Unit unit = Unit.INSTANCE;
      Object sixth = this.sixth;
      Object fifth = this.fifth;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 3: {
            CoroutineScope scope = (CoroutineScope) first;
            PlaybackManager playbackManager = (PlaybackManager) second;
            Status2 status = (Status2) third;
            Context context = (Context) fourth;
            MutableProperty controlState = (MutableProperty) fifth;
            MutableProperty overlayState = (MutableProperty) sixth;
            Composer composer = (Composer) p0;
            int changed = (Integer) p1;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // A different entry state rebuilds the click action.
               boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(playbackManager) | composer.changed(status) | composer.changedInstance(context);
               Object onClick = composer.rememberedValue();
               if (inputsChanged || onClick == empty) {
                  onClick = new StatusClickAction(scope, controlState, playbackManager, status, context, overlayState);
                  composer.updateRememberedValue(onClick);
               }

               // The integer passed to rememberLambda identifies this lambda at this call site and
               // must stay stable between passes.
               UiUtils.ControlsPanel((ActionCompletion) onClick, null, false, null, null, null, ComposableLambdas.rememberLambda(-984154967, new TitleSlotLambda(status, 1), composer), composer,
                     805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default:
            // Kinds 0-2, 4, 5 and the default are held out (ComposeLambdaCases, see README): their bodies wait for
            // composables, models and lambdas the tree does not hold. Nothing built creates a ComposeLambda.
            throw new IllegalStateException("kind " + kind);
      }
   }

   /**
    * General constructor for every kind other than 2 and 5. The kind selects the branch of invoke,
    * and each of the six fields must hold the type that branch casts it to. Any kind other than 0
    * to 5 is read with the default branch's layout.
    */
   public ComposeLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }
}