/*
 * Parses XMLTV listing files, plain or gzip-compressed, with a SAX parser feeding a supplied
 * XmltvHandler, and can resume from a position inside the file. isGzipFile checks the two-byte
 * gzip header so callers can pick the gzipped flag. parseXmlFile clears the handler's per-parse
 * state, then wraps the file stream in a TaggedInputStream together with an optional XML prefix,
 * startPosition, the interceptor and the handler. It returns null on success. A SAXParseException
 * becomes an AlertDialogBuilder carrying a message of the form "Zeile <line>: <text>" and a
 * position from which a later run can resume.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public final class XmltvFileReader {
    public static final ReaderCompanion Companion = new ReaderCompanion();
    /**
     * XML declaration plus the opening tv tag, prepended when parsing resumes mid-file so the
     * parser sees a well-formed start.
     */
    public static final byte[] xmlPrefixBytes;
    public final int bufferSize;

    static {
        byte[] bytes = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><tv>".getBytes(gc0.a);
        xmlPrefixBytes = bytes;
    }

    public XmltvFileReader(kotlinx.coroutines.CoroutineDispatcher config) {
        // Always 5000, since Math.max(1, 5000) has constant arguments.
        this.bufferSize = Math.max(1, 5000);
    }

    public static final boolean isGzipFile(File file) throws IOException {
        byte[] header = new byte[2];
        FileInputStream fileInputStream = new FileInputStream(file);
        int read;
        try {
            read = fileInputStream.read(header);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                d10.l(fileInputStream, th);
            }
        }
        fileInputStream.close();
        // read is -1 for an empty file, hence Math.max; a one-byte file gives a copy of length 1,
        // so both cases return false.
        byte[] readBytes = Arrays.copyOf(header, Math.max(read, 0));
        // GZIP data starts with the magic bytes 0x1f 0x8b
        return readBytes.length >= 2 && readBytes[0] == 31 && readBytes[1] == -117;
    }

    public static final AlertDialogBuilder parseXmlFile(File file, XmltvHandler handler, MatchState interceptor, int startPosition, boolean gzipped) throws IOException, ParserConfigurationException, SAXException {
        // Any positive startPosition counts as resuming, and insideBlankTag starts true to match.
        boolean resuming = startPosition > 0;
        // The handler is reused between calls, so every per-parse field, including the text
        // buffer, is cleared first.
        handler.programmeCount = 0;
        handler.blankTagClosed = false;
        handler.insideBlankTag = resuming;
        handler.currentProgramme = null;
        handler.currentChannel = null;
        handler.collectingText = false;
        handler.textBuffer.setLength(0);
        handler.episodeSystem = null;
        FileInputStream fileInputStream = new FileInputStream(file);
        TaggedInputStream taggedInputStream;
        SAXParser parser;
        try {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, 8192);
            // When gzipped is true, TaggedInputStream reads decompressed bytes rather than raw
            // file bytes.
            FilterInputStream input = gzipped ? new GZIPInputStream(bufferedInputStream) : bufferedInputStream;
            // When resuming mid-file, the XML declaration and root element are prepended
            taggedInputStream = new TaggedInputStream(resuming ? xmlPrefixBytes : new byte[0], input, startPosition, interceptor, new ConditionSource(4, handler));
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(false);
            try {
                // Turning off external entities stops the parser from loading files or URLs named
                // in the document's DTD.
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (Throwable ignored) {
                // Not every parser supports these features
            }
            parser = factory.newSAXParser();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                d10.l(fileInputStream, th);
            }
        }
        try {
            try {
                parser.parse(new InputSource(taggedInputStream), handler);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    d10.l(taggedInputStream, th);
                }
            }
            // Closed here on success; on failure the catch above hands the stream to d10.l
            // instead.
            taggedInputStream.close();
            // null signals that the whole input parsed without a SAX error.
            return null;
        } catch (SAXParseException e) {
            int lineNumber = e.getLineNumber();
            String message = e.getMessage();
            // getMessage can return null, so fallback text is used.
            if (message == null) {
                message = "Unbekannter XML-Fehler";
            }
            String str = "Zeile " + lineNumber + ": " + message;
            ArrayList positions = interceptor.matches;
            ArrayList following = new ArrayList();
            // Keeps the recorded positions from the first one at or after startPosition onward,
            // including any smaller values that come after it.
            Iterator it = positions.iterator();
            boolean found = false;
            while (it.hasNext()) {
                Object next = it.next();
                if (found) {
                    following.add(next);
                } else {
                    if (((Number) next).intValue() >= startPosition) {
                        following.add(next);
                        found = true;
                    }
                }
            }
            int programmeCount = handler.programmeCount;
            // Resumes at the programmeCount-th kept entry; for example, startPosition 100, matches
            // [40, 120, 300, 450] and 2 programmes give kept [120, 300, 450] and a resume position
            // of 300. With no programmes, or too few entries, it falls back to startPosition.
            int resumePosition = (programmeCount <= 0 || following.size() < programmeCount) ? startPosition : ((Number) following.get(programmeCount - 1)).intValue();
            return new AlertDialogBuilder(str, resumePosition, 18);
        }
    }
}
