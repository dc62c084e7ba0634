package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import org.junit.Test;

/** The relay's TS parser on a provider stream fed in chunks that split packets. */
public class TsStreamParserTest {
    @Test
    public void findsTheKeyframesWithTheirParameterSetsAndTheDuration() throws Exception {
        byte[] stream = Files.readAllBytes(Path.of("src/test/resources/iptv/live/news.ts"));
        TsStreamParser parser = new TsStreamParser();
        for (int i = 0; i < stream.length; i += 1000) {
            parser.feed(Arrays.copyOfRange(stream, i, Math.min(stream.length, i + 1000)));
        }
        assertEquals(Boolean.TRUE, parser.syncValid);
        assertEquals(Integer.valueOf(256), parser.videoPid);
        assertEquals(Integer.valueOf(27), parser.videoStreamType);
        // Two IDR pictures, each with SPS and PPS in its access unit, at the packets that start their PES.
        assertEquals(Arrays.asList(
                new RandomAccessPoint(564, 126000, 144000, AccessUnitBoundary.IN_ACCESS_UNIT, 0),
                new RandomAccessPoint(10152, 216000, 234000, AccessUnitBoundary.IN_ACCESS_UNIT, 0)), parser.segments);
        assertEquals(1.9, parser.getDuration(), 1e-9);
        // PAT and PMT, the header a relay puts in front of a stream it starts at a keyframe.
        assertEquals(2 * 188, parser.getBytes().length);
    }

    @Test
    public void dataWithoutSyncBytesIsNoTransportStream() throws Exception {
        TsStreamParser parser = new TsStreamParser();
        parser.feed(new byte[1000]);
        assertFalse(parser.syncValid);
        assertNull(parser.getDuration());
    }
}
