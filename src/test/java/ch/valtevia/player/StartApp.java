/*
 * Runs the app's main activity under Robolectric with native graphics, once as a phone and once as
 * a TV, then records what it shows. show gets the activity from start, draws its decor view into a
 * PNG and writes the texts that texts gathers to a .txt file with the same name. start fakes the
 * TV feature when asked, brings the activity to resumed and advances the main looper.
 */
package ch.valtevia.player;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): runs MainActivity in Robolectric as a phone and as a TV, lets it run for a
 * few seconds and writes what the screen shows to target/start/{phone,tv}.png and .txt.
 * Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    @Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
    public void phone() throws Exception {
        show("phone", false);
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    public void tv() throws Exception {
        // True makes start report the leanback feature to the package manager.
        show("tv", true);
    }

    static void show(String name, boolean tv) throws Exception {
        // The run length comes from the start.seconds system property and defaults to 5, which
        // gives 50 looper steps in start.
        Activity activity = start(tv, Integer.getInteger("start.seconds", 5));
        File dir = new File("target/start");
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        // Math.max keeps both sides at least 1, because createBitmap rejects a zero width or
        // height, which a decor view that was never laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file has one text per line and is empty when nothing visible carries text.
        String texts = String.join("\n", texts(root));
        Files.write(new File(dir, name + ".txt").toPath(), texts.getBytes(StandardCharsets.UTF_8));
        System.out.println("start (" + name + "): target/start/" + name + ".png\n" + texts);
    }

    /** Creates, starts and resumes MainActivity as the launcher does, then runs the main looper. */
    static Activity start(boolean tv, int seconds) throws Exception {
        if (tv) {
            // The feature is set before the activity is built, so any hasSystemFeature check for
            // leanback made while it starts already returns true.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
        }
        Class<? extends Activity> main;
        try {
            main = Class.forName("ch.valtevia.player.MainActivity").asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("MainActivity is not compiled yet: it is on held-out.txt", e);
        }
        // What the platform does before the first activity: the manifest's androidx.startup provider
        // (WorkManager, process lifecycle). WorkManager is one per process, so the previous run's goes first.
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        // Creates the provider under this authority and runs its onCreate, after the WorkManager
        // delegate was cleared above.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "ch.valtevia.player.androidx-startup");
        // setup drives create, start, postCreate, resume and visible in that order.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(main).setup();
        // Each pass moves the paused main looper 100 ms ahead and runs what falls due, then sleeps
        // 20 ms of real time so background threads can post results. With 5 seconds that is 50
        // passes: 5 s of looper time and about 1 s of real time.
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return controller.get();
    }

    /** The texts on screen: TextViews and Compose semantics (text, editable text, content description). */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Returning here skips the whole subtree of an invisible or gone view, not just the view
        // itself.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // Compose hosts expose their semantics owner; getAllSemanticsNodes walks the merged tree
        // and skips deactivated nodes.
        if (view instanceof ViewRootForTest) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                SemanticsConfiguration config = node.getConfig();
                // Text is a list because merging can collect several texts on one node.
                // getOrElseNullable with a null default avoids the exception that get throws when
                // the node has no text.
                for (AnnotatedString s : config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null) == null
                        ? List.<AnnotatedString>of() : config.get(SemanticsProperties.INSTANCE.getText())) {
                    out.add(s.getText());
                }
                AnnotatedString edit = config.getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
                if (edit != null && edit.length() > 0) {
                    out.add(edit.getText());
                }
                List<String> description = config.getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
                if (description != null) {
                    out.addAll(description);
                }
            }
        }
        // Children are visited in index order, so each parent's texts come before its children's.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
