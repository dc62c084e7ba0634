package unnamed;

/** androidx.navigation's ComposeNavigator as FileSyncCoroutine case 2 casts it: a navigator whose state() takes finished transitions. */
public abstract class ScreenNavigator extends NavigatorBase {
}
