/*
 * Matches error or fatal log lines whose tag is ffmpeg/video or vd; every comparison is exact and
 * case-sensitive.
 */
package unnamed;

public final class ErrorLogFilter {
    public static boolean isFfmpegError(String tag, String severity) {
        return (severity.equals("error") || severity.equals("fatal")) && (tag.equals("ffmpeg/video") || tag.equals("vd"));
    }
}
