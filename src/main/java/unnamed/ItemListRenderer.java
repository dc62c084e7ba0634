/*
 * Composable body that, for a given scope, emits one entry per list element through mc.b. Each
 * entry gets a label lambda built from the element and a remembered click handler binding the
 * element, the shared content transform and the scope. The mode picks the element type and the
 * label and handler classes. Every branch runs the same steps: merge the scope's change bits, skip
 * the whole group when nothing changed, and otherwise loop over the items.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * Emits one entry per item. Mode 0 expects Category items, 1 GenreRecord, 2 and 3 numbers, and any
 * higher mode strings.
 */
public final class ItemListRenderer implements Function3 {
   /**
    * Picks the branch in invoke; every value above 3 takes the string branch.
    */
   public final int mode;
   public final List items;
   /**
    * Passed into every click handler, so a change to it invalidates every remembered handler.
    */
   public final Transform content;

   public ItemListRenderer(int mode, Transform content, List items) {
      this.mode = mode;
      this.items = items;
      this.content = content;
   }

   /**
    * Compose calls this with the scope, the Composer and the changed bitmask; every branch returns
    * the unit value vh6.a.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      Object unit = vh6.a;
      Object empty = EmptySlot.a;
      Transform content = this.content;
      Iterable items = this.items;
      switch (this.mode) {
         case 0: {
            ActionCompletion scope = (ActionCompletion)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            // When the bits under 6 are clear, the caller gave no stability information about the
            // scope, so the composer is asked: 4 means changed and 2 means unchanged. For example,
            // changed=0 with a new scope gives flags=4.
            int flags = (changed & 6) == 0 ? changed | (composer.changedInstance(scope) ? 4 : 2) : changed;
            // The group is skipped only when flags & 19 equals 18, meaning the scope bits say
            // unchanged (2), value 16 is set and value 1 is clear. For example, flags=18 skips
            // while flags=4 runs the loop.
            if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
               for (Category category : (Iterable<Category>)items) {
                  // The integer is a fixed key identifying this label lambda to the composer; u1
                  // receives the category.
                  ComposableLambda label = p57.n0(-1199885360, new u1(17, category), composer);
                  // The handler is rebuilt when the category instance, content or scope changed
                  // ((flags & 14) == 4). Otherwise the remembered slot, read in loop order, is
                  // reused.
                  boolean invalid = composer.changedInstance(category) | composer.changed(content) | (flags & 14) == 4;
                  Object onClick = composer.rememberedValue();
                  // EmptySlot.a marks a slot with nothing remembered yet, so the first composition
                  // always creates the handler.
                  if (invalid || onClick == empty) {
                     onClick = new ParallelTask(category, scope, content, 11);
                     composer.updateRememberedValue(onClick);
                  }

                  mc.b(label, (ActionCompletion)onClick, null, null, false, null, null, composer, 6, 508);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            ActionCompletion scope = (ActionCompletion)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            int flags = (changed & 6) == 0 ? changed | (composer.changedInstance(scope) ? 4 : 2) : changed;
            if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
               // Same steps as mode 0 but for GenreRecord items, with ParallelTask variant 12
               // taking content first.
               for (GenreRecord entry : (Iterable<GenreRecord>)items) {
                  ComposableLambda label = p57.n0(667018764, new u1(18, entry), composer);
                  boolean invalid = composer.changed(content) | composer.changedInstance(entry) | (flags & 14) == 4;
                  Object onClick = composer.rememberedValue();
                  if (invalid || onClick == empty) {
                     onClick = new ParallelTask(content, entry, scope, 12);
                     composer.updateRememberedValue(onClick);
                  }

                  mc.b(label, (ActionCompletion)onClick, null, null, false, null, null, composer, 6, 508);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            ActionCompletion scope = (ActionCompletion)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            int flags = (changed & 6) == 0 ? changed | (composer.changedInstance(scope) ? 4 : 2) : changed;
            if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
               // Items are read as boxed numbers through intValue, so a Long outside int range is
               // narrowed. The int value, not the instance, drives invalidation.
               for (Number number : (Iterable<Number>)items) {
                  int value = number.intValue();
                  ComposableLambda label = p57.n0(1500888856, new vm(value, 8), composer);
                  boolean invalid = composer.changed(content) | composer.changed(value) | (flags & 14) == 4;
                  Object onClick = composer.rememberedValue();
                  if (invalid || onClick == empty) {
                     onClick = new yc3(content, value, scope, 1);
                     composer.updateRememberedValue(onClick);
                  }

                  mc.b(label, (ActionCompletion)onClick, null, null, false, null, null, composer, 6, 508);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            ActionCompletion scope = (ActionCompletion)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            int flags = (changed & 6) == 0 ? changed | (composer.changedInstance(scope) ? 4 : 2) : changed;
            if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
               for (Number number : (Iterable<Number>)items) {
                  int value = number.intValue();
                  // Differs from mode 2 only in the lambda key, vm variant 7 and yc3 variant 0.
                  ComposableLambda label = p57.n0(-2032197129, new vm(value, 7), composer);
                  boolean invalid = composer.changed(content) | composer.changed(value) | (flags & 14) == 4;
                  Object onClick = composer.rememberedValue();
                  if (invalid || onClick == empty) {
                     onClick = new yc3(content, value, scope, 0);
                     composer.updateRememberedValue(onClick);
                  }

                  mc.b(label, (ActionCompletion)onClick, null, null, false, null, null, composer, 6, 508);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            ActionCompletion scope = (ActionCompletion)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            int flags = (changed & 6) == 0 ? changed | (composer.changedInstance(scope) ? 4 : 2) : changed;
            if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
               for (String text : (Iterable<String>)items) {
                  ComposableLambda label = p57.n0(-1970243986, new ActionWrapper(text, 3), composer);
                  // Strings go through changed(Object), which compares by equals, so an equal
                  // string with a new identity keeps the remembered handler.
                  boolean invalid = composer.changed(content) | composer.changed(text) | (flags & 14) == 4;
                  Object onClick = composer.rememberedValue();
                  if (invalid || onClick == empty) {
                     onClick = new ParallelTask(content, text, scope, 10);
                     composer.updateRememberedValue(onClick);
                  }

                  mc.b(label, (ActionCompletion)onClick, null, null, false, null, null, composer, 6, 508);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
