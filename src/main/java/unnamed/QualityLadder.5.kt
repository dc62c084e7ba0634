package unnamed

import java.time.Duration
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class QualityLadder {
    lateinit var session: PlayerController
    lateinit var ladder: EscalationLadder

    lateinit var playlists: List<PlaylistInfo>


    var endpointSwitched = false

    var emergencyDescended = false

    var descendPending = false




    // Laufende Anbieter-Ausweich-Episode
    var providerFallback: ProviderFallback? = null
    var providerFallbackJob: Job? = null
    var providerFallbackSince: Instant? = null
    var providerFallbackWarned = false
    var providerFallbackEscalated = false
    var endpointById: Map<String, Any> = emptyMap()

    var autoSwitchDisabled = false

    // Zeitpunkt des Hardware-Decoder-Ausfalls
    var hwdecFallbackTime: Instant? = null

    var recording: Boolean = false

    fun onStepChange(
        triggerDescription: String?,
        triggerValue: Double?,
        event: StreamHealthEvent
    ) {
        val reasonLabel = event.label
        // This check runs before the pending and manual gates, so every trigger during a recording
        // emits a suppression event.
        if (recording) {
            emitEvent("fallback-suspend", "Stufenwechsel unterdrückt (Mitschnitt läuft) — Auslöser: $triggerDescription", null)
            return
        }
        if (descendPending || autoSwitchDisabled) return

        val currentItem = session.player.currentItem ?: return
        val currentKey = currentItem.key
        val reasons = currentItem.name

        val playing = session.isActive()
        
        if (playing) {
            emitEvent(
                "quality-descend-skipped",
                "$reasons: direkter Abstieg unterlassen — Leiter zuständig (Block 5 → Regler → Endpunkt → Geschwister → Abstieg); Auslöser: $triggerDescription ($reasonLabel)",
                triggerValue
            )
            // While playing, only non-B28 events go to the ladder. A B28 event ends here after the
            // skip event.
            if (event != StreamHealthEvent.B28) {
                applySteps(ladder.record("$reasonLabel $triggerDescription", clock2.now()))
                return
            }
        } else {
            val reasonA = AppUtils.decide(Query(event), clock2.now()).allowed
            if (reasonA) {
                val nextItem = session.getNextItems(currentItem).firstOrNull() ?: return
                val nextKey = nextItem.key
                
                val nextLabel = Ranks.rankOf(MediaCategory.fromName(nextKey)) < Ranks.rankOf(MediaCategory.fromName(currentKey))
                val label = profileName(currentKey)
                val label2 = profileName(nextKey)
                
                val reasonSwitch = if (nextLabel) {
                    "$label → $label2"
                } else {
                    "$label → $label2 (andere Quelle, gleiche Stufe)"
                }

                // Underrun-Historie der Zielstufe gegen die aktuelle Stufe abwägen (mind. 3 min Beobachtung)
                val targetStats = aggregate(nextKey, playlists)
                val targetSeconds = targetStats.seconds
                
                var reasons2: HistoryVerdict?
                if (targetSeconds < 180.0) {
                    reasons2 = null
                } else {
                    // Normalised to underruns per 10 min, e.g. 6 underruns over 300 s gives 6 /
                    // 300 × 600 = 12.
                    val targetRate = targetStats.underruns / targetSeconds * 600.0
                    val currentStats = aggregate(currentKey, playlists)
                    
                    val currentSeconds = currentStats.seconds
                    val currentRate = if (currentSeconds >= 180.0) currentStats.underruns / currentSeconds * 600.0 else null
                    // A zero target rate always allows the switch; otherwise the target must be
                    // strictly below the current rate. Without current history the bar is 1.0 per
                    // 10 min, so a target at 1.0 or more is refused.
                    val allowed = !(targetRate > 0.0) || !(targetRate >= (currentRate ?: 1.0))
                    
                    val chainState = profileName(nextKey)
                    val chainState2 = profileName(currentKey)
                    val countAsString = targetStats.deliveryRate?.let { ", Lieferrate %.2f×".format(Locale.ROOT, it.toDouble()) } ?: ""
                    val sb = StringBuilder(
                        "%s %.1f Underruns/10 min über %.0f min (%d Sitzungen%s)".format(
                            Locale.ROOT, chainState, targetRate, targetSeconds / 60.0, targetStats.sessions, countAsString
                        )
                    )
                    if (currentRate != null) {
                        sb.append(
                            "; %s %.1f/10 min über %.0f min".format(
                                Locale.ROOT,
                                chainState2,
                                currentRate,
                                currentSeconds / 60.0
                            )
                        )
                    } else {
                        sb.append("; $chainState2 ohne belastbare Historie")
                    }
                    reasons2 = HistoryVerdict(sb.toString(), allowed)
                }

                if (reasons2 != null) {
                    if (!reasons2.allowed) {
                        emitEvent(
                            "quality-descend-skipped",
                            "$reasons: $reasonSwitch unterlassen — Auslöser: $triggerDescription; Gedächtnis: ${reasons2.history}",
                            triggerValue
                        )
                        // A history refusal still sets descendPending, so later triggers return
                        // early until it is cleared.
                        descendPending = true
                        return
                    }
                }

                // A full burst cap returns without an event and leaves descendPending unset, so
                // the next trigger is evaluated again.
                if (!underBurstLimit()) {
                    // Burst-Deckel erreicht
                    return
                }

                stopRecording()
                // Set before the switch so that triggers arriving meanwhile stop at the pending
                // check.
                descendPending = true
                markSwitch("Stufenwechsel")
                
                val reason3 = reasons2?.history ?: "keine Historie zur Zielstufe"
                emitEvent(
                    "quality-descend",
                    "$reasons: $reasonSwitch — Auslöser: $triggerDescription; Gedächtnis: $reason3",
                    triggerValue
                )

                val switchMessage = if (nextLabel) {
                    getString(R.string.quality_descend_lowering_resolution, label2, label, triggerDescription)
                } else {
                    getString(R.string.quality_descend_switching_to, label, triggerDescription)
                }
                
                val switchHeadline = if (nextLabel) {
                    getString(R.string.quality_descend_lower_resolution, label)
                } else {
                    getString(R.string.quality_descend_different_source)
                }

                val switchBackAction = SwitchAction(currentItem)
                showStatus(PlaybackStatus(switchMessage, switchHeadline, switchBackAction), 8.0)
                setEndpointId(label2)
                endpointSwitched = true
                
                session.removeFromQueue(nextItem)
            }
        }
    }

    // Toter HLS-Endpunkt: sofort zurück auf .ts
    fun onEndpointDead(code: Int?, log: String) {
        // Applies only in HLS mode with automatic switching enabled.
        if (modeState.value != ModeEnum.HLS || autoSwitchDisabled) return
        val status = if (code != null) "HTTP $code" else "ohne Statuscode"
        emitEvent(
            "endpoint-dead",
            "HLS-Endpunkt tot ($status): $log" +
                " — sofort zurück auf .ts, nicht erst nach zwei Ladefehlern (S76)",
            code?.toDouble()
        )
        notifyFallback(
            "HLS-Endpunkt tot, $status (S76)",
            code?.toDouble(),
            getString(R.string.notification_autoswitch_endpoint_dead)
        )
    }

    fun endProviderFallback(reason: String) {
        // Without a running episode this is a no-op and no end event is emitted.
        val fallback = providerFallback ?: return
        val providerName = fallback.provider.name
        val substitute = fallback.substitute()
        emitEvent(
            "provider-fallback-end",
            "$providerName: Episode zu Ende — $reason" +
                (if (substitute != null) "; Stellvertreter ${substitute.name} gelöst" else ""),
            null
        )
        providerFallback = null
        providerFallbackJob?.cancel(null)
        providerFallbackJob = null
        providerFallbackSince = null
        providerFallbackWarned = false
        providerFallbackEscalated = false
        endpointById = emptyMap()
        val status = statusFlow.value
        // Only a provider-fallback notice is dismissed; other status messages stay visible.
        if (status != null && status.isProviderFallback) {
            dismissStatus()
        }
        session.setSubstitute(null)
    }

    // Notfall-Abstieg, wenn nach dem Hardware-Decoder-Ausfall mehr als Full HD in Software dekodiert wird
    fun onSoftwareDecoding(size: VideoSize?): Boolean {
        if (hwdecFallbackTime != null && !emergencyDescended && size != null) {
            val height = size.height
            val width = size.width
            if (width.toInt() > 0 && height.toInt() > 0) {
                // Uses the short side so portrait and landscape are judged alike: 1920×1080 gives
                // 1080 and passes, 3840×2160 gives 2160 and triggers.
                val shortSide = Math.min(width.toInt(), height.toInt()).toDouble()
                if (shortSide > 1080.0) {
                    // Set before the recording, manual and decider checks. A suppressed or refused
                    // emergency descent is not retried while the flag stays set.
                    emergencyDescended = true
                    val currentItem = session.player.currentItem
                    if (currentItem != null) {
                        val name = currentItem.name
                        val resolution = "$width×$height"
                        val profile = profileName(currentItem.key)
                        if (recording) {
                            emitEvent(
                                "fallback-suspend",
                                "Notfall-Abstieg unterdrückt (Mitschnitt läuft) — $name: $resolution in Software",
                                shortSide
                            )
                            return false
                        }
                        if (autoSwitchDisabled) {
                            emitEvent(
                                "emergency-descend-skipped",
                                "$name: $resolution in Software — kein Abstieg, manuelle Stufenwahl (Tacho) geht vor",
                                shortSide
                            )
                            return false
                        }
                        val limit = tierRank(MediaCategory.FULL_HD)
                        // The first family entry at or below Full HD is chosen, so family order
                        // decides the target. If that entry is the current stream, there is no
                        // target.
                        val target = session.getFamily(currentItem)
                            .firstOrNull { tierRank(MediaCategory.fromName(it.key)) <= limit }
                            ?.takeIf { it.streamId != currentItem.streamId }
                        if (target == null) {
                            emitEvent(
                                "emergency-descend-skipped",
                                "$name: $resolution in Software — kein Abstieg, die Familie hat keine Stufe bis Full HD; Hardware-Heilung bleibt zuständig",
                                shortSide
                            )
                            return false
                        }
                        val targetProfile = profileName(target.key)
                        // A refusal by the decider returns silently, with no skip event.
                        if (!AppUtils.decide(EmergencyTrigger.E, clock2.now()).allowed) {
                            return false
                        }
                        stopRecording()
                        markSwitch("Notfall-Abstieg")
                        // Closes any open observation window before the emergency switch replaces
                        // the stream.
                        reportDescendResult("Notfall-Abstieg")
                        emitEvent(
                            "emergency-descend",
                            "%s: %s (%s) in Software → %s — Hardware-Decoder ausgefallen, Software schafft die Bildrate über %.0fp nicht; Stufe bleibt bis zum nächsten Kanalwechsel".format(
                                Locale.ROOT, name, resolution, profile, targetProfile, 1080.0
                            ),
                            shortSide
                        )
                        showStatus(PlaybackStatus(getString(2131689837, targetProfile, profile), null, null), 8.0)
                        endpointSwitched = true
                        session.removeFromQueue(target)
                        return true
                    }
                }
            }
        }
        return false
    }

    // Rangfolge der Stufen; unbekannte Stufe liegt zwischen SD und LOW
    private fun tierRank(category: MediaCategory?): Int = when (category) {
        null -> 1
        MediaCategory.UHD -> 5
        MediaCategory.FULL_HD -> 4
        MediaCategory.HD -> 3
        MediaCategory.SD -> 2
        MediaCategory.LOW -> 0
    }

}
