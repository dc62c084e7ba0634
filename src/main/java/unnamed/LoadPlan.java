/*
 * Immutable pair of lists, beforeLoad and onStartFile, compared and hashed by their contents.
 */
package unnamed;

import java.util.List;

public final class LoadPlan {
    public final List beforeLoad;
    public final List onStartFile;

    public LoadPlan(List beforeLoad, List onStartFile) {
        this.beforeLoad = beforeLoad;
        this.onStartFile = onStartFile;
    }

    @Override
    public final String toString() {
        return "LoadPlan(beforeLoad=" + this.beforeLoad + ", onStartFile=" + this.onStartFile + ")";
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * hash(beforeLoad) + hash(onStartFile), so swapping the two lists usually
        // changes the hash; a null list throws NullPointerException here and in equals.
        int beforeHash = this.beforeLoad.hashCode();
        return beforeHash * 31 + this.onStartFile.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise both lists must be equal element by element in
        // order.
        if (this != other) {
            if (other instanceof LoadPlan) {
                LoadPlan that = (LoadPlan)other;
                if (this.beforeLoad.equals(that.beforeLoad) && this.onStartFile.equals(that.onStartFile)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
