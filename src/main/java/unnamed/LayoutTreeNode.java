package unnamed;

/** A layout node as the applier checks it before applying (MultiCaseAction case 10): whether it was deactivated. */
public class LayoutTreeNode implements ConstantsHolder {
    public boolean deactivated;
}
