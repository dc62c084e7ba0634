package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/** The replacements of the journal's redaction patterns (LogRedactor), chosen by kind. */
public final class MatchReplacer implements Function1<MatchResult, CharSequence> {
    public final int kind;

    public MatchReplacer(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(MatchResult match) {
        switch (this.kind) {
            case 17:
                // Credentials: "user:pw@" keeps its "@", an Xtream path keeps its slashes.
                return match.getValue().contains("/") ? "***/***" : "***";
            case 18:
                return match.getGroupValues().get(1) + "=***";
            case 19: {
                // Only scheme and host stay; the path may carry channel ids and credentials.
                String path = match.getGroupValues().get(2);
                return match.getGroupValues().get(1) + (path.length() > 1 ? "/…" : path);
            }
            default:
                throw new IllegalArgumentException("MatchReplacer case " + this.kind);
        }
    }
}
