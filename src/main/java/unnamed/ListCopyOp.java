/*
 * Inserts every element of the list in argument 1 into the applier, starting at the index of the
 * IndexRef in argument 0. Each element goes in both top-down and bottom-up at the same position;
 * with index 3 and two elements, they land at 3 and 4.
 */
package unnamed;

import java.util.List;

public final class ListCopyOp
        extends BranchBase
{
    public static final ListCopyOp INSTANCE = new ListCopyOp(0, 2, 1);

    @Override
    public final void execute(BinaryPolynomial args, CodeWriter applier, Resolver writer, RefTracker manager, ExecutionContext context)
    {
        int i = ((IndexRef)args.get(0)).index;
        List list = (List)args.get(1);
        int j = 0;
        for(int l = list.size(); j < l; j++)
        {
            Object item = list.get(j);
            int position = i + j;
            applier.insertTopDown(position, item);
            applier.insertBottomUp(position, item);
        }

    }

    public ListCopyOp(int i, int j, int k)
    {
        super(i, j, k);
    }
}
