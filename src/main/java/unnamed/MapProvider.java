package unnamed;

import java.util.Map;

/** Compose's SaveableStateRegistry (R8 name) as its saver (SwitchedLambda2 type 27) calls it: the values to save, by key. */
public interface MapProvider {
    Map asMap();
}
