package unnamed

/**
 * The app's graph (AppGraph) is one per process, as in the app; a test that needs an empty catalog
 * and this test's preferences drops the one another test left behind, and the UI's application
 * object (AppUtils.t) built on it.
 */
fun freshGraph() {
    AppGraph::class.java.getDeclaredField("manager").apply { isAccessible = true }.set(AppGraph, null)
    AppUtils.appInstance = null
}
