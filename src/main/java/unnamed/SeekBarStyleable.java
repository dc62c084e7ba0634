package unnamed;

/** appcompat's AppCompatSeekBar styleable (thumb, tickMark, tickMarkTint, tickMarkTintMode), as SeekBarHelper reads it. */
public final class SeekBarStyleable {
    public static final int[] ATTRS = androidx.appcompat.R.styleable.AppCompatSeekBar;

    private SeekBarStyleable() {
    }
}
