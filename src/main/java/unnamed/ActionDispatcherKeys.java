package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * ActionDispatcher's steps 17-19, moved out unchanged (held out, see README; ActionDispatcher.java is built with
 * the rest). They wait for: step 17's coroutine Launcher (its body is not in the tree) and its node types
 * (TimeStamp, Model, Value, NodeTree, Keys, MapEntry); step 18 for PairHolder (held out); step 19, Compose's
 * text-field key handling, for the held-out TaskLambda (the key commands).
 */
final class ActionDispatcherKeys {
  final Object invoke(int st, Object nav, Object arg) {
    UnitValue unit = UnitValue.INSTANCE;
    switch (st) {
          case 17: {
              long position = ((TimeStamp) arg).value;
              Model model = (Model) nav;
              model.getClass();
              // The coroutine is launched only when an ancestor entry for Keys.KEY exists.
              // Otherwise the position is dropped.
              Value result = (Value) NodeTree.findAncestor(model, Keys.KEY);
              if (result != null) {
                  MapEntry queue = new MapEntry(model, position);
                  CoroutineLauncher.launch(model.getCoroutineScope(), null, null, new Launcher(model, position, result, queue, null), 3);
              }
              return unit;
          }
          case 18: {
              Callback callback2 = (Callback) arg;
              ((PairHolder) nav).second.register(callback2);
              return unit;
          }
          case 19: {
              KeyEvent event = ((KeyEventWrapper) arg).nativeKeyEvent;
              TextSelection selection = (TextSelection) nav;
              SelectionHandle resizeJob = selection.preparedSelection;
              boolean editable = selection.editable;
              boolean result = true;
              KeyAnnotatedString secarg;
              // Action 0 is KeyEvent.ACTION_DOWN. Only key-down events with a printable character
              // are turned into inserted text. Everything else goes through the command tables.
              if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                  DeadKeyCombinator commitInsert = selection.deadKeys;
                  commitInsert.getClass();
                  int unicodeChar = event.getUnicodeChar();
                  Integer codePoint;
                  if ((0x80000000 & unicodeChar) != 0) {
                      // tote Taste: Akzent für die nächste Taste merken
                      commitInsert.pendingDeadChar = unicodeChar & 0x7fffffff;
                      // A dead key on its own inserts nothing and falls through to the command
                      // tables with no text.
                      codePoint = null;
                  } else {
                      Integer pending = commitInsert.pendingDeadChar;
                      if (pending != null) {
                          // Taste wird mit der vorigen toten Taste kombiniert
                          commitInsert.pendingDeadChar = null;
                          // getDeadChar returns 0 when the accent cannot combine with this
                          // character. In that case the plain character is inserted and the accent
                          // is dropped.
                          int deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                          Integer combined = deadChar;
                          if (deadChar == 0) {
                              combined = null;
                          }
                          codePoint = combined != null ? combined.intValue() : unicodeChar;
                      } else {
                          codePoint = unicodeChar;
                      }
                  }
                  if (codePoint != null) {
                      int sel = codePoint;
                      String text = new StringBuilder().appendCodePoint(sel).toString();
                      secarg = new KeyAnnotatedString(text, 1);
                  } else {
                      secarg = null;
                  }
              } else {
                  secarg = null;
              }

              if (secarg != null) {
                  if (editable) {
                      selection.applyCommands(Checks.singleArg(secarg));
                      // Inserted text resets cachedX on the prepared selection.
                      resizeJob.cachedX = null;
                  } else {
                      // Typed text on a non-editable field is not consumed, so the event can go on
                      // to other handlers.
                      result = false;
                  }
              } else if (KeyEvents.type(event) == 2) {
                  // Modifier sets are compared as whole packed values. An extra modifier gives no
                  // match in that table, and the next table is tried.
                  int mods = PackingUtil.modifiers(event);
                  EditCommand command;
                  // The tables are tried in order: this one, then backspace and enter, then word
                  // and paragraph moves, then the default mapping. The first non-null command
                  // wins, so a key bound in an earlier table hides later bindings.
                  if (mods == 9) {
                      long key = CollectionsUtil.keyOf(event.getKeyCode());
                      if (KeyCodes.same(key, KeyCodes.DIRECTION_LEFT)) {
                          command = EditCommand.SELECT_LINE_LEFT;
                      } else if (KeyCodes.same(key, KeyCodes.DIRECTION_RIGHT)) {
                          command = EditCommand.SELECT_LINE_RIGHT;
                      } else if (KeyCodes.same(key, KeyCodes.DIRECTION_UP)) {
                          command = EditCommand.SELECT_HOME;
                      } else if (KeyCodes.same(key, KeyCodes.DIRECTION_DOWN)) {
                          command = EditCommand.SELECT_END;
                      } else {
                          command = null;
                      }
                  } else if (mods == 1) {
                      long key = CollectionsUtil.keyOf(event.getKeyCode());
                      if (KeyCodes.same(key, KeyCodes.DIRECTION_LEFT)) {
                          command = EditCommand.LINE_LEFT;
                      } else if (KeyCodes.same(key, KeyCodes.DIRECTION_RIGHT)) {
                          command = EditCommand.LINE_RIGHT;
                      } else if (KeyCodes.same(key, KeyCodes.DIRECTION_UP)) {
                          command = EditCommand.HOME;
                      } else if (KeyCodes.same(key, KeyCodes.DIRECTION_DOWN)) {
                          command = EditCommand.END;
                      } else if (KeyCodes.same(key, KeyCodes.BACKSPACE)) {
                          command = EditCommand.DELETE_FROM_LINE_START;
                      } else {
                          command = null;
                      }
                  } else {
                      command = null;
                  }
                  if (command == null) {
                      int mods1 = PackingUtil.modifiers(event);
                      long key = CollectionsUtil.keyOf(event.getKeyCode());
                      boolean backspace = KeyCodes.same(key, KeyCodes.BACKSPACE);
                      EditCommand deletePrevChar = EditCommand.DELETE_PREV_CHAR;
                      if (backspace) {
                          // Backspace deletes a single character only under modifier values 0, 8
                          // and 12. Under 2 and 10 it deletes a word.
                          if (mods1 == 0 || mods1 == 8 || mods1 == 12) {
                              command = deletePrevChar;
                          } else if (mods1 == 2 || mods1 == 10) {
                              command = EditCommand.DELETE_PREV_WORD;
                          } else {
                              command = null;
                          }
                      } else if ((KeyCodes.same(key, KeyCodes.ENTER) || KeyCodes.same(key, KeyCodes.NUMPAD_ENTER))
                              && (mods1 == 0 || mods1 == 8 || mods1 == 2 || mods1 == 10)) {
                          command = EditCommand.NEW_LINE;
                      } else {
                          command = null;
                      }
                      if (command == null) {
                          int mods2 = PackingUtil.modifiers(event);
                          if (mods2 == 10) {
                              long keyCode = CollectionsUtil.keyOf(event.getKeyCode());
                              if (KeyCodes.same(keyCode, KeyCodes.DIRECTION_LEFT) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_LEFT)) {
                                  command = EditCommand.SELECT_LEFT_WORD;
                              } else if (KeyCodes.same(keyCode, KeyCodes.DIRECTION_RIGHT) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_RIGHT)) {
                                  command = EditCommand.SELECT_RIGHT_WORD;
                              } else if (KeyCodes.same(keyCode, KeyCodes.DIRECTION_UP) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_UP)) {
                                  command = EditCommand.SELECT_PREV_PARAGRAPH;
                              } else if (KeyCodes.same(keyCode, KeyCodes.DIRECTION_DOWN) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_DOWN)) {
                                  command = EditCommand.SELECT_NEXT_PARAGRAPH;
                              } else {
                                  command = null;
                              }
                          } else if (mods2 == 2) {
                              long keyCode = CollectionsUtil.keyOf(event.getKeyCode());
                              if (KeyCodes.same(keyCode, KeyCodes.DIRECTION_LEFT) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_LEFT)) {
                                  command = EditCommand.LEFT_WORD;
                              } else if (KeyCodes.same(keyCode, KeyCodes.DIRECTION_RIGHT) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_RIGHT)) {
                                  command = EditCommand.RIGHT_WORD;
                              } else if (KeyCodes.same(keyCode, KeyCodes.DIRECTION_UP) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_UP)) {
                                  command = EditCommand.PREV_PARAGRAPH;
                              } else if (KeyCodes.same(keyCode, KeyCodes.DIRECTION_DOWN) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_DOWN)) {
                                  command = EditCommand.NEXT_PARAGRAPH;
                              } else if (KeyCodes.same(keyCode, KeyCodes.KEY_H)) {
                                  // KEY_H under this modifier value acts as backspace.
                                  command = deletePrevChar;
                              } else if (KeyCodes.same(keyCode, KeyCodes.DELETE)) {
                                  command = EditCommand.DELETE_NEXT_WORD;
                              } else if (KeyCodes.same(keyCode, KeyCodes.BACKSLASH)) {
                                  command = EditCommand.DESELECT;
                              } else {
                                  command = null;
                              }
                          } else if (mods2 == 8) {
                              long keyCode = CollectionsUtil.keyOf(event.getKeyCode());
                              if (KeyCodes.same(keyCode, KeyCodes.MOVE_HOME) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_HOME)) {
                                  command = EditCommand.SELECT_LINE_START;
                              } else if (KeyCodes.same(keyCode, KeyCodes.MOVE_END) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_END)) {
                                  command = EditCommand.SELECT_LINE_END;
                              } else {
                                  command = null;
                              }
                          } else if (mods2 == 1 && KeyCodes.same(CollectionsUtil.keyOf(event.getKeyCode()), KeyCodes.DELETE)) {
                              command = EditCommand.DELETE_TO_LINE_END;
                          } else {
                              command = null;
                          }
                          if (command == null) {
                              EditCommand defaultCommand = null;
                              Object keyMapping = KeyMappings.DEFAULT.mapping;
                              int mods3 = PackingUtil.modifiers(event);
                              EditCommand redo = EditCommand.REDO;
                              // Under value 10 only KEY_Z yields a command (redo). Under 2, both
                              // KEY_Y and KEY_Z map to redo and undo.
                              if (mods3 != 10) {
                                  EditCommand copy = EditCommand.COPY;
                                  EditCommand cut = EditCommand.CUT;
                                  EditCommand paste = EditCommand.PASTE;
                                  if (mods3 == 2) {
                                      long keyCode = CollectionsUtil.keyOf(event.getKeyCode());
                                      if (KeyCodes.same(keyCode, KeyCodes.KEY_C) || KeyCodes.same(keyCode, KeyCodes.INSERT) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_INSERT)) {
                                          defaultCommand = copy;
                                      } else if (!KeyCodes.same(keyCode, KeyCodes.KEY_V)) {
                                          if (KeyCodes.same(keyCode, KeyCodes.KEY_X)) {
                                              defaultCommand = cut;
                                          } else if (KeyCodes.same(keyCode, KeyCodes.KEY_A)) {
                                              defaultCommand = EditCommand.SELECT_ALL;
                                          } else if (KeyCodes.same(keyCode, KeyCodes.KEY_Y)) {
                                              defaultCommand = redo;
                                          } else if (KeyCodes.same(keyCode, KeyCodes.KEY_Z)) {
                                              defaultCommand = EditCommand.UNDO;
                                          }
                                      } else {
                                          defaultCommand = paste;
                                      }
                                  } else if (mods3 == 8) {
                                      long keyCode = CollectionsUtil.keyOf(event.getKeyCode());
                                      if (KeyCodes.same(keyCode, KeyCodes.DIRECTION_LEFT) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_LEFT)) {
                                          defaultCommand = EditCommand.SELECT_LEFT_CHAR;
                                      } else if (KeyCodes.same(keyCode, KeyCodes.DIRECTION_RIGHT) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_RIGHT)) {
                                          defaultCommand = EditCommand.SELECT_RIGHT_CHAR;
                                      } else if (KeyCodes.same(keyCode, KeyCodes.DIRECTION_UP) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_UP)) {
                                          defaultCommand = EditCommand.SELECT_UP;
                                      } else if (KeyCodes.same(keyCode, KeyCodes.DIRECTION_DOWN) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_DOWN)) {
                                          defaultCommand = EditCommand.SELECT_DOWN;
                                      } else if (KeyCodes.same(keyCode, KeyCodes.PAGE_UP) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_PAGE_UP)) {
                                          defaultCommand = EditCommand.SELECT_PAGE_UP;
                                      } else if (KeyCodes.same(keyCode, KeyCodes.PAGE_DOWN) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_PAGE_DOWN)) {
                                          defaultCommand = EditCommand.SELECT_PAGE_DOWN;
                                      } else if (KeyCodes.same(keyCode, KeyCodes.MOVE_HOME) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_HOME)) {
                                          defaultCommand = EditCommand.SELECT_LINE_START;
                                      } else if (KeyCodes.same(keyCode, KeyCodes.MOVE_END) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_END)) {
                                          defaultCommand = EditCommand.SELECT_LINE_END;
                                      } else if (KeyCodes.same(keyCode, KeyCodes.INSERT) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_INSERT)) {
                                          defaultCommand = paste;
                                      }
                                  } else if (mods3 == 0) {
                                      long keyCode = CollectionsUtil.keyOf(event.getKeyCode());
                                      if (KeyCodes.same(keyCode, KeyCodes.DIRECTION_LEFT) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_LEFT)) {
                                          defaultCommand = EditCommand.LEFT_CHAR;
                                      } else if (KeyCodes.same(keyCode, KeyCodes.DIRECTION_RIGHT) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_RIGHT)) {
                                          defaultCommand = EditCommand.RIGHT_CHAR;
                                      } else if (KeyCodes.same(keyCode, KeyCodes.DIRECTION_UP) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_UP)) {
                                          defaultCommand = EditCommand.UP;
                                      } else if (KeyCodes.same(keyCode, KeyCodes.DIRECTION_DOWN) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_DOWN)) {
                                          defaultCommand = EditCommand.DOWN;
                                      } else if (KeyCodes.same(keyCode, KeyCodes.DIRECTION_CENTER)) {
                                          defaultCommand = EditCommand.CENTER;
                                      } else if (KeyCodes.same(keyCode, KeyCodes.PAGE_UP) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_PAGE_UP)) {
                                          defaultCommand = EditCommand.PAGE_UP;
                                      } else if (KeyCodes.same(keyCode, KeyCodes.PAGE_DOWN) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_PAGE_DOWN)) {
                                          defaultCommand = EditCommand.PAGE_DOWN;
                                      } else if (KeyCodes.same(keyCode, KeyCodes.MOVE_HOME) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_HOME)) {
                                          defaultCommand = EditCommand.LINE_START;
                                      } else if (KeyCodes.same(keyCode, KeyCodes.MOVE_END) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_END)) {
                                          defaultCommand = EditCommand.LINE_END;
                                      } else if (KeyCodes.same(keyCode, KeyCodes.ENTER) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_ENTER)) {
                                          defaultCommand = EditCommand.NEW_LINE;
                                      } else if (KeyCodes.same(keyCode, KeyCodes.BACKSPACE)) {
                                          defaultCommand = deletePrevChar;
                                      } else if (KeyCodes.same(keyCode, KeyCodes.DELETE)) {
                                          defaultCommand = EditCommand.DELETE_NEXT_CHAR;
                                      } else if (!KeyCodes.same(keyCode, KeyCodes.PASTE)) {
                                          if (KeyCodes.same(keyCode, KeyCodes.CUT)) {
                                              defaultCommand = cut;
                                          } else if (KeyCodes.same(keyCode, KeyCodes.COPY)) {
                                              defaultCommand = copy;
                                          } else if (KeyCodes.same(keyCode, KeyCodes.TAB)) {
                                              defaultCommand = EditCommand.TAB;
                                          }
                                      } else {
                                          defaultCommand = paste;
                                      }
                                  }
                              } else if (KeyCodes.same(CollectionsUtil.keyOf(event.getKeyCode()), KeyCodes.KEY_Z)) {
                                  // Reached only with modifier value 10.
                                  defaultCommand = redo;
                              }
                              command = defaultCommand;
                          }
                      }
                  }
                  // A command that edits text is refused on a non-editable field. Commands that
                  // only move or select still run there.
                  if (command != null && (!command.editsText || editable)) {
                      Flag handled = new Flag();
                      handled.value = true;
                      // The block may set `handled` to false, and that value becomes the result.
                      TaskLambda block = new TaskLambda(command, selection, handled, 26);
                      AnnotatedText2 current = selection.value;
                      OffsetMap offsets = selection.offsetMapping;
                      TextLayout layout = selection.state.layoutResult();
                      EditingBuffer editingBuffer = new EditingBuffer(current, offsets, layout, resizeJob);
                      block.apply2(editingBuffer);
                      // onValueChange fires only if the selection or the text actually changed. A
                      // pure no-op command reports nothing.
                      if (!SelectionRange.same(editingBuffer.selection, current.selection) || !Checks.sameText(editingBuffer.text, current.text)) {
                          Transform callback1 = selection.onValueChange;
                          long newSelection = editingBuffer.selection;
                          callback1.apply2(AnnotatedText2.copyWith(current, editingBuffer.text, newSelection, 4));
                      }
                      // Set after every executed command, even when the value did not change.
                      selection.undo.forceSnapshot = true;
                      result = handled.value;
                  } else {
                      result = false;
                  }
              } else {
                  // Events of any type other than 2 are not consumed.
                  result = false;
              }
              return result;
          }
          default:
              return unit;
    }
  }
}
