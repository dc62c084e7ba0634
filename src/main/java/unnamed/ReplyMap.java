package unnamed;

import androidx.collection.SimpleArrayMap;

/** androidx.collection's SimpleArrayMap (R8 name): the font requests' waiting replies by key. */
public class ReplyMap extends SimpleArrayMap {
}
