package unnamed;

public final class ConditionalInvoker implements sx1 {
    public final rx1 body;
    public final int type;

    public ConditionalInvoker(int type, rx1 body) {
        this.type = type;
        this.body = body;
    }

    @Override
    public final Object g(Object scopeArgument, Object composerArgument, Object changedArgument) {
        vh6 unitValue = vh6.a;
        switch (this.type) {
            case 0: {
                f66 scope = (f66) scopeArgument;
                k02 composer = (k02) composerArgument;
                int changed = ((Number) changedArgument).intValue();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    this.body.i(composer, 0);
                } else {
                    composer.U();
                }
                break;
            }
            default: {
                bg0 scope = (bg0) scopeArgument;
                k02 composer = (k02) composerArgument;
                int changed = ((Number) changedArgument).intValue();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    m26.c(this.body, composer, 0);
                } else {
                    composer.U();
                }
                break;
            }
        }
        return unitValue;
    }
}
