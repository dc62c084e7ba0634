/*
 * Action that, for kind 0 and every other kind alike, sets the owner's active flag to false and
 * returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ClearFlagAction implements ActionCompletion {

  public final int kind;
  public final SessionState owner;

  public ClearFlagAction(SessionState state, int kind) {
    this.kind = kind;
    owner = state;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      default:
        owner.active = false;
        return UnitValue.INSTANCE;
      case 0:
        owner.active = false;
        return UnitValue.INSTANCE;
    }
  }
}
