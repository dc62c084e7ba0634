/*
 * Lists every tag through the SqlExecutor given to apply, sorted by name without regard to case,
 * and turns each row into a Label of id, name and symbol, returned in an ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

/** The tags, for a reader (kind 8 of DispatchingFunction): a list of {@link Label}. */
public final class TagList implements Transform {

    @Override
    public final Object apply(Object p1) {
            {
                SqlExecutor executor = (SqlExecutor) p1;
                executor.getClass();
                ArrayList<Map> queryRows = executor.query("SELECT id, name, symbol FROM tag ORDER BY name COLLATE NOCASE", EmptyLists.EMPTY);
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(queryRows, 10));
                for (Map row : queryRows) {
                    Object id = row.get("id");
                    // getClass makes a missing id or name throw NullPointerException here; symbol
                    // alone may be null when the Label is built.
                    id.getClass();
                    String idText = (String) id;
                    Object name = row.get("name");
                    name.getClass();
                    arrayList.add(new Label(idText, (String) name, (String) row.get("symbol")));
                }
                return arrayList;
            }
    }
}
