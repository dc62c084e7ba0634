package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * foundation's TextStringSimpleNode under its R8 name, as its semantics lambdas (SearchListener) read it: the text (Q1),
 * style (R1), font family resolver (S1), overflow (T1), soft wrap (U1), max and min lines (V1, W1) and the text
 * substitution (a2); S0 is the layout cache in use.
 */
public abstract class p86 extends uh3 {
    public String Q1;
    public TextStyle R1;
    public bt1 S1;
    public int T1;
    public boolean U1;
    public int V1;
    public int W1;
    public o86 a2;
    /** The layout cache of the text itself. */
    public f24 layoutCache;

    /** The layout cache in use: the substitution's while it is shown, else the text's own. */
    public final f24 S0() {
        o86 substitution = this.a2;
        if (substitution != null && substitution.c && substitution.d != null) {
            return substitution.d;
        }
        return layoutCache;
    }
}
