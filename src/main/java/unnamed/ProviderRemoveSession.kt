package unnamed

// ProviderRemoveLambda's last case, moved out unchanged (held out): it drops the provider's timeshift
// choice and stops a remux session; the per-provider timeshiftChoices, removeKey, suspendStep and the
// manager's remuxSession are not in the tree.
internal suspend fun PlaybackManager.removeProviderSession(providerName: String, caseIndex: Int) {
    when (caseIndex) {
        else -> {
            // The provider's timeshift choice is dropped before the remux session stops.
            timeshiftChoices.value = removeKey(providerName, timeshiftChoices.value)
            suspendStep()
            remuxSession.stop()
        }
    }
}
