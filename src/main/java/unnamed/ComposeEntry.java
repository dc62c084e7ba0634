package unnamed;

import kotlin.jvm.functions.Function4;

/** navigation-compose's ComposeNavigator.Destination: a destination of the composable navigator and its content. */
public final class ComposeEntry extends NavNode {
    public final ComposeNavigator navigator;
    public final Function4 content;

    public ComposeEntry(ComposeNavigator navigator, Function4 content) {
        super(new NavNodeInfo());
        this.navigator = navigator;
        this.content = content;
    }
}
