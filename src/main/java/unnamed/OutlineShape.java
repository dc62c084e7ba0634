package unnamed;

/** Compose's Outline.Generic (R8 name) as the outline draw (SwitchedLambda case 12) reads it: its path. */
public abstract class OutlineShape {
    public ShapePath path;
}
