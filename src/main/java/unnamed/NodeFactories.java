package unnamed;

import kotlin.jvm.functions.Function0;

/** ComposeUiNode's constructor (lr2.u2), the layout node factory as the compiled layouts name it. */
public final class NodeFactories {
    public static final Function0 LAYOUT = lr2.u2;

    /** The same factory under the name the sources list (ChannelGroupContent) reads. */
    public static final Function0 layoutNode = LAYOUT;

    /** The same factory under the name AppBarTitle reads. */
    public static final Function0 LayoutNodeConstructor = LAYOUT;

    private NodeFactories() {}
}
