package unnamed;

import androidx.compose.runtime.MutableState;

/** R8 lambda of the app: kind 2 is a chip's click, its own action if it has one, else opening its menu. */
public final class y61 implements bx1 {
    public final int kind;
    public final bx1 onClick;
    public final MutableState expanded;
    public final boolean showArrow;

    public y61(int kind, bx1 onClick, MutableState expanded, boolean showArrow) {
        this.kind = kind;
        this.onClick = onClick;
        this.expanded = expanded;
        this.showArrow = showArrow;
    }

    @Override
    public Object b() {
        if (onClick != null) {
            onClick.invoke();
        } else {
            expanded.setValue(true);
        }
        return vh6.a;
    }
}
