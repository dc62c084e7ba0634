package unnamed

/** Stand-in name (R8) for kotlin.text.MatchResult: the members the code calls. */
class PatternMatch(private val result: MatchResult) {
    fun groupValues(): MatchGroups = MatchGroups(result.groupValues)
}

/** The group values of a match; index 0 is the whole match. */
class MatchGroups(values: List<String>) : ArrayList<String>(values)
