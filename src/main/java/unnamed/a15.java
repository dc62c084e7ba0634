package unnamed;

/** Compose's RowColumnParentData under its R8 name, as PlayerUtils.weight reads it: the weight (a). */
public class a15 {
    public float a;
}
