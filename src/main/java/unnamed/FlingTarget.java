package unnamed;

/** Compose's scrollable node (R8 name) as its drag-stop lambda (SwitchedLambda case 18) reads it: its scrolling logic. */
public abstract class FlingTarget {
    public ScrollHandler logic;
}
