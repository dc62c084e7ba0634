/*
 * Reads every channel_tag row through the SqlExecutor passed to apply and groups the tag ids by
 * channel key, each key's ids in a LinkedHashSet that keeps first-seen order and drops duplicates.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Tag ids by channel key, from channel_tag (case 9 of DispatchingFunction, moved out). */
public final class ChannelTagMembership implements Transform {
    @Override
    public final Object apply(Object p1) {

                SqlExecutor executor2 = (SqlExecutor) p1;
                // getClass() throws NullPointerException when apply gets null.
                executor2.getClass();
                HashMap result = new HashMap();
                Iterator<Map> rows = executor2.query("SELECT tag_id, channel_key FROM channel_tag", EmptyLists.EMPTY).iterator();
                while (rows.hasNext()) {
                    Map row2 = rows.next();
                    Object channelKey = row2.get("channel_key");
                    // A row whose channel_key is null fails here with NullPointerException.
                    channelKey.getClass();
                    String channelKeyText = (String) channelKey;
                    Object tags = result.get(channelKeyText);
                    // The first row for a key creates its set, so later rows for that key add to
                    // it.
                    if (tags == null) {
                        tags = new LinkedHashSet();
                        result.put(channelKeyText, tags);
                    }
                    Set set = (Set) tags;
                    Object tagId = row2.get("tag_id");
                    tagId.getClass();
                    set.add((String) tagId);
                }
                // An empty table yields an empty map.
                return result;
    }
}
