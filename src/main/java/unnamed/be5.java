package unnamed;

import java.util.Iterator;

/** kotlin's Sequence under its R8 name, as the iterable copy (`rc2`) reads it. */
public interface be5 {
    Iterator iterator();
}
