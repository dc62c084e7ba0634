/*
 * Installs Compose content into a view group, reusing the group's first child and its composition
 * when they already exist. The first call in the process also routes snapshot apply notifications
 * into a channel that a coroutine on the main context consumes. The content and a frame scheduler
 * are set last, and both draw on the same context's scheduler.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import ch.valtevia.player.R;
import kotlin.coroutines.CoroutineContext;

public abstract class ComposeViewUtils {

    public static final ViewGroup.LayoutParams wrapParams = new ViewGroup.LayoutParams(-2, -2);

    public static final ComposeHolder setComposeContent(ViewHostGroup group, ComposeViewContext vh, Composable content) {
        // compareAndSet lets only the caller that flips the flag run the one-time setup below.
        boolean wasMainDispatcherLoaded = ComposeBootstrap.initialized.compareAndSet(false, true);
        if (wasMainDispatcherLoaded) {
            Sender channel = Objects2.createChannel(1, 6, null);
            CoroutineLaunchers.launch(CoroutineUtils.scopeOf((CoroutineContext) AppScopes.mainContext.getValue()), null, null, new Transform2(channel, null, 20), 3);
            ListenerWrapper listener = new ListenerWrapper(24, channel);
            Object obj = Snapshot.lock;
            synchronized (obj) {
                Snapshot.listeners = ListUtils.plus(Snapshot.listeners, listener);
            }
            Snapshot.apply();
        }
        ComposeViewImpl realView = null;
        // Only a first child that is a ComposeViewImpl is reused. Any other first child stays and
        // a new view is added after it, while an empty group is cleared and gets the new view.
        if (group.getChildCount() > 0) {
            View existingView = group.getChildAt(0);
            ComposeViewImpl composeViewImpl = existingView instanceof ComposeViewImpl ? (ComposeViewImpl) existingView : null;
            ComposeViewImpl composeViewImpl2 = composeViewImpl;
            if (composeViewImpl2 != null) {
                composeViewImpl2.setComposeViewContext(vh);
                realView = composeViewImpl2;
            }
        } else {
            group.removeAllViews();
        }
        if (realView == null) {
            ComposeViewImpl newRealView = new ComposeViewImpl(group.getContext(), vh);
            group.addView(newRealView.getView(), wrapParams);
            realView = newRealView;
        }
        realView.setComposeViewContext(vh);
        // When the group already has a context, the passed context's ref count is bumped and the
        // view is flagged that this increment happened during init.
        if (group.getComposeViewContext$ui() != null) {
            vh.incrementRefCount();
            realView.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        Object tag = realView.getTag(R.id.android_turbo_compose_view_tag);
        ComposeHolder composeHolder = null;
        if ((tag instanceof ComposeHolder) == true) {
            composeHolder = (ComposeHolder) tag;
        }
        ComposeHolder composeOwner = composeHolder;
        // The holder is cached in the view's tag, so repeat calls on the same view keep one
        // composition and only swap its content.
        if (composeOwner == null) {
            RootNode root = realView.getRoot();
            RootWrapper rootWrapper = new RootWrapper(root);
            CompositionContext scheduler = vh.getScheduler();
            androidx.compose.runtime.Composition composition = CompositionKt.Composition(rootWrapper, scheduler);
            composeOwner = new ComposeHolder(realView, composition);
            realView.setTag(R.id.android_turbo_compose_view_tag, composeOwner);
        }
        composeOwner.setContent(content);
        FrameScheduler uiExecutor = new FrameScheduler(vh.getScheduler());
        realView.setFrameEndScheduler$ui(uiExecutor);
        return composeOwner;
    }
}
