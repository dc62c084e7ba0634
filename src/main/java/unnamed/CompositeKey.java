/*
 * Key object that bundles a scope, a mode and a policy so the trio can be looked up in hash-based
 * collections; equals and hashCode both cover all three fields, and each treats a null field as
 * matching only another null.
 */
package unnamed;

public final class CompositeKey {
    public final Scope scope;
    public final Mode mode;
    public final Policy policy;

    public CompositeKey(Scope scope, Mode mode, Policy policy) {
        this.scope = scope;
        this.mode = mode;
        this.policy = policy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CompositeKey) {
            CompositeKey key = (CompositeKey) obj;
            // The scope goes through Objects2.equal, while mode and policy must be the identical
            // instances (==), not merely equal ones.
            return Objects2.equal(this.scope, key.scope) && this.mode == key.mode && this.policy == key.policy;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash;
        Scope scope = this.scope;
        // A null field adds 0 to the hash. The running value is multiplied by 31 after the scope
        // and by one fixed constant after the mode and again after the policy.
        int policyHash = 0;
        if (scope != null) {
            hash = scope.hashCode();
        } else {
            hash = 0;
        }
        int scopePart = hash * 31;
        Mode mode = this.mode;
        if (mode != null) {
            hash = mode.hashCode();
        } else {
            hash = 0;
        }
        int modePart = (scopePart + hash) * 887503681;
        Policy policy = this.policy;
        if (policy != null) {
            policyHash = policy.hashCode();
        }
        return (modePart + policyHash) * 887503681;
    }
}
