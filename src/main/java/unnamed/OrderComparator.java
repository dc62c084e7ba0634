/*
 * One Comparator whose kind field selects among many unrelated orderings. Each case casts both
 * arguments to the type it expects, so a comparator must only sort the element type its kind was
 * built for, or a ClassCastException follows. The named constants cover kinds 0 to 4; other kinds
 * come from constructing with their number. Many cases delegate to FieldElement2.compareNullable,
 * and several reverse the order by passing the right value first.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class OrderComparator implements Comparator {

  public static final OrderComparator FOCUS_TREE_ORDER = new OrderComparator(0);

  public static final OrderComparator BOUNDS_TOP_LEFT_ORDER = new OrderComparator(1);

  public static final OrderComparator DEPTH_ORDER = new OrderComparator(2);

  public static final OrderComparator BOUNDS_BOTTOM_RIGHT_ORDER = new OrderComparator(3);

  public static final OrderComparator FLOAT_KEY_ORDER = new OrderComparator(4);

  /** The semantics sort's bounds orders: right to left is the bottom-right order (kind 3), left to right the top-left (kind 1). */
  public static final OrderComparator RIGHT_TO_LEFT = BOUNDS_BOTTOM_RIGHT_ORDER;

  public static final OrderComparator LEFT_TO_RIGHT = BOUNDS_TOP_LEFT_ORDER;

  /**
   * Any kind above 25 or below 0 falls to the default case, which compares Prioritized priorities
   * with the left value first.
   */
  public final int kind;

  public OrderComparator(int kind) {
    this.kind = kind;
  }

  @Override
  public final int compare(Object lhs, Object rhs) {
    switch (kind) {
      // Focus nodes with a modifier sort before those without, and two without compare equal. For
      // two with modifiers, equal modifiers give 0; otherwise they are ordered by where their
      // ancestor chains split.
      case 0: {
        FocusNode l = (FocusNode) lhs;
        FocusNode r = (FocusNode) rhs;
        if (FocusNodes.hasModifier(l) && FocusNodes.hasModifier(r)) {
          FocusModifier lhsParent = ColorUtil.findModifier(l);
          FocusModifier rhsParent = ColorUtil.findModifier(r);
          if (Objects2.areEqual(lhsParent, rhsParent)) {
            return 0;
          }
          // Each chain is built root first. Every step up through parent() is inserted at index 0,
          // shifting the rest right, and the array grows to at least double when full. After the
          // loop, index 0 holds the topmost ancestor and the last entry holds the starting
          // modifier.
          FocusModifier[] lhsFamily = new FocusModifier[16];
          int lhsFamilyCount = 0;
          for (FocusModifier cursor = lhsParent; cursor != null; cursor = cursor.parent()) {
            int required = lhsFamilyCount + 1;
            if (lhsFamily.length < required) {
              int oldCap = lhsFamily.length;
              FocusModifier[] resized = new FocusModifier[Math.max(required, oldCap * 2)];
              System.arraycopy(lhsFamily, 0, resized, 0, oldCap);
              lhsFamily = resized;
            }
            if (0 != lhsFamilyCount) {
              System.arraycopy(lhsFamily, 0, lhsFamily, 0 + 1, lhsFamilyCount + 0 - 0);
            }
            lhsFamily[0] = cursor;
            lhsFamilyCount++;
          }
          FocusModifier[] rhsFamily = new FocusModifier[16];
          int rhsFamilyCount = 0;
          for (FocusModifier cursor = rhsParent; cursor != null; cursor = cursor.parent()) {
            int required = rhsFamilyCount + 1;
            if (rhsFamily.length < required) {
              int oldCap = rhsFamily.length;
              FocusModifier[] resized = new FocusModifier[Math.max(required, oldCap * 2)];
              System.arraycopy(rhsFamily, 0, resized, 0, oldCap);
              rhsFamily = resized;
            }
            if (0 != rhsFamilyCount) {
              System.arraycopy(rhsFamily, 0, rhsFamily, 0 + 1, rhsFamilyCount + 0 - 0);
            }
            rhsFamily[0] = cursor;
            rhsFamilyCount++;
          }
          // The chains are walked from the root, and the first differing entries decide the order
          // by depth(). For example, chains [R, A, X] and [R, B, Y] differ at index 1, so
          // A.depth() is compared with B.depth().
          int minBranches = Math.min(lhsFamilyCount - 1, rhsFamilyCount - 1);
          // A negative minBranches means one chain is empty, because its starting modifier was
          // null; this is reported through failState.
          if (minBranches < 0) {
            Preconditions3.failState("Could not find a common ancestor between the two FocusModifiers.");
            return 0;
          }
          for (int index = 0; index <= minBranches; ++index) {
            FocusModifier lhsAncestor = lhsFamily[index];
            FocusModifier rhsAncestor = rhsFamily[index];
            if (!Objects2.areEqual(lhsAncestor, rhsAncestor)) {
              return Objects2.compare(lhsAncestor.depth(), rhsAncestor.depth());
            }
          }
          // Reached when one chain is a prefix of the other, as when one modifier is an ancestor
          // of the other, so no differing entry exists.
          Preconditions3.failState("Could not find a common ancestor between the two FocusModifiers.");
          return 0;
        }
        if (FocusNodes.hasModifier(l)) {
          return -1;
        }
        if (FocusNodes.hasModifier(r)) {
          return 1;
        }
        return 0;
      }
      // Orders layout nodes by left edge, then top, bottom and right, all ascending. For example,
      // a node with left 10 sorts before one with left 20, whatever their tops.
      case 1: {
        LayoutNode l = (LayoutNode) lhs;
        LayoutNode r = (LayoutNode) rhs;
        Rect2 lb = l.getBounds();
        Rect2 rb = r.getBounds();
        int c = Float.compare(lb.left, rb.left);
        if (c == 0) {
          c = Float.compare(lb.top, rb.top);
          if (c == 0) {
            c = Float.compare(lb.bottom, rb.bottom);
            if (c == 0) {
              c = Float.compare(lb.right, rb.right);
            }
          }
        }
        return c;
      }
      // zOrder is compared right first, so higher zOrder sorts first. Ties fall back to hashCode
      // ascending. Kind 11 is the same ordering with zOrder ascending.
      case 2: {
        FocusModifier l = (FocusModifier) lhs;
        FocusModifier r = (FocusModifier) rhs;
        int c = Objects2.compare(r.zOrder, l.zOrder);
        return c == 0 ? Objects2.compare(l.hashCode(), r.hashCode()) : c;
      }
      // Mirrors kind 1: right edge descending, then top and bottom ascending, then left
      // descending, so the rightmost node comes first.
      case 3: {
        LayoutNode l = (LayoutNode) lhs;
        LayoutNode r = (LayoutNode) rhs;
        Rect2 lb = l.getBounds();
        Rect2 rb = r.getBounds();
        int c = Float.compare(rb.right, lb.right);
        if (c == 0) {
          c = Float.compare(lb.top, rb.top);
          if (c == 0) {
            c = Float.compare(lb.bottom, rb.bottom);
            if (c == 0) {
              c = Float.compare(rb.left, lb.left);
            }
          }
        }
        return c;
      }
      // The payload must be a Rect2; orders by top, then bottom, both ascending.
      case 4: {
        NamedColor l = (NamedColor) lhs;
        NamedColor r = (NamedColor) rhs;
        Rect2 lhsBounds = (Rect2) l.payload;
        Rect2 rhsBounds = (Rect2) r.payload;
        int cmp = Float.compare(lhsBounds.top, rhsBounds.top);
        return cmp == 0 ? Float.compare(lhsBounds.bottom, rhsBounds.bottom) : cmp;
      }
      // Kinds 5 and 6 both compare ValueHolder values left first, and the values must be
      // Comparable.
      case 5: {
        ValueHolder lv = (ValueHolder) lhs;
        ValueHolder rv = (ValueHolder) rhs;
        return FieldElement2.compareNullable((Comparable) lv.value, (Comparable) rv.value);
      }
      case 6: {
        ValueHolder lv = (ValueHolder) lhs;
        ValueHolder rv = (ValueHolder) rhs;
        return FieldElement2.compareNullable((Comparable) lv.value, (Comparable) rv.value);
      }
      // Kinds 7 and 23 rank each channel's parsed category. They pass the right channel's rank
      // first, so they run opposite to the left-first cases.
      case 7: {
        Channel l = (Channel) lhs;
        Channel r = (Channel) rhs;
        MediaCategoryCompanion mediaCategoryCompanion = MediaCategory.Companion;
        String str = r.categoryName;
        mediaCategoryCompanion.getClass();
        MediaCategory parse = MediaCategoryCompanion.parse(str);
        MediaCategory parse2 = MediaCategoryCompanion.parse(l.categoryName);
        return FieldElement2.compareNullable(
            Orders.rank(parse),
            Orders.rank(parse2)
        );
      }
      // Compares NamedColor extra values, right first.
      case 8: {
        NamedColor l = (NamedColor) lhs;
        NamedColor r = (NamedColor) rhs;
        return FieldElement2.compareNullable((Comparable) r.extra, (Comparable) l.extra);
      }
      // Compares strings character by character from index 4, ignoring the first four characters.
      // The first difference decides, with the lower char first; otherwise the shorter string
      // comes first. For example, "abcdX1" vs "wxyzX2" differ at index 5 and give -1. A null
      // string throws at getClass.
      case 9: {
        String l = (String) lhs;
        String r = (String) rhs;
        l.getClass();
        r.getClass();
        int limit = Math.min(l.length(), r.length());
        int i = 4;
        while (i < limit) {
          char lc = l.charAt(i);
          char rc = r.charAt(i);
          if (lc != rc) {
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
        return leftLen < rightLen ? -1 : 1;
      }
      // Uses precedes in both directions, so pairs where neither precedes the other compare equal.
      case 10: {
        KeyParams l = (KeyParams) lhs;
        KeyParams r = (KeyParams) rhs;
        return l.precedes(r) ? -1 : r.precedes(l) ? 1 : 0;
      }
      case 11: {
        FocusModifier l = (FocusModifier) lhs;
        FocusModifier r = (FocusModifier) rhs;
        int c = Objects2.compare(l.zOrder, r.zOrder);
        return c == 0 ? Objects2.compare(l.hashCode(), r.hashCode()) : c;
      }
      // Compares Integer payloads, left first.
      case 12: {
        NamedColor l = (NamedColor) lhs;
        NamedColor r = (NamedColor) rhs;
        return FieldElement2.compareNullable((Integer) l.payload, (Integer) r.payload);
      }
      // Passes the lengths right first, so longer strings sort first; for example, "abc" sorts
      // before "a".
      case 13:
        return FieldElement2.compareNullable(((String) rhs).length(), ((String) lhs).length());
      // Kinds 14, 15 and 16 all compare map entries by Integer key, left first.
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
      // Compares the position of the WatchState held in extra, right first; kind 18 applies the
      // same order to WatchState values directly.
      case 17: {
        NamedColor l = (NamedColor) lhs;
        NamedColor r = (NamedColor) rhs;
        return FieldElement2.compareNullable(((WatchState) r.extra).position,
            ((WatchState) l.extra).position);
      }
      case 18: {
        WatchState l = (WatchState) lhs;
        WatchState r = (WatchState) rhs;
        return FieldElement2.compareNullable(r.position, l.position);
      }
      // Compares map entry values, right first; the values must be Comparable.
      case 19: {
        Map.Entry l = (Map.Entry) lhs;
        Map.Entry r = (Map.Entry) rhs;
        return FieldElement2.compareNullable((Comparable) r.getValue(),
            (Comparable) l.getValue());
      }
      // Subtracts bit lengths, so the shorter magnitude sorts first; for example, lengths 5 and 8
      // give -3.
      case 20: {
        SignedValue l = (SignedValue) lhs;
        SignedValue r = (SignedValue) rhs;
        return l.magnitude.bitLength() - r.magnitude.bitLength();
      }
      // Kinds 21 and 22 both compare map entries by String key, left first.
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
      case 23: {
        Channel l = (Channel) lhs;
        Channel r = (Channel) rhs;
        MediaCategoryCompanion mediaCategoryCompanion = MediaCategory.Companion;
        String str = r.categoryName;
        mediaCategoryCompanion.getClass();
        MediaCategory parse = MediaCategoryCompanion.parse(str);
        MediaCategory parse2 = MediaCategoryCompanion.parse(l.categoryName);
        return FieldElement2.compareNullable(
            Orders.rank(parse),
            Orders.rank(parse2)
        );
      }
      // Compares LayerInfo level, right first.
      case 24: {
        LayerInfo l = (LayerInfo) lhs;
        LayerInfo r = (LayerInfo) rhs;
        return FieldElement2.compareNullable(r.level, l.level);
      }
      // Compares count cast to Long, right first, so larger counts sort first.
      case 25: {
        CountSummary l = (CountSummary) lhs;
        CountSummary r = (CountSummary) rhs;
        return FieldElement2.compareNullable((Long) r.count, (Long) l.count);
      }
      default: {
        Prioritized l = (Prioritized) lhs;
        Prioritized r = (Prioritized) rhs;
        return FieldElement2.compareNullable(l.priority, r.priority);
      }
    }
  }
}
