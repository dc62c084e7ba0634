package unnamed;

/** protobuf Utf8's processor choice (read only when Unsafe array access is on). */
public final class VersionInfo {
    public static final int code = 0;

    private VersionInfo() {}
}
