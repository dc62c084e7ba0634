package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

/** Compose's file-private `pop` of DelegatableNode.kt, which NestedScrollDelegatingNode's walk calls. */
internal fun MutableVector<Modifier.Node>?.pop(): Modifier.Node? =
    if (this == null || isEmpty()) null else removeAt(size - 1)
