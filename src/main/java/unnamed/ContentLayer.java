/*
 * Composable content block stored as a two-argument function. Invoking it with a Composer and
 * change flags either skips the group or hands the stored background, foreground, shape and sizing
 * values to ContentRenderer.render. The trailing content and modifier are wrapped into a
 * remembered lambda, which becomes the renderer's first argument.
 */
package unnamed;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLayer implements Function2 {
    public final Function2 background;
    public final Function2 foreground;
    public final Shape shape;
    public final long borderWidth;
    public final long cornerRadius;
    public final long elevation;
    public final long alpha;
    public final Function2 trailing;
    public final Composable modifier;

    public ContentLayer(Function2 background, Function2 foreground, Shape shape, long borderWidth,
            long cornerRadius, long elevation, long alpha, Function2 trailing, Composable composable) {
        this.background = background;
        this.foreground = foreground;
        this.shape = shape;
        this.borderWidth = borderWidth;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
        this.alpha = alpha;
        this.trailing = trailing;
        this.modifier = composable;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer;
        composer = (Composer) composerArg;
        int intValue = ((Number) flags).intValue();

        // Passes whether the low two flag bits differ from 2, plus the lowest bit; when
        // shouldExecute returns false, the group is skipped with skipToGroupEnd.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Composable composeLambda = ComposableLambdas.remember(1367541877, new ContentLambda2(this.trailing, this.modifier, 1), composer);
            // The resolved value goes between borderWidth and cornerRadius in the render call.
            long d = Dimension.resolve(UiUtils.contentToken, composer);
            
            ContentRenderer.render(composeLambda, null, this.background, this.foreground, this.shape, 
                    this.borderWidth, d, this.cornerRadius, this.elevation, this.alpha, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
