package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Guava ImmutableList under the name the media3 copies use for its static factories. */
public abstract class BuilderFactory extends ImmutableList {
    /** The empty MediaItem's defaults TimelineWindow reads (and never uses). */
    public static final Defaults5 DEFAULTS = Defaults5.INSTANCE;
    /** The defaults the session holder copy (SessionHolder) reads (and never uses). */
    public static final Defaults6 defaults = Defaults6.INSTANCE;

    /** Guava's ImmutableList.copyOf of a list that is already immutable: the list itself. */
    public static BuilderFactory create(BuilderFactory list) {
        return list;
    }

    public static ResultBuilder builder() {
        return new ResultBuilder();
    }

    // An immutable copy of the list (whose elements must not be null).
    public static BuilderFactory copyOf(List list) {
        ResultBuilder builder = new ResultBuilder();
        for (Object element : list) {
            builder.add(element);
        }
        return builder.build();
    }

    /** Guava's ImmutableList.sortedCopyOf: the list's elements sorted by the comparator. */
    public static BatchResult sortedCopy(java.util.Comparator comparator, Iterable elements) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            list.add(element);
        }
        Object[] array = list.toArray();
        java.util.Arrays.sort(array, comparator);
        return new BatchResult(array, array.length);
    }

    /** Guava's ImmutableList.of(element). */
    public static BatchResult of(Object element) {
        element.getClass();
        return new BatchResult(new Object[] {element}, 1);
    }
}
