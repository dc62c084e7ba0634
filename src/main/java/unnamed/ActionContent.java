package unnamed;

import androidx.compose.runtime.Composer;

/** A composable content taking an action (DelegatingFunction2 restarts it with the action, the composer and its flags). */
public interface ActionContent {
    void run(OrderInput action, Composer composer, int changed);
}
