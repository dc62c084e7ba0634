/*
 * Picks its behaviour by kind: 9 makes a JSON builder lenient and lets it ignore unknown keys, 10
 * to 15 turn a regex match into replacement text or keep it, and any other kind returns the base64
 * placeholder. The argument is cast to JsonBuilder or MatchResult according to the kind.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlinx.serialization.json.JsonBuilder;

/**
 * The journal export's one-argument lambdas, picked by kind: 9 configures JournalSanitizer's
 * lenient Json, 10 to 16 give the replacement of a RedactionPatterns match.
 */
public final class IndexedFunction implements Function1 {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 9: {
                JsonBuilder builder = (JsonBuilder) arg;
                builder.setLenient(true);
                builder.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            }
            case 10: {
                // A path keeps its file type when it is a known one.
                String path = ((MatchResult) arg).getValue();
                int dot = path.lastIndexOf('.');
                // A dot counts only when it comes after the last slash: "/a.b/file" gives "",
                // while "/x/photo.JPG" gives "jpg".
                String extension = dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
                return JournalSanitizer.fileExtensions.contains(extension) ? "‹pfad›." + extension : "‹pfad›";
            }
            case 11:
                return ((MatchResult) arg).getGroupValues().get(1) + "‹geheim›";
            case 12:
                return "‹email›";
            case 13: {
                MatchResult match = (MatchResult) arg;
                // Only a group-1 number from 64 to 127 is replaced: 100 gives the placeholder, and
                // 10 leaves the whole match unchanged.
                int second = Integer.parseInt(match.getGroupValues().get(1));
                return second >= 64 && second <= 127 ? "‹ip›" : match.getValue();
            }
            case 14:
                return "‹hex›";
            case 15:
                return "‹id›";
            default:
                return "‹base64›";
        }
    }
}
