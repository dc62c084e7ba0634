/*
 * Base for objects held by an owner: notifyOwner hands this object to the owner's apply2, and does
 * nothing while no owner is set.
 */
package unnamed;

public abstract class Attachable {
    public OwnerRef owner;

    public Transform getOwner() {
        return this.owner;
    }

    public final void notifyOwner() {
        Transform transform = this.getOwner();
        if (transform != null) {
            transform.apply2(this);
        }

    }

    public void setOwner(OwnerRef owner) {
        this.owner = owner;
    }

    public abstract void onEvent(Drawer drawer);
}
