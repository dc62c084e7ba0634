package unnamed;

/** androidx's SimpleArrayMap (R8 name), handed on. */
public class oh5 extends androidx.collection.SimpleArrayMap {
}
