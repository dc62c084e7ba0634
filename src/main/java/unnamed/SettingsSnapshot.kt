package unnamed

/**
 * The M3U import's group preview (written from its callers): each
 * group of the playlist with its entries ([entriesByKey]; ItemContentLambda reads the same map as
 * `GroupedItems.byKey`), the groups in order as the choice lists them ([items]) and as the import walks them
 * ([keys]). ComposeFunction's category choice, TaskDispatcherCases case 8 (its list) and the import of the chosen
 * groups (LoadStringResourcesSuspend, LoaderCoroutineCases case 3) take it. Case 3's `sourceSettings` (a
 * name and a count) is not written: nothing built reads it.
 */
class SettingsSnapshot(@JvmField val entriesByKey: Map<String, List<Any?>>) {
    @JvmField
    val items: List<String> = entriesByKey.keys.toList()

    val keys: Set<String>
        get() = entriesByKey.keys
}
