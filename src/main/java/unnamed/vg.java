package unnamed;

/** Compose's AnimationVector1D under its R8 name: one value; e sets it (the index is always 0). */
public final class vg {
    public float a;

    public vg(float a) {
        this.a = a;
    }

    public void e(int index, float value) {
        if (index == 0) {
            a = value;
        }
    }
}
