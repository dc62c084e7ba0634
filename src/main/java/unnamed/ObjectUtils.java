package unnamed;

/** kotlin's Intrinsics.areEqual as FileSyncCoroutine names it. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
