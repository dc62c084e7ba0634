/*
 * Text composer whose write sends each string either through the parent class's write or straight
 * to the sink's print, as chosen once by the constructor flag.
 */
package unnamed;

public final class WriteFilter extends TextComposer {

    public final boolean useSuperWrite;

    public WriteFilter(Sink sink, boolean useSuperWrite) {
        super(sink);
        this.useSuperWrite = useSuperWrite;
    }

    @Override
    public final void write(String str) {
        if (this.useSuperWrite) {
            super.write(str);
        } else {
            ((Sink) this.sink).print(str);
        }
    }
}
