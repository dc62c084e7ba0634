package ch.valtevia.player;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resources load with the numeric ids the code uses (res/values/public.xml pins them). */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void numericIdsResolveToTheirTexts() {
        Context context = ApplicationProvider.getApplicationContext();
        // MediaInfoSheet reads the resolution row's label by this number.
        assertEquals("Auflösung", context.getString(2131690160));
        assertEquals("Beispielplayer", context.getString(R.string.app_name));
        assertEquals("Wiedergabe nach 3 Verbindungsversuchen abgebrochen.", context.getResources().getQuantityString(2131558403, 3, 3));
    }
}
