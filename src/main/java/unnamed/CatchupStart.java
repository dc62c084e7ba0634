/*
 * Starts playback of a past programme by building a catch-up stream URL and handing it to a
 * content-loading coroutine. invoke first runs the wrapped completion, then leaves early unless
 * the manager exists, the channel has a provider id and the manager reports catch-up as available
 * now. The URL comes from the channel's template (with time tokens filled in), else its catch-up
 * base with utc/lutc query parameters, else an Xtream timeshift path built from the provider's
 * client. Every path returns UnitValue.INSTANCE, and playback only starts when some URL was
 * produced.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Plays a past programme of a channel from the provider's catch-up URL (taken out of
 * PlayerActionLambda, its case 1): the channel's own template or base if it has one, otherwise the
 * Xtream /timeshift/ URL. The completion (closing the programme's dialog) runs first.
 */
public final class CatchupStart implements ActionCompletion {
    /**
     * The fields are typed Object and cast back in invoke; the constructor's parameter types
     * decide what each one holds.
     */
    public final Object completion;
    public final Object receiver;
    public final Object request;
    public final Object payload;

    public CatchupStart(ActionCompletion completion, PlaybackManager manager, Programme programme, Channel channel) {
        this.completion = completion;
        this.receiver = manager;
        this.request = programme;
        this.payload = channel;
    }

