package unnamed;

/** Compose's SlotWriter under its R8 name: L() is the step the constant segment operation runs. */
public abstract class cj5 {
    public abstract void L();
}
