package unnamed;

/** kotlinx-datetime's parse result: the Instant it gives. */
public interface ze2 {
    ve2 toInstant();
}
