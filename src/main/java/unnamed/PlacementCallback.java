package unnamed;

/** Told whether the window drew a frame in LAYER placement: none makes the placement resize (like h23, without the store). */
public final class PlacementCallback implements dx1 {
    public final MutableProperty mode;
    public final int kind;

    public PlacementCallback(MutableProperty mode, int kind) {
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public final Object a(Object shown) {
        if (!(Boolean) shown) {
            mode.setValue(lt5.RESIZE);
        }
        return vh6.a;
    }
}
