package unnamed;

/**
 * foundation's TextStringSimpleNode.TextSubstitutionValue under its R8 name: the original text (a), the substitution (b),
 * whether the substitution is shown (c), and the layout cache made for it (d).
 */
public final class o86 {
    public final String a;
    public String b;
    public boolean c;
    public f24 d;

    public o86(String original, String substitution) {
        this.a = original;
        this.b = substitution;
    }
}
