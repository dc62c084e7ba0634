package unnamed;

public abstract class AbstractSizedNode extends io0 implements KeyedValue {
    public final int size;

    public AbstractSizedNode(int size, ValueSink completion) {
        super(completion);
        this.size = size;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final String toString() {
        // With c_2 null the text comes from ToStringFormatter; otherwise the inherited form is
        // used.
        if (c_2 == null) {
            ToStringSupport.instance.getClass();
            return ToStringFormatter.render(this);
        } else {
            return super.toString();
        }
    }
}
