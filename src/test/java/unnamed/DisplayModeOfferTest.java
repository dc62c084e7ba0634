/*
 * Checks DisplayModeOfferCompanion.evaluate. It takes the current display mode, the display's mode
 * list and a Fire TV flag, and returns the refresh rates on offer at the current resolution, along
 * with text that describes the current mode and the offered rates.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class DisplayModeOfferTest {

    // Rates come from Display.Mode as floats, as in MainActivity.getDisplayModeInfo.
    private static DisplayModeEntry mode(int id, int w, int h, float hz) {
        return new DisplayModeEntry(id, w, h, hz);
    }

    @Test
    public void offersEveryRateOfTheCurrentResolutionOnce() {
        DisplayModeEntry current = mode(3, 1920, 1080, 60f);
        // Of the five modes only ids 1, 3, 4 and 5 share 1920×1080, and id 5 repeats 60 Hz. The
        // offer therefore lists 50, 59.94 and 60, ascending and once each, and the 30 Hz 4K mode
        // is left out.
        DisplayModeOffer offer = DisplayModeOfferCompanion.evaluate(current, Arrays.asList(
                mode(1, 1920, 1080, 59.94f), mode(2, 3840, 2160, 30f), current, mode(4, 1920, 1080, 50f),
                mode(5, 1920, 1080, 60f)), false);

        assertFalse(offer.isSingleRate());
        assertEquals(60.0, offer.refreshRate, 0.0);
        assertEquals("1920\u00d71080 @ 60 Hz", offer.describeCurrent());
        assertEquals("50, 59.94, 60", offer.describeOffered());
    }

    @Test
    public void otherResolutionsDoNotMakeASecondRate() {
        // The display's list may leave out the current mode; its rate is still the one on offer.
        DisplayModeEntry current = mode(1, 3840, 2160, 23.976f);
        // Neither listed mode matches 3840×2160, so the only rate is the current 23.976 and the
        // offer counts as single-rate; the true argument comes back as fireTv.
        DisplayModeOffer offer = DisplayModeOfferCompanion.evaluate(current, Arrays.asList(
                mode(2, 1920, 1080, 50f), mode(3, 1920, 1080, 60f)), true);

        assertTrue(offer.isSingleRate());
        assertTrue(offer.fireTv);
        assertEquals("23.976", offer.describeOffered());
        assertEquals("3840\u00d72160 @ 23.976 Hz", offer.describeCurrent());
    }
}
