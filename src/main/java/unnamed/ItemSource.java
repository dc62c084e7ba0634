package unnamed;

/** A source of list items (SwitchLambda case 0). */
public class ItemSource {
    public Object items;
}
