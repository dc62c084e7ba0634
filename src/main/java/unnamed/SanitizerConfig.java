package unnamed;

import kotlin.Lazy;

/**
 * What a journal export redacts besides the built-in patterns: the configured rules, each a
 * pattern (first) and its replacement (second), applied in list order (JournalSanitizer.sanitizeText).
 */
public final class SanitizerConfig {
    public final Lazy rules;

    public SanitizerConfig(Lazy rules) {
        this.rules = rules;
    }
}
