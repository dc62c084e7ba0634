/*
 * Serves as one callback object whose behaviour is picked by the integer stored at construction,
 * so that many different function references share one class. Each call reads that selector, casts
 * the bound receiver and the single argument to the types that branch expects, and runs one
 * self-contained task. The tasks are: press-state changes, error forwarding, a series of SQLite
 * schema migrations and data rewrites, a text lookup, a position-driven launch, filter
 * registration, hardware key handling for an editable text field, and parsing JSON objects into
 * stream records. The branches share no state beyond the receiver and the selector.
 */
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
 * Extends the Kotlin function-reference base so that it can be passed anywhere a one-argument
 * function is expected; the inherited receiver field carries the object each branch works on, and
 * the step field chooses the branch.
 */
public final class ActionDispatcher extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
  /**
   * Selects the branch that invoke runs; it is fixed for the object's lifetime. Values from 0 to
   * 21 have their own cases, except 20 and 21, which are handled next to the default; any value
   * with no case, including negative ones, falls into the default branch and is parsed as a
   * live-stream object.
   */
  public final int step;

  /**
   * Passes the reference metadata and the receiver unchanged to the base class, which stores the
   * receiver, then records which branch this instance dispatches to.
   */
  public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int step) {
    super(arity, receiver, owner, name, signature, flags);
    this.step = step;
  }

  /**
   * Returns the unit singleton for side-effect branches, a Boolean for key handling, the lookup
   * result for text, and a parsed stream object for the JSON branches, so callers must know which
   * step they built. A step paired with a receiver or argument of the wrong type fails with a
   * ClassCastException at the cast inside its case.
   */
  @Override
  public final Object invoke(Object arg) {
    int st = this.step;
    // Shared empty bind-argument list, passed to every SQL statement that has no placeholders.
    List noArgs = EmptyLists.EMPTY;
    UnitValue unit = UnitValue.INSTANCE;
    // The receiver given to the constructor; each case casts it to its own expected type.
    Object nav = this.receiver;
    switch (st) {
          case 0: {
              // True means the press has started, false means it has ended; only the release path
              // touches the held slots.
              boolean keyPressed = (Boolean) arg;
              Host2 host = (Host2) nav;
              SlotSet held = host.heldKeys;
              // On press only the activation hook runs; no coroutines are started and the held set
              // is not touched.
              if (keyPressed) {
                  host.onActivated();
              } else {
                  // Release coroutines are started only when an interaction source exists. Whether
                  // or not it exists, the held set is cleared and the press interaction is dropped
                  // afterwards.
                  if (host.interactionSource != null) {
                      Object[] elements = held.elements;
                      long[] metadata = held.metadata;
                      // The metadata array is scanned in groups of eight one-byte slot markers per
                      // long. For example, with a metadata length of 3 the last group index is 1,
                      // and with a length of 1 it is -1, so no group is scanned.
                      int lastGroup = metadata.length - 2;
                      if (lastGroup >= 0) {
                          int group = 0;
                          while (true) {
                              long word = metadata[group];
                              // Gruppen ohne belegten Platz überspringen
                              if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                  // Gives 8 slots for every group before the last and 7 for the
                                  // last one. For group 0 with a last group of 1, group minus last
                                  // is -1, its complement is 0 and the shift gives 0, so 8. When
                                  // group equals the last group the difference is 0, its
                                  // complement is -1, and the unsigned shift gives 1, so 7.
                                  int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                  for (int slot = 0; slot < slotCount; slot++) {
                                      // The lowest byte of the shifted word is the current slot's
                                      // marker; a value below 128 has its high bit clear and marks
                                      // a filled slot. A group is skipped above only when every
                                      // byte has its high bit set and its lowest bit clear, since
                                      // that is when the masked value equals the mask itself.
                                      if ((0xffL & word) < 128L) {
                                          // Slot index is group times eight plus the position
                                          // inside the group; the element array is laid out in the
                                          // same order as the marker bytes.
                                          Slot pressed = (Slot) elements[(group << 3) + slot];
                                          // Each held slot gets its own coroutine built with
                                          // variant 0, and the slot object is captured before the
                                          // set is cleared below, so clearing does not affect what
                                          // the coroutine receives.
                                          CoroutineLauncher.launch(host.getCoroutineScope(), null, null, new ResolveCoroutineOne(host, pressed, null, 0), 3);
                                      }
                                      // Shifting by one byte brings the next slot's marker into
                                      // the low byte for the next test.
                                      word >>= 8;
                                  }
                                  // A group with fewer than eight slots can only be the last one,
                                  // so the scan stops there.
                                  if (slotCount != 8) {
                                      break;
                                  }
                              }
                              if (group == lastGroup) {
                                  break;
                              }
                              group++;
                          }
                      }
                      // The separate press interaction is released with variant 1 of the same
                      // coroutine type, after all held slots have been launched.
                      Slot v1 = host.pressInteraction;
                      if (v1 != null) {
                          CoroutineLauncher.launch(host.getCoroutineScope(), null, null, new ResolveCoroutineOne(host, v1, null, 1), 3);
                      }
                  }
                  // Clearing and nulling happen after the launches so that every pending release
                  // was already handed its slot; the deactivation hook runs last, once the state
                  // is empty.
                  held.clear();
                  host.pressInteraction = null;
                  host.onDeactivated();
              }
              return unit;
          }
          case 1: {
              // Hands the throwable to the receiver's error handler and returns unit.
              Throwable error = (Throwable) arg;
              ((SyntheticClassMappingFile) nav).handleError(error);
              return unit;
          }
          case 2: {
              // Calling getClass on the executor and on the receiver throws a NullPointerException
              // if either is null, before any SQL runs; every migration branch starts this way.
              SqlExecutor db = (SqlExecutor) arg;
              db.getClass();
              ((CatalogDefaults) nav).getClass();
              // Adds a destination column that defaults to 'local' for existing recordings, plus
              // an optional path column; the recording table must already exist.
              db.executeScript("\n            ALTER TABLE recording ADD COLUMN destination TEXT NOT NULL DEFAULT 'local';\n            ALTER TABLE recording ADD COLUMN nas_path TEXT;\n            ");
              return unit;
          }
          case 3: {
              SqlExecutor db = (SqlExecutor) arg;
              db.getClass();
              ((CatalogDefaults) nav).getClass();
              // Creates the per-provider family override table; its composite key allows one
              // override per provider, channel key and automatic family, and rows are removed when
              // their provider is deleted.
              db.executeScript("\n            CREATE TABLE channel_family_override (\n                provider_id TEXT NOT NULL REFERENCES provider(id) ON DELETE CASCADE,\n                channel_key TEXT NOT NULL,\n                auto_family TEXT NOT NULL,\n                family_key TEXT NOT NULL,\n                updated_at DATETIME NOT NULL,\n                PRIMARY KEY (provider_id, channel_key, auto_family)\n            );\n            CREATE INDEX idx_family_override_provider\n                ON channel_family_override(provider_id);\n            ");
              return unit;
          }
          case 4: {
              SqlExecutor db = (SqlExecutor) arg;
              db.getClass();
              ((CatalogDefaults) nav).getClass();
              // Adds a reconnect counter to stream sessions that starts at zero for existing rows;
              // it needs the table created by step 11.
              db.execute("ALTER TABLE stream_session ADD COLUMN relay_reconnects INTEGER NOT NULL DEFAULT 0", noArgs);
              return unit;
          }
          case 5: {
              SqlExecutor db = (SqlExecutor) arg;
              db.getClass();
              ((CatalogDefaults) nav).getClass();
              // Adds a nullable slot policy column, then sets it only for providers whose base URL
              // matches one of two patterns; all other providers keep NULL. The ALTER must come
              // first, or the UPDATE would name a missing column.
              db.execute("ALTER TABLE provider ADD COLUMN slot_policy TEXT", noArgs);
              db.execute("UPDATE provider SET slot_policy = 'newest-wins'\n    WHERE base_url LIKE '%panel.stream-alpha.example%'\n       OR base_url LIKE '%stream-beta.example%'", noArgs);
              return unit;
          }
          case 6: {
              SqlExecutor db = (SqlExecutor) arg;
              db.getClass();
              ((CatalogDefaults) nav).getClass();
              // Adds a source kind column to the playback profile table, which is created by step
              // 9, so step 9 must have run before this one.
              db.execute("ALTER TABLE channel_playback_profile ADD COLUMN source_kind TEXT", noArgs);
              return unit;
          }
          case 7: {
              SqlExecutor db = (SqlExecutor) arg;
              db.getClass();
              ((CatalogDefaults) nav).getClass();
              // Builds the core catalog schema: providers, categories, channels, guide programmes,
              // video items, series and episodes. Most child tables cascade on provider deletion,
              // and category links become NULL when a category is removed. Later steps alter these
              // tables, so this script has to run before them.
              db.executeScript("\n            CREATE TABLE provider (\n                id TEXT PRIMARY KEY,\n                kind TEXT NOT NULL,\n                display_name TEXT NOT NULL,\n                base_url TEXT NOT NULL,\n                epg_url TEXT,\n                user_agent TEXT,\n                username TEXT,\n                max_connections INTEGER,\n                expires_at DATETIME,\n                is_active BOOLEAN NOT NULL DEFAULT 1,\n                last_sync_at DATETIME,\n                sort_order INTEGER NOT NULL DEFAULT 0\n            );\n\n            -- is_imported/is_new tragen die Import-Auswahl (8.6):\n            -- abgew\u00e4hlte und neu aufgetauchte Gruppen bleiben als\n            -- Zeile erhalten, nur ohne Kan\u00e4le.\n            CREATE TABLE category (\n                id INTEGER PRIMARY KEY AUTOINCREMENT,\n                provider_id TEXT NOT NULL REFERENCES provider(id) ON DELETE CASCADE,\n                remote_id TEXT,\n                name TEXT NOT NULL,\n                kind TEXT NOT NULL,\n                is_imported BOOLEAN NOT NULL DEFAULT 1,\n                is_new BOOLEAN NOT NULL DEFAULT 0,\n                channel_count INTEGER NOT NULL DEFAULT 0,\n                sort_order INTEGER NOT NULL DEFAULT 0\n            );\n            CREATE INDEX idx_category_provider ON category(provider_id, kind, sort_order);\n\n            CREATE TABLE channel (\n                id INTEGER PRIMARY KEY AUTOINCREMENT,\n                provider_id TEXT NOT NULL REFERENCES provider(id) ON DELETE CASCADE,\n                category_id INTEGER REFERENCES category(id) ON DELETE SET NULL,\n                remote_id TEXT,\n                number INTEGER,\n                name TEXT NOT NULL,\n                normalized_name TEXT NOT NULL,\n                logo_url TEXT,\n                tvg_id TEXT,\n                tvg_shift INTEGER NOT NULL DEFAULT 0,\n                stream_url TEXT NOT NULL,\n                is_radio BOOLEAN NOT NULL DEFAULT 0,\n                catchup_mode TEXT,\n                catchup_source TEXT,\n                catchup_days INTEGER NOT NULL DEFAULT 0,\n                sort_order INTEGER NOT NULL DEFAULT 0\n            );\n            CREATE INDEX idx_channel_provider_sort ON channel(provider_id, sort_order);\n            CREATE INDEX idx_channel_tvg ON channel(tvg_id);\n            CREATE INDEX idx_channel_norm ON channel(normalized_name);\n\n            CREATE TABLE epg_programme (\n                id INTEGER PRIMARY KEY AUTOINCREMENT,\n                tvg_id TEXT NOT NULL,\n                starts_at DATETIME NOT NULL,\n                ends_at DATETIME NOT NULL,\n                title TEXT NOT NULL,\n                subtitle TEXT,\n                description TEXT,\n                category TEXT,\n                season INTEGER,\n                episode INTEGER,\n                icon_url TEXT\n            );\n            CREATE INDEX idx_epg_lookup ON epg_programme(tvg_id, starts_at, ends_at);\n            CREATE INDEX idx_epg_time ON epg_programme(starts_at);\n\n            CREATE TABLE vod_item (\n                id INTEGER PRIMARY KEY AUTOINCREMENT,\n                provider_id TEXT NOT NULL REFERENCES provider(id) ON DELETE CASCADE,\n                category_id INTEGER REFERENCES category(id) ON DELETE SET NULL,\n                remote_id TEXT NOT NULL,\n                title TEXT NOT NULL,\n                year INTEGER,\n                poster_url TEXT,\n                plot TEXT,\n                rating REAL,\n                duration_seconds INTEGER,\n                container_extension TEXT,\n                added_at DATETIME\n            );\n\n            CREATE TABLE series (\n                id INTEGER PRIMARY KEY AUTOINCREMENT,\n                provider_id TEXT NOT NULL REFERENCES provider(id) ON DELETE CASCADE,\n                category_id INTEGER REFERENCES category(id) ON DELETE SET NULL,\n                remote_id TEXT NOT NULL,\n                title TEXT NOT NULL,\n                poster_url TEXT,\n                plot TEXT,\n                year INTEGER\n            );\n\n            CREATE TABLE episode (\n                id INTEGER PRIMARY KEY AUTOINCREMENT,\n                series_id INTEGER NOT NULL REFERENCES series(id) ON DELETE CASCADE,\n                remote_id TEXT NOT NULL,\n                season INTEGER NOT NULL,\n                number INTEGER NOT NULL,\n                title TEXT,\n                plot TEXT,\n                duration_seconds INTEGER,\n                container_extension TEXT\n            );\n            ");
              // Creates FTS5 full-text indexes that use the base tables as external content. The
              // insert, delete and update triggers keep the index in step by issuing the FTS5
              // 'delete' command with the old values, then inserting the new ones; without them,
              // searches would return stale or missing rows.
              db.executeScript("\n            CREATE VIRTUAL TABLE epg_fts USING fts5(\n                title, subtitle, description,\n                content='epg_programme', content_rowid='id',\n                tokenize='unicode61 remove_diacritics 2'\n            );\n            CREATE TRIGGER epg_programme_ai AFTER INSERT ON epg_programme BEGIN\n                INSERT INTO epg_fts(rowid, title, subtitle, description)\n                VALUES (new.id, new.title, new.subtitle, new.description);\n            END;\n            CREATE TRIGGER epg_programme_ad AFTER DELETE ON epg_programme BEGIN\n                INSERT INTO epg_fts(epg_fts, rowid, title, subtitle, description)\n                VALUES ('delete', old.id, old.title, old.subtitle, old.description);\n            END;\n            CREATE TRIGGER epg_programme_au AFTER UPDATE ON epg_programme BEGIN\n                INSERT INTO epg_fts(epg_fts, rowid, title, subtitle, description)\n                VALUES ('delete', old.id, old.title, old.subtitle, old.description);\n                INSERT INTO epg_fts(rowid, title, subtitle, description)\n                VALUES (new.id, new.title, new.subtitle, new.description);\n            END;\n\n            CREATE VIRTUAL TABLE channel_fts USING fts5(\n                name, content='channel', content_rowid='id',\n                tokenize='unicode61 remove_diacritics 2'\n            );\n            CREATE TRIGGER channel_ai AFTER INSERT ON channel BEGIN\n                INSERT INTO channel_fts(rowid, name) VALUES (new.id, new.name);\n            END;\n            CREATE TRIGGER channel_ad AFTER DELETE ON channel BEGIN\n                INSERT INTO channel_fts(channel_fts, rowid, name)\n                VALUES ('delete', old.id, old.name);\n            END;\n            CREATE TRIGGER channel_au AFTER UPDATE ON channel BEGIN\n                INSERT INTO channel_fts(channel_fts, rowid, name)\n                VALUES ('delete', old.id, old.name);\n                INSERT INTO channel_fts(rowid, name) VALUES (new.id, new.name);\n            END;\n            ");
              // Creates the user-data tables for favorites, tags, channel tags, watch progress and
              // recordings. The unique index makes each provider and channel key pair a favorite
              // at most once, and recordings get default lead and trail padding of 60 and 300
              // seconds.
              db.executeScript("\n            CREATE TABLE favorite (\n                id TEXT PRIMARY KEY,\n                provider_id TEXT NOT NULL,\n                channel_key TEXT NOT NULL,\n                sort_order INTEGER NOT NULL DEFAULT 0,\n                created_at DATETIME NOT NULL\n            );\n            CREATE UNIQUE INDEX idx_favorite_key ON favorite(provider_id, channel_key);\n\n            CREATE TABLE tag (\n                id TEXT PRIMARY KEY,\n                name TEXT NOT NULL,\n                symbol TEXT,\n                sort_order INTEGER NOT NULL DEFAULT 0,\n                is_builtin BOOLEAN NOT NULL DEFAULT 0,\n                created_at DATETIME NOT NULL\n            );\n\n            -- Provider\u00fcbergreifend, mehrere Tags pro Kanal (8.6).\n            CREATE TABLE channel_tag (\n                tag_id TEXT NOT NULL REFERENCES tag(id) ON DELETE CASCADE,\n                channel_key TEXT NOT NULL,\n                created_at DATETIME NOT NULL,\n                PRIMARY KEY (tag_id, channel_key)\n            );\n            CREATE INDEX idx_channel_tag_key ON channel_tag(channel_key);\n\n            CREATE TABLE watch_state (\n                id TEXT PRIMARY KEY,\n                item_kind TEXT NOT NULL,\n                item_key TEXT NOT NULL,\n                position_seconds INTEGER NOT NULL,\n                duration_seconds INTEGER,\n                updated_at DATETIME NOT NULL\n            );\n\n            CREATE TABLE recording (\n                id TEXT PRIMARY KEY,\n                provider_id TEXT NOT NULL,\n                channel_key TEXT NOT NULL,\n                title TEXT NOT NULL,\n                starts_at DATETIME NOT NULL,\n                ends_at DATETIME NOT NULL,\n                padding_before_seconds INTEGER NOT NULL DEFAULT 60,\n                padding_after_seconds INTEGER NOT NULL DEFAULT 300,\n                status TEXT NOT NULL,\n                file_path TEXT,\n                error_message TEXT\n            );\n            ");
              // Seeds one built-in tag per entry of the defaults list, in list order. Each entry
              // is a triple of id, name and symbol, and its position becomes the sort order.
              Iterator tags = CatalogDefaults.categories.iterator();
              int index = 0;
              while (tags.hasNext()) {
                  Object next = tags.next();
                  int nextIndex = index + 1;
                  // The index can only be negative after the counter wraps past the int maximum.
                  // If the overflow helper returns normally, the throw of null still raises a
                  // NullPointerException, so no row is inserted with a negative order.
                  if (index < 0) {
                      Checks.throwOverflow();
                      throw null;
                  }
                  Object[] row = new Object[5];
                  kotlin.Triple tag = (kotlin.Triple) next;
                  row[0] = (String) tag.getFirst();
                  row[1] = (String) tag.getSecond();
                  row[2] = (String) tag.getThird();
                  row[3] = index;
                  // Creation time in seconds as a double with a fractional part; for example, 1500
                  // milliseconds is stored as 1.5.
                  row[4] = System.currentTimeMillis() / 1000.0;
                  // The built-in flag is fixed to 1 in the SQL, so the five bound values fill the
                  // other five columns in order.
                  db.execute("INSERT INTO tag (id, name, symbol, sort_order, is_builtin, created_at)\nVALUES (?, ?, ?, ?, 1, ?)",
                          Checks.argList(row));
                  index = nextIndex;
              }
              return unit;
          }
          case 8: {
              SqlExecutor db = (SqlExecutor) arg;
              db.getClass();
              ((CatalogDefaults) nav).getClass();
              // Adds recording rules, unique per provider, channel key and title, and links
              // recordings to a rule. The unique slot index on recordings means one recording per
              // channel, title and start time; creating it fails if existing rows already break
              // that rule.
              db.executeScript("\n            CREATE TABLE recording_rule (\n                id TEXT PRIMARY KEY,\n                provider_id TEXT NOT NULL,\n                channel_key TEXT NOT NULL,\n                channel_name TEXT NOT NULL,\n                title TEXT NOT NULL,\n                created_at DATETIME NOT NULL\n            );\n            CREATE UNIQUE INDEX idx_recording_rule_key\n                ON recording_rule(provider_id, channel_key, title);\n\n            ALTER TABLE recording ADD COLUMN rule_id TEXT;\n            CREATE UNIQUE INDEX idx_recording_slot\n                ON recording(provider_id, channel_key, title, starts_at);\n            ");
              return unit;
          }
          case 9: {
              SqlExecutor db = (SqlExecutor) arg;
              db.getClass();
              ((CatalogDefaults) nav).getClass();
              // Adds a nullable quality column to channels and creates the shared playback profile
              // table, keyed by provider and channel key. The rest of this branch then migrates
              // existing data in four passes.
              db.executeScript("\n            ALTER TABLE channel ADD COLUMN quality TEXT;\n            -- '4k' | 'fhd' | 'hd' | 'sd' | 'mobil' | NULL\n\n            -- Gemeinsames Ged\u00e4chtnis (8.7): Schl\u00fcssel channel_key\n            -- (\u00fcberlebt den Neuimport), qualifiziert mit provider_id,\n            -- weil Endpunkt und Stufen anbieterspezifisch sind.\n            -- Bewusst ohne FK auf provider: Nutzerdaten-Disziplin.\n            CREATE TABLE channel_playback_profile (\n                provider_id TEXT NOT NULL,\n                channel_key TEXT NOT NULL,\n                preferred_endpoint TEXT,\n                preferred_quality TEXT,\n                needs_lead BOOLEAN NOT NULL DEFAULT 0,\n                target_lag_seconds REAL,\n                measured_at DATETIME NOT NULL,\n                PRIMARY KEY (provider_id, channel_key)\n            );\n            ");
              // First pass: derives a quality tier for each channel from its display name.
              ArrayList channels = db.query("SELECT id, name FROM channel", noArgs);
              int channelCount = channels.size();
              int channelIndex = 0;
              while (channelIndex < channelCount) {
                  Object element = channels.get(channelIndex);
                  channelIndex++;
                  Map row = (Map) element;
                  Object name = row.get("name");
                  name.getClass();
                  // NFKD decomposition turns compatibility forms into their plain equivalents
                  // before matching. For example, full-width letters become ordinary ASCII
                  // letters.
                  String decomposed = Normalizer.normalize((String) name, Normalizer.Form.NFKD);
                  decomposed.getClass();
                  // The root locale keeps lowercasing the same on every device, so
                  // language-specific case rules do not change the match.
                  String lower = decomposed.toLowerCase(Locale.ROOT);
                  lower.getClass();
                  // Patterns are tried in list order, and the first whose regex is found anywhere
                  // in the lowered name sets the tier, so list order is the priority. If none
                  // matches, quality ends up null.
                  Iterator patterns = CatalogDefaults.qualityTags.iterator();
                  kotlin.text.Regex matcher;
                  String quality;
                  // erste Qualitätsstufe, deren Muster im Namen vorkommt
                  do {
                      if (!patterns.hasNext()) {
                          quality = null;
                          break;
                      }
                      kotlin.Pair candidate = (kotlin.Pair) patterns.next();
                      matcher = (kotlin.text.Regex) candidate.getFirst();
                      quality = (String) candidate.getSecond();
                  } while (!matcher.toPattern().matcher(lower).find());
                  // Channels with no match are not updated, so their quality stays NULL from the
                  // ALTER.
                  if (quality != null) {
                      Object[] args = new Object[2];
                      args[0] = quality;
                      (args[1] = row.get("id")).getClass();
                      db.execute("UPDATE channel SET quality = ? WHERE id = ?", Checks.argList(args));
                  }
              }
              // Second pass: rewrites stored normalized names with the current normalization. Rows
              // for which it yields null are left as they are.
              ArrayList normalizedRows = db.query("SELECT id, normalized_name FROM channel", noArgs);
              int normalizedCount = normalizedRows.size();
              int normalizedIndex = 0;
              while (normalizedIndex < normalizedCount) {
                  Object element = normalizedRows.get(normalizedIndex);
                  normalizedIndex++;
                  Map row = (Map) element;
                  Object normalizedName = row.get("normalized_name");
                  normalizedName.getClass();
                  String migrated = CatalogDefaults.normalizeTitle((String) normalizedName);
                  if (migrated == null) {
                      continue;
                  }
                  Object[] args = new Object[2];
                  args[0] = migrated;
                  (args[1] = row.get("id")).getClass();
                  db.execute("UPDATE channel SET normalized_name = ? WHERE id = ?", Checks.argList(args));
              }
              // Third pass: re-keys channel references in the four user-data tables. Table names
              // come only from this fixed list, because they are concatenated into the SQL text.
              for (String table : (List<String>) Checks.argList(new String[]{"favorite", "channel_tag", "recording",
                      "recording_rule"})) {
                  // The rowid is used to address rows because these tables have text or composite
                  // primary keys; it is aliased so it can be read back by name.
                  ArrayList keyRows = db.query("SELECT rowid AS rid, channel_key FROM " + table, noArgs);
                  int keyCount = keyRows.size();
                  int keyIndex = 0;
                  while (keyIndex < keyCount) {
                      Object element = keyRows.get(keyIndex);
                      keyIndex++;
                      Map row = (Map) element;
                      Object channelKey = row.get("channel_key");
                      channelKey.getClass();
                      String migrated = CatalogDefaults.normalizeTitle((String) channelKey);
                      if (migrated == null) {
                          continue;
                      }
                      // OR IGNORE makes the update skip a row whose new key would break a unique
                      // index or primary key, instead of failing the whole migration.
                      String updateSql = Strings.concat("UPDATE OR IGNORE ", table, " SET channel_key = ? WHERE rowid = ?");
                      Object[] args = new Object[2];
                      args[0] = migrated;
                      (args[1] = row.get("rid")).getClass();
                      db.execute(updateSql, Checks.argList(args));
                      // changes() reports how many rows the last statement changed, so 0 here
                      // means the update was skipped. A null result or a non-zero count keeps the
                      // row.
                      Long changes = db.queryLong("SELECT changes()", noArgs);
                      // Schlüssel gab es schon: die doppelte Zeile entfernen
                      if (changes == null || changes.longValue() != 0L) {
                          continue;
                      }
                      // Deleting the skipped row removes it, because another row already holds the
                      // migrated key; without this the table would keep a row under the old key.
                      String deleteSql = Strings.concat("DELETE FROM ", table, " WHERE rowid = ?");
                      Object rid = row.get("rid");
                      rid.getClass();
                      db.execute(deleteSql, Checks.singleArg((Long) rid));
                  }
              }
              // Fourth pass: migrates watch-progress keys and rebuilds each row id from kind and
              // key.
              ArrayList watchRows = db.query("SELECT id, item_kind, item_key FROM watch_state", noArgs);
              int watchCount = watchRows.size();
              int watchIndex = 0;
              while (watchIndex < watchCount) {
                  Object element = watchRows.get(watchIndex);
                  watchIndex++;
                  Map row = (Map) element;
                  Object itemKey = row.get("item_key");
                  itemKey.getClass();
                  String migrated = CatalogDefaults.normalizeTitle((String) itemKey);
                  if (migrated == null) {
                      continue;
                  }
                  Object itemKind = row.get("item_kind");
                  itemKind.getClass();
                  String type = (String) itemKind;
                  // The array is typed String, so every stored value, including the row id, must
                  // be a String; storing any other type would throw an ArrayStoreException.
                  Object[] args = new String[3];
                  args[0] = migrated;
                  // The new id is the item kind, a colon, and the migrated key. For example, kind
                  // k and migrated key n give the id k:n, so two old rows that normalize to the
                  // same key collide on the primary key.
                  args[1] = Strings.concat(type, ":", migrated);
                  Object id = row.get("id");
                  id.getClass();
                  args[2] = id;
                  // Updates the key and the id together, so the id stays built from kind and key;
                  // a collision on the id makes OR IGNORE skip the row.
                  db.execute("UPDATE OR IGNORE watch_state SET item_key = ?, id = ? WHERE id = ?", Checks.argList(args));
                  // When the count is 0, the row under the old id is deleted below, leaving the
                  // existing row under the new id as the only one.
                  Long changes = db.queryLong("SELECT changes()", noArgs);
                  if (changes == null || changes.longValue() != 0L) {
                      continue;
                  }
                  Object oldId = row.get("id");
                  oldId.getClass();
                  db.execute("DELETE FROM watch_state WHERE id = ?", Checks.singleArg((String) oldId));
              }
              return unit;
          }
          case 10: {
              SqlExecutor db = (SqlExecutor) arg;
              db.getClass();
              ((CatalogDefaults) nav).getClass();
              // Adds a connection-sharing flag to recordings that is false for existing rows.
              db.executeScript("\n            ALTER TABLE recording\n                ADD COLUMN shares_connection BOOLEAN NOT NULL DEFAULT 0;\n            ");
              return unit;
          }
          case 11: {
              SqlExecutor db = (SqlExecutor) arg;
              db.getClass();
              ((CatalogDefaults) nav).getClass();
              // Creates the stream session log with counters that default to zero, plus indexes
              // for time-ordered listing and per-channel lookup.
              db.executeScript("\n            CREATE TABLE stream_session (\n                id TEXT PRIMARY KEY,\n                provider_id TEXT NOT NULL,\n                provider_name TEXT NOT NULL,\n                channel_key TEXT NOT NULL,\n                channel_name TEXT NOT NULL,\n                started_at DATETIME NOT NULL,\n                duration_seconds DOUBLE NOT NULL,\n                end_reason TEXT NOT NULL,\n                reconnect_count INTEGER NOT NULL DEFAULT 0,\n                underrun_count INTEGER NOT NULL DEFAULT 0,\n                presentation_gap_count INTEGER NOT NULL DEFAULT 0,\n                delivery_rate_ratio DOUBLE,\n                delivery_pattern TEXT,\n                resolution TEXT,\n                video_codec TEXT,\n                hardware_decoded BOOLEAN,\n                used_fallback BOOLEAN NOT NULL DEFAULT 0,\n                endpoint TEXT,\n                quality TEXT\n            );\n            CREATE INDEX idx_stream_session_started\n                ON stream_session(started_at);\n            CREATE INDEX idx_stream_session_channel\n                ON stream_session(provider_id, channel_key);\n            ");
              return unit;
          }
          case 12: {
              SqlExecutor db = (SqlExecutor) arg;
              db.getClass();
              ((CatalogDefaults) nav).getClass();
              // Adds descriptive metadata columns and added-time indexes to video items and
              // series. It also creates genres, their link tables to video items and series, and
              // media favorites, where the unique index allows one favorite per item kind and key.
              db.executeScript("\n            ALTER TABLE vod_item ADD COLUMN genre_text TEXT;\n            ALTER TABLE vod_item ADD COLUMN director TEXT;\n            ALTER TABLE vod_item ADD COLUMN actors TEXT;\n            ALTER TABLE vod_item ADD COLUMN backdrop_url TEXT;\n            ALTER TABLE vod_item ADD COLUMN trailer_url TEXT;\n            ALTER TABLE vod_item ADD COLUMN country TEXT;\n            ALTER TABLE vod_item ADD COLUMN age_rating TEXT;\n            ALTER TABLE vod_item ADD COLUMN language TEXT;\n            CREATE INDEX idx_vod_item_added ON vod_item(added_at);\n\n            ALTER TABLE series ADD COLUMN genre_text TEXT;\n            ALTER TABLE series ADD COLUMN director TEXT;\n            ALTER TABLE series ADD COLUMN actors TEXT;\n            ALTER TABLE series ADD COLUMN backdrop_url TEXT;\n            ALTER TABLE series ADD COLUMN trailer_url TEXT;\n            ALTER TABLE series ADD COLUMN country TEXT;\n            ALTER TABLE series ADD COLUMN age_rating TEXT;\n            ALTER TABLE series ADD COLUMN language TEXT;\n            ALTER TABLE series ADD COLUMN rating REAL;\n            ALTER TABLE series ADD COLUMN episode_run_time INTEGER;\n            ALTER TABLE series ADD COLUMN added_at DATETIME;\n            CREATE INDEX idx_series_added ON series(added_at);\n\n            CREATE TABLE genre (\n                id TEXT PRIMARY KEY,\n                name TEXT NOT NULL,\n                sort_order INTEGER NOT NULL DEFAULT 0\n            );\n            CREATE TABLE vod_genre (\n                genre_id TEXT NOT NULL REFERENCES genre(id) ON DELETE CASCADE,\n                vod_item_id INTEGER NOT NULL REFERENCES vod_item(id) ON DELETE CASCADE,\n                PRIMARY KEY (genre_id, vod_item_id)\n            );\n            CREATE INDEX idx_vod_genre_item ON vod_genre(vod_item_id);\n            CREATE TABLE series_genre (\n                genre_id TEXT NOT NULL REFERENCES genre(id) ON DELETE CASCADE,\n                series_id INTEGER NOT NULL REFERENCES series(id) ON DELETE CASCADE,\n                PRIMARY KEY (genre_id, series_id)\n            );\n            CREATE INDEX idx_series_genre_item ON series_genre(series_id);\n\n            CREATE TABLE media_favorite (\n                id TEXT PRIMARY KEY,\n                provider_id TEXT NOT NULL,\n                item_kind TEXT NOT NULL,\n                item_key TEXT NOT NULL,\n                created_at DATETIME NOT NULL\n            );\n            CREATE UNIQUE INDEX idx_media_favorite_key\n                ON media_favorite(item_kind, item_key);\n            ");
              // Seeds the genre table from the defaults list in order. Each pair gives id and
              // name, and the position becomes the sort order; the overflow guard works as in the
              // tag seeding.
              Iterator genres = CatalogDefaults.genres.iterator();
              int index = 0;
              while (genres.hasNext()) {
                  Object next = genres.next();
                  int nextIndex = index + 1;
                  if (index < 0) {
                      Checks.throwOverflow();
                      throw null;
                  }
                  Object[] row = new Object[3];
                  kotlin.Pair genre = (kotlin.Pair) next;
                  row[0] = (String) genre.getFirst();
                  row[1] = (String) genre.getSecond();
                  row[2] = index;
                  db.execute("INSERT INTO genre (id, name, sort_order) VALUES (?, ?, ?)", Checks.argList(row));
                  index = nextIndex;
              }
              return unit;
          }
          case 13: {
              SqlExecutor db = (SqlExecutor) arg;
              db.getClass();
              ((CatalogDefaults) nav).getClass();
              // Adds a kind column to stream sessions, and existing rows are marked 'live'; it
              // needs the table from step 11.
              db.executeScript("\n            ALTER TABLE stream_session\n                ADD COLUMN kind TEXT NOT NULL DEFAULT 'live';\n            ");
              return unit;
          }
          case 14: {
              SqlExecutor db = (SqlExecutor) arg;
              db.getClass();
              ((CatalogDefaults) nav).getClass();
              // Creates a guide-channel table keyed by the guide id, with an optional display
              // name.
              db.executeScript("\n            CREATE TABLE epg_channel (\n                tvg_id TEXT PRIMARY KEY,\n                display_name TEXT\n            );\n            ");
              return unit;
          }
          case 15: {
              SqlExecutor db = (SqlExecutor) arg;
              db.getClass();
              ((CatalogDefaults) nav).getClass();
              // Adds account status, live connection count, catalog refresh interval (defaulting
              // to 'daily') and last import summary columns to providers.
              db.executeScript("\n            ALTER TABLE provider ADD COLUMN account_status TEXT;\n            ALTER TABLE provider ADD COLUMN active_connections INTEGER;\n            ALTER TABLE provider ADD COLUMN catalog_refresh_interval TEXT NOT NULL DEFAULT 'daily';\n            ALTER TABLE provider ADD COLUMN last_import_summary TEXT;\n            ");
              return unit;
          }
          case 16: {
              String text = (String) arg;
              // A null argument fails here with a NullPointerException before the lookup; the
              // lookup's result is returned as is, not unit.
              text.getClass();
              return ((StringLookup) nav).lookup(text);
          }
          case 17: {
              // Reads the raw long value out of the timestamp argument.
              long position = ((TimeStamp) arg).value;
              Model model = (Model) nav;
              model.getClass();
              // Nothing is launched when no ancestor value is found under the key, so the call is
              // then a no-op that returns unit.
              Value result = (Value) NodeTree.findAncestor(model, Keys.KEY);
              if (result != null) {
                  MapEntry queue = new MapEntry(model, position);
                  // The coroutine gets the model, the position, the found value and a new entry
                  // pairing model and position.
                  CoroutineLauncher.launch(model.getCoroutineScope(), null, null, new Launcher(model, position, result, queue, null), 3);
              }
              return unit;
          }
          case 18: {
              // Passes the given function to the receiver's filter registration and returns unit.
              kotlin.jvm.functions.Function1 callback2 = (kotlin.jvm.functions.Function1) arg;
              ((ContextMenuBuilder) nav).addFilter$foundation(callback2);
              return unit;
          }
          case 19: {
              // Works on the platform key event; the branch returns whether the event was
              // consumed.
              KeyEvent event = ((KeyEventWrapper) arg).nativeKeyEvent;
              TextSelection selection = (TextSelection) nav;
              SelectionHandle resizeJob = selection.preparedSelection;
              boolean editable = selection.editable;
              boolean result = true;
              KeyAnnotatedString secarg;
              // Only key-down events (action 0) carrying a printable character take the
              // text-insertion path; control characters and other actions go to the command tables
              // instead.
              if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                  DeadKeyCombinator commitInsert = selection.deadKeys;
                  commitInsert.getClass();
                  int unicodeChar = event.getUnicodeChar();
                  Integer codePoint;
                  // The top bit is the platform's combining-accent flag. Clearing it leaves the
                  // accent character, which is stored and not inserted.
                  if ((0x80000000 & unicodeChar) != 0) {
                      // tote Taste: Akzent für die nächste Taste merken
                      commitInsert.pendingDeadChar = unicodeChar & 0x7fffffff;
                      codePoint = null;
                  } else {
                      Integer pending = commitInsert.pendingDeadChar;
                      if (pending != null) {
                          // Taste wird mit der vorigen toten Taste kombiniert
                          commitInsert.pendingDeadChar = null;
                          // getDeadChar returns 0 when the accent and the key have no composed
                          // form.
                          int deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                          Integer combined = deadChar;
                          if (deadChar == 0) {
                              combined = null;
                          }
                          // Without a composed form the key's own character is inserted and the
                          // pending accent is dropped, so a stray accent never leaks into the
                          // text.
                          codePoint = combined != null ? combined.intValue() : unicodeChar;
                      } else {
                          codePoint = unicodeChar;
                      }
                  }
                  if (codePoint != null) {
                      int sel = codePoint;
                      // appendCodePoint builds one or two chars, so supplementary characters are
                      // inserted whole.
                      String text = new StringBuilder().appendCodePoint(sel).toString();
                      secarg = new KeyAnnotatedString(text, 1);
                  } else {
                      secarg = null;
                  }
              } else {
                  secarg = null;
              }

              if (secarg != null) {
                  // Text is inserted only into editable fields; for read-only fields the branch
                  // reports the event as not handled.
                  if (editable) {
                      selection.applyCommands(Checks.singleArg(secarg));
                      // Resets this field of the prepared selection handle after an insert.
                      resizeJob.a = null;
                  } else {
                      result = false;
                  }
              } else if (KeyEvents.type(event) == 2) {
                  int mods = PackingUtil.modifiers(event);
                  EditCommand command;
                  // Commands come from layered tables: line and document moves for modifier states
                  // 9 and 1, then backspace and enter, then word, paragraph and line-edge moves,
                  // then the default mapping. Each layer is consulted only when the one before
                  // yields nothing.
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
                          // Backspace deletes one character under modifier states 0, 8 and 12, and
                          // a whole word under 2 and 10; any other modifier state leaves it to the
                          // later tables.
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
                          // Word and paragraph selection applies under modifier state 10, and
                          // plain word and paragraph moves under state 2.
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
                          // The last layer reads the modifier state once more and maps the common
                          // editing and navigation keys; a key with no entry leaves the command
                          // null.
                          if (command == null) {
                              EditCommand defaultCommand = null;
                              Object keyMapping = KeyMappings.DEFAULT.mapping;
                              int mods3 = PackingUtil.modifiers(event);
                              EditCommand redo = EditCommand.REDO;
                              // Modifier state 10 only maps Z, to redo. Every other state goes
                              // through the per-state tables below, where Y gives redo and Z gives
                              // undo under state 2.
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
                                  defaultCommand = redo;
                              }
                              // Still null if no layer recognized the key, which makes the branch
                              // return false.
                              command = defaultCommand;
                          }
                      }
                  }
                  // Commands that change text are refused in read-only fields; moves and selection
                  // changes are still allowed there.
                  if (command != null && (!command.editsText || editable)) {
                      Flag handled = new Flag();
                      handled.value = true;
                      // The handled flag starts true, and the command block can set it to false;
                      // its final value becomes the result.
                      TaskLambda block = new TaskLambda(command, selection, handled, 26);
                      AnnotatedText2 current = selection.value;
                      OffsetMap offsets = selection.offsetMapping;
                      TextLayout layout = selection.state.layoutResult();
                      // The command runs on a scratch buffer built from the current value, offset
                      // mapping and layout, so the live value is untouched until the callback
                      // below.
                      EditingBuffer editingBuffer = new EditingBuffer(current, offsets, layout, resizeJob);
                      block.a(editingBuffer);
                      // The value-change callback is called only when the selection or the text
                      // actually changed, so pure no-op commands do not publish an equal value.
                      if (!SelectionRange.same(editingBuffer.selection, current.selection) || !Checks.sameText(editingBuffer.text, current.text)) {
                          Transform callback1 = selection.onValueChange;
                          long newSelection = editingBuffer.selection;
                          // The new value copies the current one, with the buffer's text and
                          // selection replacing the old ones.
                          callback1.apply2(AnnotatedText2.copyWith(current, editingBuffer.text, newSelection, 4));
                      }
                      // The snapshot flag is set after every executed command, even when nothing
                      // changed.
                      selection.undo.forceSnapshot = true;
                      result = handled.value;
                  } else {
                      result = false;
                  }
              } else {
                  result = false;
              }
              return result;
          }
          case 21: {
              // The argument must not be null; the receiver cast only checks its type, and the
              // JSON object is converted by the video-item factory.
              ReadOnlyJsonObject obj = (ReadOnlyJsonObject) arg;
              obj.getClass();
              ((XtreamVodParser) nav).getClass();
              return XtreamVodStream2.Companion.from((kotlinx.serialization.json.JsonObject) arg);
          }
          case 20: {
              ReadOnlyJsonObject obj = (ReadOnlyJsonObject) arg;
              // Same pattern as the other JSON branches, but for series records.
              obj.getClass();
              ((XtreamSeriesParser) nav).getClass();
              return XtreamSeriesStream.Companion.from((kotlinx.serialization.json.JsonObject) arg);
          }
          default: {
              // Reached for any step without its own case, which turns the object into a
              // live-stream record; a non-JSON argument fails at the cast.
              ReadOnlyJsonObject obj = (ReadOnlyJsonObject) arg;
              obj.getClass();
              ((XtreamLiveParser) nav).getClass();
              return XtreamLiveStream.Companion.from((kotlinx.serialization.json.JsonObject) arg);
          }
    }
  }
}
