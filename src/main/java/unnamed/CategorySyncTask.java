/*
 * Rebuilds one provider's catalogue of a single kind in place. Each branch first snapshots the
 * provider's previous item remote ids and then deletes that kind's items and categories. It then
 * inserts the incoming categories in list order, and fills items only for imported categories,
 * while a shared id set collects the new remote ids. The branch ends by diffing the old and new id
 * sets into added and removed counts. Those counts, the names of categories the change tracker
 * flags, and the tracker's list of all category ids go back as a SyncResult.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Replaces a provider's live (mode 0), VOD (mode 1) or series categories and their items,
 * and reports how the provider's remote ids changed.
 */
public final class CategorySyncTask implements Transform {
	/**
	 * Selects the branch: 0 is live, 1 is VOD, and any other value falls to the series branch.
	 */
	public final int mode;

	public final String providerId;

	/**
	 * Element type depends on mode: LiveImportGroup, VodImportGroup or SeriesItem; a mismatch
	 * fails at the cast.
	 */
	public final List items;

	/**
	 * Forwarded to the change tracker for each category; it is not used anywhere else here.
	 */
	public final boolean markNew;

	/**
	 * The argument must be a SqlExecutor; every statement goes through it in the order shown.
	 */
	@Override
	public final Object apply(Object obj) {
		int mode = this.mode;
		boolean markNew = this.markNew;
		List items = this.items;
		// Declared outside the switch because each branch's final loop reuses it to walk items a
		// second time.
		int index = 0;
		switch (mode) {
			case 0: {
				SqlExecutor db = (SqlExecutor) obj;
				String providerId = this.providerId;
				ChangeTracker tracker = ChangeTrackerFactory.create(db, providerId, "live");
				// The old ids must be read before the deletes below, or the removed count would
				// always be zero.
				LinkedHashSet previousIds = ProviderStore.findRemoteIds(db, providerId);
				db.execute("DELETE FROM channel WHERE provider_id = ?", Objects2.arg(providerId));
				db.execute("DELETE FROM category WHERE provider_id = ? AND kind = 'live'", Objects2.arg(providerId));
				// Running channel number shared by all imported categories
				MutableInt channelNumber = new MutableInt();
				// One MutableInt is handed to every ChannelRowMapper, so numbering starts at 1
				// once and is not reset per category.
				channelNumber.value = 1;
				LinkedHashSet currentIds = new LinkedHashSet();
				ArrayList newCategoryNames = new ArrayList();
				int size = items.size();
				int sortOrder = 0;
				int i = 0;
				while (i < size) {
					Object item = items.get(i);
					i++;
					int nextSortOrder = sortOrder + 1;
					// sortOrder can only turn negative after int overflow; that case ends in
					// Objects2.fail() rather than storing a negative order.
					if (sortOrder < 0) {
						Objects2.fail();
						throw null;
					}
					LiveImportGroup group = (LiveImportGroup) item;
					boolean isImported = group.isImported;
					String remoteId = group.remoteId;
					String name = group.name;
					List groupItems = group.items;
					boolean isNew = tracker.isChanged(remoteId, markNew, isImported);
					if (isNew) {
						newCategoryNames.add(name);
					}
					// channel_count stores the group's full item count even for categories that
					// are not imported and get no item rows.
					db.execute("INSERT INTO category (provider_id, remote_id, name, kind, is_imported, is_new, channel_count, sort_order)\nVALUES (?, ?, ?, 'live', ?, ?, ?, ?)", Objects2.args(providerId, remoteId, name, Boolean.valueOf(isImported), Boolean.valueOf(isNew), Integer.valueOf(groupItems.size()), Integer.valueOf(sortOrder)));
					if (isImported) {
						// Must be read right after the category insert, before the batch insert
						// runs, so the items attach to this category.
						long categoryId = db.lastInsertRowId();
						RowProducer producer = new RowProducer(0, groupItems);
						// currentIds is filled only through the mapper, so the added and removed
						// counts depend on it recording each inserted remote id.
						ChannelRowMapper mapper = new ChannelRowMapper(currentIds, channelNumber, providerId, categoryId);
						TypedIterable rows = new TypedIterable(producer, mapper, 1);
						db.executeBatch("INSERT INTO channel (\n    provider_id, category_id, remote_id, number, name, normalized_name,\n    logo_url, tvg_id, tvg_shift, stream_url, is_radio,\n    catchup_mode, catchup_source, catchup_days, quality, sort_order\n) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new SourceIterable(1, rows));
					}
					sortOrder = nextSortOrder;
				}
				// Stores the sync time in whole seconds since the epoch; only the live branch
				// writes it.
				db.execute("UPDATE provider SET last_sync_at = ? WHERE id = ?", Objects2.args(Long.valueOf(System.currentTimeMillis() / 1000L), providerId));
				// Example: previous {a,b,c} and current {b,c,d} give added 1 (d) and removed 1
				// (a).
				int addedCount = SetDifference.subtract(currentIds, previousIds).size();
				int removedCount = SetDifference.subtract(previousIds, currentIds).size();
				// Collects every category id, imported or not, in input order; duplicates keep
				// only their first position.
				LinkedHashSet categoryIds = new LinkedHashSet();
				int itemCount = items.size();
				while (index < itemCount) {
					Object item = items.get(index);
					index++;
					categoryIds.add(((LiveImportGroup) item).remoteId);
				}
				ArrayList categoryList = tracker.toList(categoryIds);
				return new SyncResult(addedCount, removedCount, newCategoryNames, categoryList);
			}
			case 1: {
				SqlExecutor db = (SqlExecutor) obj;
				String providerId = this.providerId;
				ChangeTracker tracker = ChangeTrackerFactory.create(db, providerId, "vod");
				// Rows whose remote_id is missing or not a String are skipped, so they count
				// neither as removed nor as kept.
				ArrayList rows = db.query("SELECT remote_id FROM vod_item WHERE provider_id = ?", Objects2.arg(providerId));
				LinkedHashSet previousIds = new LinkedHashSet();
				int rowCount = rows.size();
				int r = 0;
				while (r < rowCount) {
					Object row = rows.get(r);
					r++;
					Object value = ((Map) row).get("remote_id");
					String remoteId = value instanceof String ? (String) value : null;
					if (remoteId != null) {
						previousIds.add(remoteId);
					}
				}
				// Items are deleted before their categories, as in the live branch.
				db.execute("DELETE FROM vod_item WHERE provider_id = ?", Objects2.arg(providerId));
				db.execute("DELETE FROM category WHERE provider_id = ? AND kind = 'vod'", Objects2.arg(providerId));
				LinkedHashSet currentIds = new LinkedHashSet();
				ArrayList newCategoryNames = new ArrayList();
				int size = items.size();
				int sortOrder = 0;
				int i = 0;
				while (i < size) {
					Object item = items.get(i);
					i++;
					int nextSortOrder = sortOrder + 1;
					if (sortOrder < 0) {
						Objects2.fail();
						throw null;
					}
					VodImportGroup group = (VodImportGroup) item;
					boolean isImported = group.isImported;
					String remoteId = group.remoteID;
					String name = group.name;
					List groupItems = group.items;
					boolean isNew = tracker.isChanged(remoteId, markNew, isImported);
					if (isNew) {
						newCategoryNames.add(name);
					}
					db.execute("INSERT INTO category (provider_id, remote_id, name, kind, is_imported, is_new, channel_count, sort_order)\nVALUES (?, ?, ?, 'vod', ?, ?, ?, ?)", Objects2.args(providerId, remoteId, name, Boolean.valueOf(isImported), Boolean.valueOf(isNew), Integer.valueOf(groupItems.size()), Integer.valueOf(sortOrder)));
					if (isImported) {
						long categoryId = db.lastInsertRowId();
						RowProducer producer = new RowProducer(0, groupItems);
						RowMapper mapper = new RowMapper(currentIds, providerId, categoryId, 1);
						TypedIterable itemRows = new TypedIterable(producer, mapper, 1);
						// RETURNING id gives the new row ids for the genre rows written below.
						ArrayList itemIds = db.insertAll("INSERT INTO vod_item (\n    provider_id, category_id, remote_id, title, year, poster_url,\n    plot, rating, duration_seconds, container_extension, added_at,\n    genre_text, director, actors, backdrop_url, trailer_url,\n    country, age_rating, language\n) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)\nRETURNING id", new SourceIterable(1, itemRows));
						ArrayList genres = new ArrayList(CollectionUtils.sizeOrDefault(groupItems, 10));
						// Genres are gathered in the same order as groupItems, so the i-th genre
						// entry lines up with the i-th row fed to insertAll.
						for (Record entry : (Iterable<Record>) groupItems) {
							genres.add(entry.genres);
						}
						GenreTableWriter.writeGenres(db, "vod_genre", "vod_item_id", itemIds, genres);
					}
					sortOrder = nextSortOrder;
				}
				// Added and removed counts come from the same set difference as in the live
				// branch.
				int addedCount = SetDifference.subtract(currentIds, previousIds).size();
				int removedCount = SetDifference.subtract(previousIds, currentIds).size();
				LinkedHashSet categoryIds = new LinkedHashSet();
				int itemCount = items.size();
				while (index < itemCount) {
					Object item = items.get(index);
					index++;
					categoryIds.add(((VodImportGroup) item).remoteID);
				}
				ArrayList categoryList = tracker.toList(categoryIds);
				return new SyncResult(addedCount, removedCount, newCategoryNames, categoryList);
			}
			default: {
				SqlExecutor db = (SqlExecutor) obj;
				String providerId = this.providerId;
				// Same steps as the VOD branch, applied to the series table and the series_genre
				// link table.
				ChangeTracker tracker = ChangeTrackerFactory.create(db, providerId, "series");
				ArrayList rows = db.query("SELECT remote_id FROM series WHERE provider_id = ?", Objects2.arg(providerId));
				LinkedHashSet previousIds = new LinkedHashSet();
				int rowCount = rows.size();
				int r = 0;
				while (r < rowCount) {
					Object row = rows.get(r);
					r++;
					Object value = ((Map) row).get("remote_id");
					String remoteId = value instanceof String ? (String) value : null;
					if (remoteId != null) {
						previousIds.add(remoteId);
					}
				}
				db.execute("DELETE FROM series WHERE provider_id = ?", Objects2.arg(providerId));
				db.execute("DELETE FROM category WHERE provider_id = ? AND kind = 'series'", Objects2.arg(providerId));
				LinkedHashSet currentIds = new LinkedHashSet();
				ArrayList newCategoryNames = new ArrayList();
				int size = items.size();
				int sortOrder = 0;
				int i = 0;
				while (i < size) {
					Object item = items.get(i);
					i++;
					int nextSortOrder = sortOrder + 1;
					if (sortOrder < 0) {
						Objects2.fail();
						throw null;
					}
					SeriesItem group = (SeriesItem) item;
					boolean isImported = group.isImported;
					String remoteId = group.remoteId;
					String name = group.name;
					List groupItems = group.items;
					boolean isNew = tracker.isChanged(remoteId, markNew, isImported);
					if (isNew) {
						newCategoryNames.add(name);
					}
					db.execute("INSERT INTO category (provider_id, remote_id, name, kind, is_imported, is_new, channel_count, sort_order)\nVALUES (?, ?, ?, 'series', ?, ?, ?, ?)", Objects2.args(providerId, remoteId, name, Boolean.valueOf(isImported), Boolean.valueOf(isNew), Integer.valueOf(groupItems.size()), Integer.valueOf(sortOrder)));
					if (isImported) {
						long categoryId = db.lastInsertRowId();
						RowProducer producer = new RowProducer(0, groupItems);
						RowMapper mapper = new RowMapper(currentIds, providerId, categoryId, 0);
						TypedIterable itemRows = new TypedIterable(producer, mapper, 1);
						ArrayList seriesIds = db.insertAll("INSERT INTO series (\n    provider_id, category_id, remote_id, title, poster_url, plot, year,\n    genre_text, director, actors, backdrop_url, trailer_url,\n    country, age_rating, language, rating, episode_run_time, added_at\n) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)\nRETURNING id", new SourceIterable(1, itemRows));
						ArrayList genres = new ArrayList(CollectionUtils.sizeOrDefault(groupItems, 10));
						for (SeriesRecord entry : (Iterable<SeriesRecord>) groupItems) {
							genres.add(entry.genres);
						}
						// Pairs each returned series id with the genre entry at the same position.
						GenreTableWriter.writeGenres(db, "series_genre", "series_id", seriesIds, genres);
					}
					sortOrder = nextSortOrder;
				}
				int addedCount = SetDifference.subtract(currentIds, previousIds).size();
				int removedCount = SetDifference.subtract(previousIds, currentIds).size();
				LinkedHashSet categoryIds = new LinkedHashSet();
				int itemCount = items.size();
				while (index < itemCount) {
					Object item = items.get(index);
					index++;
					categoryIds.add(((SeriesItem) item).remoteId);
				}
				ArrayList categoryList = tracker.toList(categoryIds);
				return new SyncResult(addedCount, removedCount, newCategoryNames, categoryList);
			}
		}
	}

	/**
	 * Always builds a live-mode task, whatever store is passed.
	 */
	public CategorySyncTask(String providerId, ProviderStore store, List items, boolean markNew) {
		this.mode = 0;
		this.providerId = providerId;
		this.items = items;
		this.markNew = markNew;
	}

	/**
	 * A mode of 0 gives live, 1 gives VOD, and any other value gives series.
	 */
	public CategorySyncTask(String providerId, List syncedCategories, boolean markImportedAsNew, int i) {
		this.mode = i;
		this.providerId = providerId;
		this.items = syncedCategories;
		this.markNew = markImportedAsNew;
	}
}
