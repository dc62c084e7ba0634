package unnamed;

/** A float-valued style value (a baseline shift), as the saver restores it. */
public final class Alpha {
    public final float value;

    public Alpha(float value) {
        this.value = value;
    }
}
