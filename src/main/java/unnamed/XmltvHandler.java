/*
 * Streams an XMLTV-style programme guide through SAX callbacks into channel records (TrackRef) and
 * programme records (Track). startElement opens a channel or programme builder and switches on
 * text capture for text-bearing child elements. characters appends to the shared buffer while
 * capture is on. endElement trims that buffer, stores the text in whichever builder is open, and
 * on a closing channel or programme validates and appends the finished record. Once the programme
 * list reaches batchSize, the listener receives buildResult, which hands over and clears both
 * lists, while the counts in stats keep growing across batches.
 */
package unnamed;

import java.io.StringReader;
import java.time.Instant;
import java.util.ArrayList;

import kotlin.text.StringsKt;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public final class XmltvHandler extends DefaultHandler {
   /**
    * This is the programme count that triggers a batch. The check uses >=, so 0 or 1 delivers
    * after every accepted programme.
    */
   public final int batchSize;
   public final BatchListener listener;
   /**
    * Running totals shared by every batch; buildResult copies them but never resets them.
    */
   public final ParseStats stats;
   public final ArrayList channels;
   public final ArrayList programmes;
   /**
    * These builders stay open between their start and end tags. Text and icon handlers write only
    * into a non-null builder, and icons check the programme first.
    */
   public ChannelBuilder currentChannel;
   public ProgrammeBuilder currentProgramme;
   public final StringBuilder textBuffer;
   /**
    * True only from the start tag of a text-bearing element until the next end tag of any element.
    */
   public boolean collectingText;
   /**
    * Holds the system attribute of the open episode-num element. It is cleared when that element
    * closes, so it never carries into the next one.
    */
   public String episodeSystem;
   /**
    * Counts every programme start tag, including programmes later skipped, unlike
    * stats.programmeCount, which counts only accepted ones.
    */
   public int programmeCount;
   /**
    * Set when the tv element opens; blankTagClosed is set when it closes.
    */
   public boolean insideBlankTag;
   public boolean blankTagClosed;

   public XmltvHandler(int batchSize, BatchListener listener) {
      this.batchSize = batchSize;
      this.listener = listener;
      this.stats = new ParseStats();
      this.channels = new ArrayList();
      this.programmes = new ArrayList();
      this.textBuffer = new StringBuilder();
   }

   @Override
   public final void startElement(String uri, String localName, String qName, Attributes attributes) {
      // getClass here fails fast with a NullPointerException on a null name or null attributes.
      qName.getClass();
      attributes.getClass();
      String fallback = "";
      // Dispatches on the name's hash, then confirms with equals, because distinct names can share
      // a hash. Any other name returns without touching state.
      switch(qName.hashCode()) {
      case -1473756021:
         if (!qName.equals("sub-title")) {
            return;
         }
         break;
      case -1196267340:
         if (!qName.equals("episode-num")) {
            return;
         }

         // episode-num keeps its system attribute and starts its own text capture instead of
         // joining the shared path below.
         this.episodeSystem = attributes.getValue("system");
         this.collectingText = true;
         this.textBuffer.setLength(0);
         return;
      case -968778980:
         if (qName.equals("programme")) {
            ++this.programmeCount;
            String channel = attributes.getValue("channel");
            // A missing channel becomes the empty string, which endElement rejects when the
            // programme closes.
            if (channel == null) {
               channel = "";
            }

            String start = attributes.getValue("start");
            if (start == null) {
               start = fallback;
            }

            // stop stays null when absent, since an accepted programme does not need it.
            String stop = attributes.getValue("stop");
            // A new programme start replaces any builder left open, dropping that unfinished
            // programme without counting it as skipped.
            this.currentProgramme = new ProgrammeBuilder(channel, start, stop);
            return;
         }
         return;
      case 3714:
         if (!qName.equals("tv")) {
            return;
         }

         this.insideBlankTag = true;
         return;
      case 3079825:
         if (!qName.equals("desc")) {
            return;
         }
         break;
      case 3226745:
         if (!qName.equals("icon")) {
            return;
         }

         String icon = attributes.getValue("src");
         // An icon belongs to the open programme if there is one, else to the open channel; with
         // neither open, the src is discarded.
         if (this.currentProgramme != null) {
            this.currentProgramme.icon = icon;
            return;
         }

         if (this.currentChannel != null) {
            this.currentChannel.icon = icon;
            return;
         }

         return;
      case 50511102:
         if (!qName.equals("category")) {
            return;
         }
         break;
      case 110371416:
         if (!qName.equals("title")) {
            return;
         }
         break;
      case 738950403:
         if (qName.equals("channel")) {
            String channelId = attributes.getValue("id");
            if (channelId == null) {
               channelId = fallback;
            }

            this.currentChannel = new ChannelBuilder(channelId, 23);
            return;
         }

         return;
      case 1568910518:
         if (!qName.equals("display-name")) {
            return;
         }
         break;
      default:
         return;
      }

      // title, sub-title, desc, category and display-name reach here through break and begin a
      // fresh capture, discarding any text gathered earlier.
      this.collectingText = true;
      this.textBuffer.setLength(0);
   }

   @Override
   public final void characters(char[] ch, int start, int length) {
      ch.getClass();
      if (this.collectingText) {
         // start + length - start equals length, so each chunk is appended whole. SAX may split
         // one text node over several calls, and the buffer joins the pieces.
         this.textBuffer.append(ch, start, start + length - start);
      }

   }

   @Override
   public final void endElement(String uri, String localName, String qName) {
      qName.getClass();
      // Every end tag trims and clears the buffer and stops capture, even for an element that was
      // not capturing, so text after a nested closing tag is lost.
      String text = StringUtils.trim(this.textBuffer.toString()).toString();
      this.collectingText = false;
      this.textBuffer.setLength(0);
      ParseStats stats = this.stats;
      Object existing = null;
      ProgrammeBuilder programme;
      switch(qName.hashCode()) {
      case -1473756021:
         if (!qName.equals("sub-title")) {
            return;
         }

         // Empty text never overwrites. A later non-empty sub-title or desc replaces an earlier
         // one, while title, category and display-name keep the first value.
         if (text.length() > 0) {
            programme = this.currentProgramme;
            if (programme != null) {
               programme.subTitle = text;
               return;
            }
         }

         return;
      case -1196267340:
         if (!qName.equals("episode-num")) {
            return;
         }

         String system = this.episodeSystem;
         this.episodeSystem = null;
         // Only the xmltv_ns system is parsed. Its numbers are zero-based, hence the +1 when
         // storing season and episode.
         if (Checks.areEqual(system, "xmltv_ns") && this.currentProgramme != null) {
            // For example, "2 . 4/10 . 0/1" splits and trims into "2", "4/10" and "0/1". Season
            // becomes 3, and the text before '/' in the second part gives episode 4, stored as 5.
            Iterable parts = StringUtils.split(text, new char[]{'.'}, 0, 6);
            ArrayList trimmed = new ArrayList<>(Iterables2.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
               trimmed.add(StringUtils.trim(part).toString());
            }

            if (!trimmed.isEmpty()) {
               // toIntOrNull yields null for empty or non-numeric text. In ". 4 ." the blank
               // season leaves season unset, while the episode is still read.
               Number season = StringsKt.toIntOrNull((String)trimmed.get(0));
               if (season != null) {
                  int seasonValue = season.intValue();
                  programme = this.currentProgramme;
                  if (programme != null) {
                     programme.season = seasonValue + 1;
                  }
               }
            }

            if (trimmed.size() > 1) {
               String firstPart = (String)ListUtils.firstOrNull(StringUtils.split((CharSequence)trimmed.get(1), new char[]{'/'}, 0, 6));
               String episodeText;
               // With no text before the slash, the episode text is empty and the episode stays
               // unset.
               if (firstPart == null || (episodeText = StringUtils.trim(firstPart).toString()) == null) {
                  episodeText = "";
               }

               Number episode = StringsKt.toIntOrNull(episodeText);
               if (episode != null) {
                  int episodeValue = episode.intValue();
                  programme = this.currentProgramme;
                  if (programme != null) {
                     programme.episode = episodeValue + 1;
                     return;
                  }
               }
            }
         }

         return;
      case -968778980:
         if (!qName.equals("programme")) {
            return;
         } else {
            ProgrammeBuilder finished = this.currentProgramme;
            // The builder is cleared before the checks, so a rejected programme never carries into
            // the next one.
            this.currentProgramme = null;
            Instant start;
            if (finished != null) {
               start = ParsedPayload.parseInstant((String)finished.start);
            } else {
               start = null;
            }

            String title;
            if (finished != null) {
               title = (String)finished.title;
            } else {
               title = null;
            }

            if (finished != null) {
               String channelId = (String)finished.channel;
               // A programme is kept only with a non-empty channel, a start that parses to an
               // Instant and a non-empty title. Anything else counts as skipped, including an end
               // tag with no open builder.
               if (channelId.length() != 0 && start != null && title != null && title.length() != 0) {
                  Instant stop = null;
                  String stopText = (String)finished.stop;
                  // When the attribute was missing, stop stays null in the Track.
                  if (stopText != null) {
                     stop = ParsedPayload.parseInstant(stopText);
                  }

                  String subTitle = (String)finished.subTitle;
                  String description = (String)finished.description;
                  String category = (String)finished.category;
                  Integer season = (Integer)finished.season;
                  Integer episode = (Integer)finished.episode;
                  String icon = (String)finished.icon;
                  Track track = new Track(channelId, start, stop, title, subTitle, description, category, season, episode, icon);
                  this.programmes.add(track);
                  ++stats.programmeCount;
                  // This is checked after each accepted programme, so for any batchSize of at
                  // least 1 a batch holds exactly batchSize programmes. It also carries the
                  // channels collected since the previous batch.
                  if (this.programmes.size() >= this.batchSize) {
                     this.listener.onBatch(this.buildResult());
                  }

                  return;
               }
            }

            ++stats.skippedCount;
            return;
         }
      case 3714:
         if (!qName.equals("tv")) {
            return;
         }

         this.blankTagClosed = true;
         return;
      case 3079825:
         if (!qName.equals("desc")) {
            return;
         }

         if (text.length() > 0) {
            programme = this.currentProgramme;
            if (programme != null) {
               programme.description = text;
               return;
            }
         }

         return;
      case 50511102:
         if (!qName.equals("category")) {
            return;
         }

         programme = this.currentProgramme;
         if (programme != null) {
            // existing starts as null in every call, so with no open programme the category is
            // simply not stored.
            existing = (String)programme.category;
         }

         if (existing == null && text.length() > 0) {
            programme = this.currentProgramme;
            if (programme != null) {
               programme.category = text;
               return;
            }
         }

         return;
      case 110371416:
         if (!qName.equals("title")) {
            return;
         }

         programme = this.currentProgramme;
         if (programme != null) {
            existing = (String)programme.title;
         }

         if (existing == null && text.length() > 0) {
            programme = this.currentProgramme;
            if (programme != null) {
               programme.title = text;
               return;
            }
         }

         return;
      case 738950403:
         if (!qName.equals("channel")) {
            return;
         }

         ChannelBuilder channel = this.currentChannel;
         this.currentChannel = null;
         if (channel != null) {
            String id = (String)channel.id;
            // A channel with an empty id is dropped and, unlike a rejected programme, is not
            // counted as skipped.
            if (id.length() != 0) {
               TrackRef ref = new TrackRef(id, (String)channel.displayName, (String)channel.icon);
               this.channels.add(ref);
               ++stats.channelCount;
            }
         }

         return;
      case 1568910518:
         if (!qName.equals("display-name")) {
            return;
         }

         ChannelBuilder named = this.currentChannel;
         if (named != null) {
            existing = (String)named.displayName;
         }

         // Keeps the first non-empty display name for the open channel.
         if (existing == null && text.length() > 0) {
            named = this.currentChannel;
            if (named != null) {
               named.displayName = text;
               return;
            }
         }
      }

   }

   @Override
   public final void fatalError(SAXParseException exception) throws SAXParseException {
      exception.getClass();
      // Rethrowing stops the parse at the first fatal error instead of letting it continue.
      throw exception;
   }

   // external entities are never fetched
   @Override
   public final InputSource resolveEntity(String publicId, String systemId) {
      // Any external entity reference expands to empty text.
      return new InputSource(new StringReader(""));
   }

   /**
    * Snapshots the accumulated channels and programmes into new lists, along with a copy of the
    * stats and issues. It then clears the lists so the next batch starts empty. The stats counters
    * are not reset, so each result reports totals so far.
    */
   public final ResultBundle buildResult() {
      ArrayList channels = this.channels;
      ArrayList programmes = this.programmes;
      ParseStats stats = this.stats;
      ResultBundle result = new ResultBundle(ListUtils.toList(channels), ListUtils.toList(programmes), new ParseStats(stats.programmeCount, stats.channelCount, stats.skippedCount, stats.issueCount, ListUtils.copy(stats.issues)));
      channels.clear();
      programmes.clear();
      return result;
   }
}
