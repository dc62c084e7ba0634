/*
 * Parses a "Format:" header line into the column positions of the named fields that follow it.
 * Start, end and text are required; layer and style stay −1 when absent, and count records how
 * many columns the header lists.
 */
package unnamed;

import android.text.TextUtils;

public final class SubtitleFormat
{
    public final int layer;
    public final int start;
    public final int end;
    public final int style;
    public final int text;
    public final int count;

    public SubtitleFormat(int layer, int start, int end, int style, int text, int count)
    {
        this.layer = layer;
        this.start = start;
        this.end = end;
        this.style = style;
        this.text = text;
        this.count = count;
    }

    public static SubtitleFormat parse(String line)
    {
        // A line without the prefix fails this check before any parsing happens.
        Assertions.check(line.startsWith("Format:"));
        // substring(7) drops exactly the seven characters of "Format:" and leaves the
        // comma-separated names.
        String[] fields = TextUtils.split(line.substring(7), ",");

        int layer = -1;
        int start = -1;
        int end = -1;
        int style = -1;
        int text = -1;

        for (int idx = 0; idx < fields.length; idx++)
        {
            String normalized = ColorUtil.normalizeKey(fields[idx].trim());
            // Names that match none of these cases are ignored but still count toward
            // fields.length; if a name appears twice, its later index wins.
            switch (normalized)
            {
                case "layer":
                    layer = idx;
                    break;
                case "start":
                    start = idx;
                    break;
                case "end":
                    end = idx;
                    break;
                case "style":
                    style = idx;
                    break;
                case "text":
                    text = idx;
                    break;
            }
        }

        // Start, end and text columns are required
        if (start == -1 || end == -1 || text == -1)
        {
            return null;
        }

        // Example: if the names normalize to start, end, text, the result has start 0, end 1, text
        // 2, count 3, and layer and style stay −1.
        return new SubtitleFormat(layer, start, end, style, text, fields.length);
    }
}
