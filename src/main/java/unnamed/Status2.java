package unnamed;

/**
 * The channel-number entry's state as the number-entry pieces read it: TextContentLambda formats
 * value into number_entry_title / number_entry_subtitle, TitleSlotLambda formats name into
 * number_entry_play. No file in the tree creates it yet.
 */
public final class Status2 {
    public Object value;
    public String name;
}
