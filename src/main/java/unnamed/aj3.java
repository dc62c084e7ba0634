package unnamed;

/** R8 lambda of the app: kind 1 is a category section's "see all", filtering the list by that category. */
public final class aj3 implements bx1 {
    public final mc3 viewModel;
    public final ob3 section;
    public final int kind;

    public aj3(mc3 viewModel, ob3 section, int kind) {
        this.viewModel = viewModel;
        this.section = section;
        this.kind = kind;
    }

    @Override
    public Object b() {
        viewModel.setFilter(new xa3(section.a.a));
        return vh6.a;
    }
}
