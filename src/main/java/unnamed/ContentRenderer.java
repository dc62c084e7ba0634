package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** material3's AlertDialogContent as ContentLayer calls it: its body is not in the tree, declared only. */
public final class ContentRenderer {
    private ContentRenderer() {
    }

    public static void render(Composable buttons, Object modifier, Function2 icon, Function2 title, Shape shape,
            long containerColor, long buttonContentColor, long iconContentColor, long titleContentColor,
            long textContentColor, Composer composer, int changed) {
        throw new UnsupportedOperationException("ContentRenderer.render: the dialog content is not in the tree");
    }
}
