package unnamed;

import java.util.ArrayList;

/** Compose's MutableVector as the lookahead placement fills it: the children that were placing for alignment. */
public final class NodeBuffer extends ArrayList<Object> {
}
