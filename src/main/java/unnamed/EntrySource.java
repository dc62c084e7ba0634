package unnamed;

/** What GlyphRunCollector reads from its source (R8 name): the current element and its inputs. */
public class EntrySource {
    public jo4 element;
    public TwilightInputs inputs;
}
