package unnamed

import java.time.Instant
import java.util.Locale

class QualityLadder {

    val fallbackGuard: FallbackGuard

    var sessionHandle: FallbackState? = null

    /**
     * Reagiert auf den Ausfall der laufenden Quelle. Läuft schon ein Ausweichplan, wird
     * dessen Phase fortgeschaltet; sonst wird derselbe Sender in anderen Listen gesucht
     * und ein neuer Plan angelegt.
     */
    fun planFallback(failure: ImageResult) {
        val app = session.player
        val now = clock2.now()
        val state = sessionHandle
        var events: List<Any?> = emptyList()
        val guard = fallbackGuard
        var failedProviderId: String? = null
        if (state != null) {
            val origin = state.origin
            val phase = state.phase
            // Failures are charged to the provider that is actually playing: the origin when it
            // was being retried, the probed endpoint while probing.
            if (phase is Probing || phase is BackOnOrigin) {
                if (phase is BackOnOrigin) {
                    failedProviderId = origin.providerId
                } else {
                    val endpoint = state.currentEndpoint()
                    if (endpoint != null) {
                        failedProviderId = endpoint.providerId
                    }
                }
                if (failedProviderId != null) {
                    guard.noteFailure(failedProviderId, failure, now)
                }
                val currentPhase = state.phase
                if (currentPhase is Probing) {
                    val endpoint = currentPhase.endpoint
                    val elapsed = elapsedSeconds(now, currentPhase.startedAt)
                    // ProbeFailed is placed before whatever the state reports at this instant, so
                    // it is applied first.
                    events = listOf<Any?>(ProbeFailed(endpoint, elapsed, failure)) + state.eventsAt(now)
                } else if (currentPhase is BackOnOrigin) {
                    val endpoint = currentPhase.endpoint
                    // A failure after returning to the origin switches back to the substitute held
                    // in that phase, without a new search.
                    state.phase = OnSubstitute(endpoint)
                    events = listOf<Any?>(SwitchToSubstitute(failure, endpoint))
                } else if (currentPhase != NoneFallback && currentPhase !is OnSubstitute && currentPhase != Exhausted) {
                    throw NoWhenBranchMatchedException()
                }
                applyFallbackEvents(events)
                refreshState()
                return
            }
            // On a substitute, the failure is noted and the state is left unchanged, so there is
            // no second fallback and the way back to the origin stays available. A state in
            // NoneFallback or Exhausted, or a substitute with no current endpoint, returns here
            // without any event or refresh.
            if (phase is OnSubstitute) {
                val endpoint = state.currentEndpoint()
                if (endpoint != null) {
                    guard.noteFailure(endpoint.providerId, failure, now)
                    val channelName = endpoint.channelName
                    val providerName = endpoint.providerName
                    val failureText = failure.describe()
                    val originName = origin.providerName
                    emitEvent("provider-fallback-lost",
                        "$channelName ($providerName): Stellvertreter $failureText" +
                            " — kein weiteres Ausweichen (Schutz je Sender), Empfänger klopft an; «Zurück zu ‹" +
                            originName + "›» bleibt (S85)", null)
                    return
                }
            }
        } else {
            // A new plan is only made for a current channel that has a provider id.
            val channel = app.currentChannel
            if (channel != null) {
                val providerId = channel.providerId
                val channelName = channel.name
                if (providerId != null) {
                    guard.noteFailure(providerId, failure, now)
                    val history = guard.planHistory
                    val providerName = app.resolveAlias(providerId)
                    val origin = FallbackOrigin(providerId, providerName, channelName)
                    val label = "$channelName ($providerName)"
                    // The failure is already charged to the provider, but while recording no plan
                    // and no history entry are created.
                    if (recordingActive) {
                        emitEvent("provider-fallback-declined",
                            "$label: ${failure.describe()} — Mitschnitt läuft (§2.1), kein Ausweichen (S85)", null)
                        return
                    }
                    // Keying by provider and source key makes the 600 s guard apply per channel
                    // and list, not per provider.
                    val historyKey = "$providerId|${channel.sourceKey}"
                    val health = app.providerHealth

                    // Liste -> Position in der Listenreihenfolge
                    val listRank = app.providerOrder.withIndex().associate { it.value to it.index }
                    val candidates: List<Candidate>
                    // With fewer than two known lists there is nothing to fall back to.
                    if (listRank.size < 2) {
                        candidates = emptyList()
                    } else {
                        val category = MediaCategory.fromCode(channel.category)
                        // No category maps to rank 1. Ordinals 0..4 map to 5, 4, 3, 2, 0; for
                        // example, ordinal 0 gives 5. A sixth category throws.
                        val categoryCase = if (category == null) -1 else category.ordinal + 1
                        val rank: Int = if (categoryCase != -1) {
                            when (categoryCase) {
                                1 -> 5
                                2 -> 4
                                3 -> 3
                                4 -> 2
                                5 -> 0
                                else -> throw NoWhenBranchMatchedException()
                            }
                        } else {
                            1
                        }

                        // Derselbe Sender in anderen bekannten Listen, ohne gesperrte oder defekte Quellen
                        val matches = ArrayList<Channel>()
                        for (other in app.channels.value) {
                            val otherProviderId = other.providerId
                            // Only other known lists qualify, and only for a channel with the same
                            // identity key.
                            if (otherProviderId != null && otherProviderId != providerId &&
                                listRank.containsKey(otherProviderId) && other.identityKey() == channel.identityKey()
                            ) {
                                val blockKey = ProviderHealth.blockKey(other)
                                // A channel without a block key counts as not blocked.
                                if (blockKey == null || blockKey !in health.blockedKeys.value) {
                                    val brokenKey = other.providerId
                                    if ((if (brokenKey != null) health.brokenProviders.value[brokenKey] else null) == null) {
                                        matches.add(other)
                                    }
                                }
                            }
                        }
                        val rankKey = RankKey(rank)
                        val rankComparator = RankComparator(rankKey, listRank, 0)
                        // The endpoints keep this order.
                        val sorted = matches.sortedWith(DelegatingComparator(1, rankComparator))
                        candidates = sorted.map { match ->
                            val rankLabel = AppContainer.rankDistance(rank, match).label as String
                            Candidate(match, rankLabel)
                        }
                    }
                    // Matches always carry a provider id, so the empty-string lookup is not
                    // reached for them.
                    val fresh = candidates.filter { candidate ->
                        guard.findBlock(candidate.channel.providerId ?: "", now) == null
                    }

                    // Je Sender ein Ausweichen je 600 s; ein bewährter Stellvertreter wird wiederverwendet
                    val previous = history[historyKey]
                    // Example: planned at t and failing again at t+200 s gives guarded until t+600
                    // s, so the wait is 400 s. Once t+600 s is reached, a fresh plan is made.
                    val decision: FallbackDecision = if (previous != null) {
                        val guardedUntil = addSeconds(600.0, previous.plannedAt)
                        if (now.isBefore(guardedUntil)) {
                            val substituteId = previous.provenSubstitute
                            // A proven substitute is reused only while it is not blocked itself.
                            // Otherwise the channel stays guarded.
                            if (substituteId != null && guard.findBlock(substituteId, now) == null) {
                                ReuseSubstitute(substituteId)
                            } else {
                                Guarded(guardedUntil)
                            }
                        } else {
                            FreshPlan
                        }
                    } else {
                        FreshPlan
                    }
                    if (decision is Guarded) {
                        // The "10 min" in the text mirrors the 600 s above, so the two must change
                        // together.
                        val wait = secondsBetween(now, decision.until)
                        emitEvent("provider-fallback-guarded",
                            String.format(Locale.ROOT,
                                "%s: %s — schon ausgewichen, Schutz ein Ausweichen je Sender je %.0f min, frei in %.0f s (S85)",
                                label, failure.describe(), 10.0, wait), wait)
                        return
                    }
                    val chosen: List<Candidate>
                    if (decision is ReuseSubstitute) {
                        // This is empty if the proven substitute is blocked or no longer matches.
                        // History is not rewritten, so the window still counts from the original
                        // plan.
                        chosen = fresh.filter { it.channel.providerId == decision.providerId }
                        val failureText = failure.describe()
                        emitEvent("provider-fallback-plan",
                            "$label: $failureText — bewährter Stellvertreter ${app.resolveAlias(decision.providerId)}" +
                                " wird wiederverwendet (S85)", null)
                    } else {
                        if (decision != FreshPlan) {
                            throw NoWhenBranchMatchedException()
                        }
                        // The entry is written before candidates are checked, so a plan with no
                        // candidates still starts a new window.
                        history[historyKey] = ProviderLink(now)
                        if (fresh.isNotEmpty()) {
                            val failureText = failure.describe()
                            val names = fresh.joinToString(", ") { session.player.resolveAlias(it.channel.providerId ?: "") }
                            // The 15 s appears only in the message text.
                            val suffix = String.format(Locale.ROOT, "; je Liste %.0f s bis zum ersten Bild (S85)", 15.0)
                            emitEvent("provider-fallback-plan",
                                "$label: $failureText — derselbe Sender in anderen Listen: $names$suffix",
                                fresh.size.toDouble())
                        }
                        chosen = fresh
                    }
                    // This replaces the previous map, so only the endpoints of the current plan
                    // can be looked up.
                    endpointById = chosen.associate { it.channel.id to it.channel }
                    val endpoints = chosen.map { candidate ->
                        val endpointProviderId = candidate.channel.providerId ?: ""
                        val endpointProviderName = app.resolveAlias(endpointProviderId)
                        val target = candidate.channel
                        Endpoint(target.id, endpointProviderId, endpointProviderName, target.name, candidate.label)
                    }
                    val fallback = FallbackState(origin, failure, endpoints)
                    sessionHandle = fallback
                    // In this branch events is still empty, so events are only applied when the
                    // new state starts in NoneFallback.
                    applyFallbackEvents(if (fallback.phase !is NoneFallback) events else fallback.eventsAt(now))
                    refreshState()
                    return
                }
            }
        }
    }

    /** Setzt die Watch-Marke, sobald das Entscheidungsfenster offen ist. */
    fun updateWatchMark() {
        // While the window stays open, each call moves the start mark to the current time.
        if (hwdecFallbackTime != null) {
            if (evaluateWindow(DecisionWindow.DEFAULT, clock2.now()).isOpen) {
                hwdecFallbackStart = clock2.now()
                return
            }
        }
    }

    companion object {
    }
}
