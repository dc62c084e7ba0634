/*
 * Parses an M3U playlist one line at a time, building channel entries and counting problems in a
 * shared `PlaylistBuilder`. An `#EXTINF` line stores a pending entry, and the next line without
 * '#' is taken as its URL, which completes the entry and appends it to `channels`. `#EXTVLCOPT`
 * lines between the two supply fallback user agent and referrer values. `#EXTGRP` sets a group
 * that carries over to later entries. An `#EXTM3U` header may set the guide URL. Callers feed
 * every line through `parseLine` in file order, then call `buildPlaylist` to take the result.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class M3uParser {
    public static final AttributeReader Companion = new AttributeReader();
    public final PlaylistBuilder builder = new PlaylistBuilder();
    public final ArrayList channels = new ArrayList();
    /**
     * Holds the entry from the last `#EXTINF` that is still waiting for its URL line, or null when
     * no entry is waiting.
     */
    public Canvas2 pendingEntry;
    /**
     * Set by `#EXTGRP` and never cleared by an entry, so it applies to every later entry until
     * another `#EXTGRP` replaces it.
     */
    public String groupTitle;
    /**
     * Keys are lowercased. The map is cleared at each `#EXTINF` and again when a URL line takes
     * its contents, so only options between an `#EXTINF` and its URL apply.
     */
    public final LinkedHashMap vlcOptions = new LinkedHashMap();

    public final void parseLine(LineReadResult lineReadResult) {
        PlaylistBuilder playlistBuilder = this.builder;

        String text = (String) lineReadResult.text;
        // A line that failed to read is reported with its raw text and skipped. Any pending entry
        // stays pending for the next line.
        if (lineReadResult.tooLong) {
            playlistBuilder.report(ParseError.LineTooLong, text);
            return;
        }
        if (lineReadResult.encodingFailed) {
            playlistBuilder.report(ParseError.EncodingFailure, text);
            return;
        }
        String line = StringUtil.trim(text).toString();
        if (line.length() == 0) {
            return;
        }
        // Any nonblank line not starting with '#' counts as a URL. The pending entry and options
        // are taken before the URL is checked, so a rejected URL also drops that entry.
        if (!StringUtils.startsWith(line, "#", false)) {
            Canvas2 entry = this.pendingEntry;
            if (entry == null) {
                playlistBuilder.report(ParseError.OrphanURL, line);
                return;
            }
            this.pendingEntry = null;
            Map options = ImmutableMap.toMap(this.vlcOptions);
            this.vlcOptions.clear();

            Companion.getClass();
            // A URL is accepted only if it parses and carries a scheme.
            String url;
            try {
                String scheme = new URI(line).getScheme();
                url = (scheme == null || scheme.length() == 0) ? null : line;
            } catch (Exception exception) {
                url = null;
            }
            if (url == null) {
                playlistBuilder.report(ParseError.InvalidURL, line);
                return;
            }

            String groupTitle = this.groupTitle;

            String title = (String) entry.title;
            if (title.length() == 0) {
                String name = AttributeReader.readAttribute(entry, "tvg-name");
                if (name == null) {
                    try {
                        String path = new URI(url).getPath();
                        String fileName;
                        if (path != null) {
                            fileName = StringUtil.substringAfterLast(path, '/', path);
                            if (!fileName.isEmpty()) {
                                name = fileName;
                            } else {
                                name = url;
                            }
                        } else {
                            name = url;
                        }
                    } catch (Exception e) {
                        name = url;
                    }
                }
                title = name;
            }

            String radio = AttributeReader.readAttribute(entry, "radio");
            String radioLower = radio != null ? radio.toLowerCase(Locale.ROOT) : "";

            String tvgId = AttributeReader.readAttribute(entry, "tvg-id");
            String tvgName = AttributeReader.readAttribute(entry, "tvg-name");
            String tvgLogo = AttributeReader.readAttribute(entry, "tvg-logo");
            String shiftAttr = AttributeReader.readAttribute(entry, "tvg-shift");
            Integer parsedShift;
            // A missing or non-integer tvg-shift becomes 0. The same rule applies to catchup-days
            // below.
            int tvgShift = (shiftAttr == null || (parsedShift = StringUtils.toIntOrNull(shiftAttr)) == null) ? 0 : parsedShift;
            String groupAttr = AttributeReader.readAttribute(entry, "group-title");
            // A group-title attribute overrides the `#EXTGRP` group for this entry only, because
            // it changes the local copy and not the field.
            if (groupAttr != null) {
                groupTitle = groupAttr;
            }
            // The radio value is lowercased first, so "TRUE", "1" and "Yes" all mark a radio
            // entry.
            boolean isRadio = SetDifference.setOf(new String[]{"true", "1", "yes"}).contains(radioLower);
            String catchup = AttributeReader.readAttribute(entry, "catchup");
            String catchupSource = AttributeReader.readAttribute(entry, "catchup-source");
            String daysAttr = AttributeReader.readAttribute(entry, "catchup-days");
            Integer parsedDays;
            int catchupDays = (daysAttr == null || (parsedDays = StringUtils.toIntOrNull(daysAttr)) == null) ? 0 : parsedDays;
            String userAgent = AttributeReader.readAttribute(entry, "user-agent");
            // Attributes on the `#EXTINF` line take priority over `#EXTVLCOPT` options for the
            // user agent and the referrer.
            if (userAgent == null) {
                userAgent = (String) options.get("http-user-agent");
            }
            String referrer = AttributeReader.readAttribute(entry, "referrer");
            if (referrer == null) {
                referrer = (String) options.get("http-referrer");
            }

            M3uEntry e = new M3uEntry(title, url, tvgId, tvgName, tvgLogo, tvgShift, groupTitle, isRadio, catchup, catchupSource, catchupDays, userAgent, referrer);
            this.channels.add(e);
            playlistBuilder.entryCount++;
            return;
        }
        if (StringUtils.startsWith(line, "#EXTINF", false)) {
            Canvas2 previous = this.pendingEntry;
            // A second `#EXTINF` before any URL reports the first entry as MissingURL and replaces
            // it.
            if (previous != null) {
                playlistBuilder.report(ParseError.MissingURL, (String) previous.rawLine);
            }

            this.vlcOptions.clear();

            Companion.getClass();
            int colon = StringUtil.indexOf(line, ':', 0, 6);
            Canvas2 parsed = null;
            if (colon >= 0) {
                String attributes = line.substring(colon + 1);
                int length = attributes.length();
                int comma = 0;
                boolean inQuotes = false;
                // The first comma outside double quotes separates the attributes from the title.
                while (true) {
                    if (comma >= length) {
                        comma = -1;
                        break;
                    }
                    char charAt = attributes.charAt(comma);
                    // Quotes toggle a flag, so in `tvg-name="A, B",News` the comma inside the
                    // quotes is skipped and the title is "News".
                    if (charAt == '\"') {
                        inQuotes = !inQuotes;
                    } else if (charAt == ',' && !inQuotes) {
                        break;
                    }
                    comma++;
                }
                // With no colon or no unquoted comma, the pending entry becomes null, so the next
                // URL line is reported as OrphanURL.
                if (comma >= 0) {
                    parsed = new Canvas2(FloatMath.parseAttributes(attributes.subSequence(0, comma)), StringUtil.trim(attributes.substring(comma + 1)).toString(), line);
                }
            }
            this.pendingEntry = parsed;

            if (parsed == null) {
                playlistBuilder.report(ParseError.MalformedEXTINF, line);
            }
            return;
        }

        if (StringUtils.startsWith(line, "#EXTGRP:", false)) {
            String group = StringUtil.trim(StringUtil.removePrefix(line, "#EXTGRP:")).toString();
            this.groupTitle = group.length() != 0 ? group : null;
            return;
        }
        if (StringUtils.startsWith(line, "#EXTVLCOPT:", false)) {
            String option = StringUtil.removePrefix(line, "#EXTVLCOPT:");
            int equals = StringUtil.indexOf(option, '=', 0, 6);
            // An option without '=' is ignored. The value is kept untrimmed, and a repeated key
            // keeps the later value.
            if (equals >= 0) {
                String key = StringUtil.trim(option.substring(0, equals)).toString().toLowerCase(Locale.ROOT);
                this.vlcOptions.put(key, option.substring(equals + 1));
                return;
            }
            return;
        }
        if (StringUtils.startsWith(line, "#EXTM3U", false)) {
            LinkedHashMap map = FloatMath.parseAttributes(StringUtil.removePrefix(line, "#EXTM3U"));
            String guideUrls = (String) map.get("url-tvg");
            if (guideUrls == null) {
                guideUrls = (String) map.get("x-tvg-url");
            }

            String firstUrl;
            String trimmed;
            if (guideUrls != null && (firstUrl = (String) CollectionUtil.firstOrNull(StringUtil.split(guideUrls, new char[] { ',' }, 0, 6))) != null) {
                trimmed = StringUtil.trim(firstUrl).toString();
            } else {
                trimmed = null;
            }

            if (trimmed != null) {
                Companion.getClass();
                String guideUrl = null;
                try {
                    String scheme = new URI(trimmed).getScheme();
                    if (scheme != null && scheme.length() != 0) {
                        guideUrl = trimmed;
                    }
                } catch (Exception exception) {
                }
                if (guideUrl != null) {
                    playlistBuilder.epgUrl = guideUrl;
                }
            }
        }
    }

    /**
     * Counts and issues are copied into a new builder, so later parsing does not change this
     * result. Only `channels` is cleared; the builder's counts and issues, the pending entry, the
     * group and the options carry into later calls.
     */
    public final ParseResult buildPlaylist(boolean strict) {
        List channelList = CollectionUtil.toList(this.channels);
        PlaylistBuilder builder = this.builder;
        PlaylistBuilder snapshot = new PlaylistBuilder(builder.entryCount, new LinkedHashMap(builder.issueCounts), CollectionUtil.toArrayList(builder.issues), builder.epgUrl);
        ParseResult parseResult = new ParseResult(channelList, snapshot, strict);
        this.channels.clear();
        return parseResult;
    }
}
