package unnamed

/** Kind 6: the TV main screen's start effect: starts the app object (providers, channels, workers). */
class ql(private val viewModel: qm?, continuation: Any?, private val kind: Int) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any? = runEffect(p1) { viewModel?.start() }
}
