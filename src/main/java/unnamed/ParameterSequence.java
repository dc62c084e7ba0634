/*
 * Builds characteristic-two field parameters as a prefix identifier and a body sequence, which
 * toPrimitive wraps in a new two-element sequence on each call. The no-argument constructor leaves
 * both null.
 */
package unnamed;

public final class ParameterSequence
        extends KeyHolderBase
        implements FieldIds
{
    public Identifier prefix;
    public Lazy body;

    @Override
    public final Lazy toPrimitive()
    {
        return new CachedSequence(prefix, body);
    }

    /**
     * k == 0 selects TP_BASIS with j as its single value and requires l == 0, while j < k < l
     * selects PP_BASIS with [j, k, l] nested. Any other combination is rejected as inconsistent.
     * Example: (233, 74, 0, 0) gives [233, TP_BASIS, 74], and (163, 3, 6, 7) gives [163, PP_BASIS,
     * [3, 6, 7]].
     */
    public ParameterSequence(int i, int j, int k, int l)
    {
        prefix = FieldIds.CHARACTERISTIC_TWO_FIELD;
        ListBuilder vector = new ListBuilder(3);
        vector.add(new IntElement(i));
        if(k == 0)
        {
            if(l != 0)
            {
                Preconditions3.illegalArgument("inconsistent k values");
                throw null;
            }
            vector.add(FieldIds.TP_BASIS);
            vector.add(new IntElement(j));
        } else
        if(k > j && l > k)
        {
            vector.add(FieldIds.PP_BASIS);
            ListBuilder basisVector = new ListBuilder(3);
            basisVector.add(new IntElement(j));
            basisVector.add(new IntElement(k));
            basisVector.add(new IntElement(l));
            CachedSequence basis = new CachedSequence(basisVector);
            basis.cachedLength = -1;
            vector.add(basis);
        } else
        {
            Preconditions3.illegalArgument("inconsistent k values");
            throw null;
        }
        CachedSequence sequence = new CachedSequence(vector);
        sequence.cachedLength = -1;
        body = sequence;
    }

    public ParameterSequence()
    {
    }
}
