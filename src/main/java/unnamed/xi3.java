package unnamed;

/** R8 lambda of the app: the series screen's query (kind 2) and filter (kind 3) callbacks. */
public final class xi3 implements dx1 {
    public final mc3 viewModel;
    public final int kind;

    public xi3(mc3 viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        if (kind == 2) {
            viewModel.setQuery((String) value);
        } else {
            viewModel.setFilter((bb3) value);
        }
        return vh6.a;
    }
}
