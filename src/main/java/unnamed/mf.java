package unnamed;

import java.util.Map;

/** Compose's AndroidViewsHandler under its R8 name: the interop views' holders by layout node. */
public interface mf {
    Map getLayoutNodeToHolder();
}
