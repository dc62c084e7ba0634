package unnamed;

/** A value of a type no branch accepts (TaskRunnable case 7). */
public final class UnsupportedHolder {
    public final Object value;

    public UnsupportedHolder(Object value) {
        this.value = value;
    }
}