    @Override
    public final Object invoke() {
        ActionCompletion this_ = (ActionCompletion) completion;
        PlaybackManager manager = (PlaybackManager) receiver;
        Programme programme = (Programme) request;
        Channel chan = (Channel) payload;
        // Runs before the null-manager check, so the completion runs even when nothing is played.
        this_.invoke();
        if (manager == null) {
          return UnitValue.INSTANCE;
        }

        String title = programme.title;
        Instant end = programme.end;
        Instant start = programme.start;
        String channelName = chan.name;
        String channelKey = chan.providerId;
        // The provider id keys both the Xtream client lookup and the watch item's id, so without
        // it no playback can start.
        if (channelKey == null) {
          return UnitValue.INSTANCE;
        }

        Instant now = Instant.now();
        String url = null;
        // All URL building happens only when catch-up is available at this instant; otherwise url
        // stays null and invoke returns.
        if (manager.isCatchupAvailable(programme, chan, now)) {
          // The channel's timeshift moves both ends earlier: a timeshiftHours of 2 subtracts 7200
          // seconds from the programme's start and end.
          long shiftSec = chan.timeshiftHours * 3600L;
          Instant s = start.minusSeconds(shiftSec);
          Instant e = end.minusSeconds(shiftSec);
          String type = chan.archiveType;
          String tpl = chan.urlTemplate;
          String base = chan.catchupBase;
          ZoneId systemDefault = ZoneId.systemDefault();
          // Trimmed and lowercased with the root locale, so " XC " matches "xc"; a null type stays
          // null and takes the template path.
          String archiveType = type == null ? null : StringUtil.trim(type).toString().toLowerCase(Locale.ROOT);
          // Archive type "xc" skips the template and base entirely and goes to the Xtream fallback
          // below.
          if (!(LangHelpers.nullSafeEquals(archiveType, "xc"))) {
            if (tpl != null) {
              String string = StringUtil.trim(tpl).toString();
              url = string;
            }

            // A template that is empty after trimming falls through to the base-URL branch.
            if (url != null && url.length() != 0) {
              long startSec = s.getEpochSecond();
              long nowSec = now.getEpochSecond();
              long durationSec = Math.max(e.getEpochSecond() - startSec, 0L);
              // Both values are clamped at zero: with a shifted start of 1000 and now at 900, the
              // offset is 0 rather than -100.
              long offsetSec = Math.max(nowSec - startSec, 0L);
              NamedColor tokenStart = new NamedColor("${start}", String.valueOf(startSec));
              NamedColor tokenStartBare = new NamedColor("{start}", String.valueOf(startSec));
              NamedColor tokenUtcBare = new NamedColor("{utc}", String.valueOf(startSec));
              NamedColor tokenUtc = new NamedColor("${utc}", String.valueOf(startSec));
              NamedColor tokenTimestamp = new NamedColor("${timestamp}", String.valueOf(nowSec));
              NamedColor tokenTimestampBare = new NamedColor("{timestamp}", String.valueOf(nowSec));
              NamedColor tokenLutcBare = new NamedColor("{lutc}", String.valueOf(nowSec));
              NamedColor tokenLutc = new NamedColor("${lutc}", String.valueOf(nowSec));
              NamedColor tokenNow = new NamedColor("${now}", String.valueOf(nowSec));
              NamedColor tokenOffset = new NamedColor("${offset}", String.valueOf(offsetSec));
              NamedColor tokenOffsetBare = new NamedColor("{offset}", String.valueOf(offsetSec));
              NamedColor tokenDuration = new NamedColor("${duration}", String.valueOf(durationSec));
              NamedColor tokenDurationBare = new NamedColor("{duration}", String.valueOf(durationSec));
              ZonedDateTime startTime = s.atZone(systemDefault);
              // Calendar tokens take the shifted start in the system default zone, zero-padded to
              // four or two digits.
              NamedColor tokenYear = new NamedColor("{Y}", String.format("%04d", new Object[]{startTime.getYear()}));
              NamedColor tokenMonth = new NamedColor("{m}", String.format("%02d", new Object[]{startTime.getMonthValue()}));
              NamedColor tokenDay = new NamedColor("{d}", String.format("%02d", new Object[]{startTime.getDayOfMonth()}));
              NamedColor tokenHour = new NamedColor("{H}", String.format("%02d", new Object[]{startTime.getHour()}));
              NamedColor tokenMinute = new NamedColor("{M}", String.format("%02d", new Object[]{startTime.getMinute()}));
              NamedColor tokenSecond = new NamedColor("{S}", String.format("%02d", new Object[]{startTime.getSecond()}));
              // Each "${x}" form is placed before its bare "{x}" form; replacing the bare one
              // first would match inside the dollar form and leave a stray "$" in the URL.
              NamedColor[] tokens = new NamedColor[19];
              tokens[0] = tokenStart;
              tokens[1] = tokenStartBare;
              tokens[2] = tokenUtc;
              tokens[3] = tokenUtcBare;
              tokens[4] = tokenTimestamp;
              tokens[5] = tokenTimestampBare;
              tokens[6] = tokenLutc;
              tokens[7] = tokenLutcBare;
              tokens[8] = tokenNow;
              tokens[9] = tokenOffset;
              tokens[10] = tokenOffsetBare;
              tokens[11] = tokenDuration;
              tokens[12] = tokenDurationBare;
              tokens[13] = tokenYear;
              tokens[14] = tokenMonth;
              tokens[15] = tokenDay;
              tokens[16] = tokenHour;
              tokens[17] = tokenMinute;
              tokens[18] = tokenSecond;
              List tokenList = LangHelpers.asList(tokens);
              Iterator iterator = tokenList.iterator();
              while (iterator.hasNext()) {
                NamedColor token = (NamedColor) iterator.next();
                // Each replacement works on the result of the previous one, in the array's order.
                url = StringOps.replace(url, (String) token.first, (String) token.second);
              }

              // Relative templates are resolved against the catch-up base URL
              if (!(StringUtil.contains(url, "://", false))) {
                // A relative template with no base yields null, which sends control to the Xtream
                // fallback.
                if (base != null) {
                  url = base.concat(url);
                } else {
                  url = null;
                }
              }
            } else if (base != null) {
              // Uses "&" when the base already carries a query string, so the parameters append to
              // it instead of starting a second one.
              String sep = StringUtil.containsChar(base, '?') ? "&" : "?";
              long a = s.getEpochSecond();
              long b = now.getEpochSecond();
              url = new StringBuilder(base).append(sep).append("utc=").append(a).append("&lutc=").append(b).toString();
            } else {
              url = null;
            }
          } else {
            url = null;
          }

          // Reached with null when the type is "xc", or no template or base gave a URL.
          if (url == null) {
            // A missing client, a missing stream id or a stream id that does not parse as an
            // integer all leave url null.
            XtreamClient api = (XtreamClient) manager.getXtreamClients().get(channelKey);
            if (api == null) {
              url = null;
            } else {
              String id = chan.streamId;
              if (id == null) {
                url = null;
              } else {
                Integer streamId = StringOps.toIntOrNull(id);
                if (streamId == null) {
                  url = null;
                } else {
                  // Whole minutes of the shifted span by integer division, raised to at least 1: a
                  // 90-second programme gives 1.
                  int minutes = (int) ((e.getEpochSecond() - s.getEpochSecond()) / 60L);
                  int total = Math.max(minutes, 1);
                  Object[] dateArgs = new Object[5];
                  ZoneId zone = ZoneId.systemDefault();
                  ZonedDateTime shiftedStart = s.atZone(zone);
                  dateArgs[0] = shiftedStart.getYear();
                  dateArgs[1] = shiftedStart.getMonthValue();
                  dateArgs[2] = shiftedStart.getDayOfMonth();
                  dateArgs[3] = shiftedStart.getHour();
                  dateArgs[4] = shiftedStart.getMinute();
                  // Start stamp shaped as year-month-day:hour-minute in the system zone.
                  String startStamp = String.format("%04d-%02d-%02d:%02d-%02d", dateArgs);
                  ServerConfig config = api.getConfig();
                  String urlUser = XtreamClient.encodeUrlPath(config.username);
                  String urlPass = XtreamClient.encodeUrlPath(config.password);
                  // Path is base/timeshift/user/password/minutes/stamp/streamId.ts, with user and
                  // password path-encoded.
                  url = config.baseUrl + "/timeshift/" + urlUser + "/" + urlPass + "/" + Math.max(total, 1) + "/" + startStamp + "/" + streamId + ".ts";
                }
              }
            }
          }
        } else {
          url = null;
        }

        if (url == null) {
          return UnitValue.INSTANCE;
        }

        // Duration and id use the unshifted programme times, unlike the URL.
        int durationSec = (int) (end.getEpochSecond() - start.getEpochSecond());
        String channelId = chan.getChannelKey();
        long startEpoch = start.getEpochSecond();
        // The id joins provider id, channel key and start epoch with "|", so the same programme on
        // the same channel maps to one watch item.
        String movieId = new StringBuilder(channelKey).append("|").append(channelId).append("|").append(startEpoch).toString();
        Integer boxedDuration = durationSec;
        WatchItem target = new WatchItem("catchup", movieId, boxedDuration);
        String desc = Helpers.concatThree(title, " · ", channelName);
        // Throws NullPointerException when the channel name is null, before any playback is
        // launched.
        channelName.getClass();
        NowPlayingKind catchup = NowPlayingKind.CATCHUP;
        String description = programme.description;
        // A blank description is treated as absent.
        String progDesc = description == null ? null : StringUtil.isBlank(description) ? null : description;
        Integer metaDuration = (int) (end.getEpochSecond() - start.getEpochSecond());
        NowPlaying meta = new NowPlaying(catchup, title, channelName, null, metaDuration, movieId);
        // Launched on the manager's scope with the "catchup-start" tag; invoke returns at once
        // without waiting for loading.
        p57.U(manager.scope, null, null, new ContentLoadCoroutine(manager, channelKey, target, meta, "catchup-start", desc, url, null, null), 3);
        return UnitValue.INSTANCE;
    }
}
