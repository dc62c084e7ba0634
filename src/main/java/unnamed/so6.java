/*
 * Forwards a, b and d to alpha, cancel and setListener on the one wrapped
 * ViewPropertyAnimatorCompat. The builder results that alpha and setListener return are dropped,
 * so nothing is chained.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorCompat;

/** androidx's ViewPropertyAnimatorCompat (R8 name), handed on. */
public final class so6 {
    public final ViewPropertyAnimatorCompat animator;

    public so6(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    /** alpha(value). */
    public void a(float value) {
        animator.alpha(value);
    }

    /** cancel(). */
    public void b() {
        animator.cancel();
    }

    /** setListener(listener). */
    public void d(li listener) {
        animator.setListener(listener);
    }
}
