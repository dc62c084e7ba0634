package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Comparator whose ordering is chosen by kind. Each case casts both arguments to the type it
 * expects, so passing other types throws ClassCastException. Any kind not handled by a case falls
 * to the Priority ordering.
 */
public final class OrderComparator implements Comparator {

  public static final OrderComparator FOCUS_TREE_ORDER = new OrderComparator(0);

  public static final OrderComparator BOUNDS_TOP_LEFT_ORDER = new OrderComparator(1);

  public static final OrderComparator DEPTH_ORDER = new OrderComparator(2);

  public static final OrderComparator BOUNDS_BOTTOM_RIGHT_ORDER = new OrderComparator(3);

  public static final OrderComparator FLOAT_KEY_ORDER = new OrderComparator(4);

  /** The semantics sort's bounds orders: right to left is the bottom-right order (kind 3), left to right the top-left (kind 1). */
  public static final OrderComparator RIGHT_TO_LEFT = BOUNDS_BOTTOM_RIGHT_ORDER;

  public static final OrderComparator LEFT_TO_RIGHT = BOUNDS_TOP_LEFT_ORDER;

  public final int kind;

  public OrderComparator(int kind) {
    this.kind = kind;
  }

  @Override
  public final int compare(Object lhs, Object rhs) {
    switch (kind) {
      case 5: {
        ValueHolder lv = (ValueHolder) lhs;
        ValueHolder rv = (ValueHolder) rhs;
        // Cases 5 and 6 order identically.
        return FieldElement2.compareNullable((Comparable) lv.value, (Comparable) rv.value);
      }
      case 6: {
        ValueHolder lv = (ValueHolder) lhs;
        ValueHolder rv = (ValueHolder) rhs;
        return FieldElement2.compareNullable((Comparable) lv.value, (Comparable) rv.value);
      }
      case 9: {
        String l = (String) lhs;
        String r = (String) rhs;
        // These calls throw NullPointerException on a null string.
        l.getClass();
        r.getClass();
        int limit = Math.min(l.length(), r.length());
        // Comparison starts at index 4, so the first four characters are ignored. For example,
        // "abcdX" and "wxyzX" compare 0.
        int i = 4;
        while (i < limit) {
          char lc = l.charAt(i);
          char rc = r.charAt(i);
          if (lc != rc) {
            // Any character difference is reduced to -1 or 1.
            return Objects2.compare(lc, rc) < 0 ? -1 : 1;
          } else {
            ++i;
          }
        }
        int leftLen = l.length();
        int rightLen = r.length();
        if (leftLen == rightLen) {
          return 0;
        }
        // When the compared region is equal, the shorter string sorts first.
        return leftLen < rightLen ? -1 : 1;
      }
      case 10: {
        KeyParams l = (KeyParams) lhs;
        KeyParams r = (KeyParams) rhs;
        // Returns 0 when neither key precedes the other.
        return l.precedes(r) ? -1 : r.precedes(l) ? 1 : 0;
      }
      case 13:
        // Longer strings sort first.
        return FieldElement2.compareNullable(((String) rhs).length(), ((String) lhs).length());
      case 14: {
        Map.Entry l = (Map.Entry) lhs;
        Map.Entry r = (Map.Entry) rhs;
        return FieldElement2.compareNullable((Integer) l.getKey(), (Integer) r.getKey());
      }
      case 15: {
        Map.Entry l = (Map.Entry) lhs;
        Map.Entry r = (Map.Entry) rhs;
        return FieldElement2.compareNullable((Integer) l.getKey(), (Integer) r.getKey());
      }
      case 16: {
        Map.Entry l = (Map.Entry) lhs;
        Map.Entry r = (Map.Entry) rhs;
        return FieldElement2.compareNullable((Integer) l.getKey(), (Integer) r.getKey());
      }
      case 19: {
        Map.Entry l = (Map.Entry) lhs;
        Map.Entry r = (Map.Entry) rhs;
        return FieldElement2.compareNullable((Comparable) r.getValue(),
            (Comparable) l.getValue());
      }
      case 21: {
        Map.Entry l = (Map.Entry) lhs;
        Map.Entry r = (Map.Entry) rhs;
        return FieldElement2.compareNullable((String) l.getKey(), (String) r.getKey());
      }
      case 22: {
        Map.Entry l = (Map.Entry) lhs;
        Map.Entry r = (Map.Entry) rhs;
        return FieldElement2.compareNullable((String) l.getKey(), (String) r.getKey());
      }
    }
    // The other kinds are held out (OrderComparatorKinds); comparing with one of them fails here.
    throw new IllegalStateException("kind " + kind);
  }
}
