package unnamed

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import ch.valtevia.player.model.RecordingForegroundService
import ch.valtevia.player.pairing.PairingPayload
import java.io.File
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.iptv.IptvServer

/** Recordings of the stand-in panel's channels: from the player's button and from the alarm. */
@RunWith(RobolectricTestRunner::class)
class RecordingJobsTest {
    /**
     * Empty rule: each test builds its own activity and sets its content, so the rule supplies
     * only finders and idling.
     */
    @get:Rule
    val rule = createEmptyComposeRule()
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Typed as Application so that shadowOf returns the application shadow, which records started
     * and stopped services.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: IptvServer
    private lateinit var app: qm
    /**
     * Re-reads the source stream file on every access; recorded and planted files are compared
     * against these bytes.
     */
    private val news get() = File(folder.root, "live/news.ts").readBytes()

    @Before
    fun importProvider() {
        // The resource tree is copied into the temporary folder before the server starts on it;
        // with port 0 given, the payload reads the address back through baseUrl.
        server = IptvServer.start(0, folder.root.toPath().also { File("src/test/resources/iptv").copyRecursively(it.toFile()) }, "anna", "geheim")
        // commit writes synchronously, so the flag is stored before the graph and the app object
        // below are built.
        context.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        freshGraph()
        app = qm(context)
        // The user name and password match the ones the server was started with.
        val payload = PairingPayload(0xbce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1", "2"), listOf("102"), null, "Telefon", null, null)
        // runBlocking waits for the suspending import, and setup fails unless its Result is a
        // success.
        assertTrue(runBlocking { PairingImporter(app.manager).importPairing(payload) {} }.isSuccess)
        // the screens' start effect (MainScreenContent), with WorkManager as androidx.startup sets it up
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().build())
        // Started only once WorkManager is initialized.
        runBlocking { app.start() }
    }

    @After
    fun stop() {
        // Playback stops before the server goes away; the WorkManager delegate is cleared again so
        // the next test can initialize afresh.
        runBlocking { app.manager.mpv.stop() }
        server.stop()
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Polls done every 50 ms and drains the main looper on each pass so posted work runs; it fails
     * with "timed out" once the wall-clock deadline passes, for example 20 000 ms after the call
     * when seconds is 20.
     */
    private fun await(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * Every assertion reads rows through the provider id taken from Info Kanal.
     */
    private fun recordings() = app.manager.database.read { it.recordings(app.manager.channels.value.first { c -> c.name == "Info Kanal" }.providerId!!) }

    /**
     * Flattens the view tree depth first, each view before its children; it is used to find the
     * single SurfaceView.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The Live tab's player (PlayerScreen) playing Info Kanal. */
    @Suppress("UNCHECKED_CAST")
    private fun playInfoKanal() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider((rm.a as ProvidableCompositionLocal<qm?>) provides app) {
                PlayerScreen.renderPlayerScreen(Modifier, currentComposer, 0)
            }
        }
        // Lets composition settle so that the SurfaceView exists before it is searched for.
        rule.waitForIdle()
        val holder = shadowOf(views(activity.window.decorView).filterIsInstance<SurfaceView>().single()).fakeSurfaceHolder
        // Robolectric's fake holder has no real surface, so its callbacks are fired by hand with a
        // holder whose getSurface returns one backed by a SurfaceTexture, giving the player
        // something to attach to.
        val surface = Surface(SurfaceTexture(0))
        holder.callbacks.forEach { it.surfaceCreated(object : SurfaceHolder by holder { override fun getSurface() = surface }) }
        // The channel list is opened by its content description, then Info Kanal is picked from
        // it.
        rule.onNodeWithContentDescription("Senderliste").performClick()
        rule.onNodeWithText("Info Kanal").performClick()
        // Playback counts as running once the file is loaded and the position has passed half a
        // second.
        await(20) { app.manager.mpv.fileLoaded2 && app.manager.mpv.playbackPosition > 0.5 }
        rule.waitForIdle()
    }

    @Test
    fun recordButtonRecordsThePlayingChannelWithTheServiceRunning() {
        // the channel goes on (its file again and again), so mpv has stream to copy
        for (base in listOf("news", "sport")) File(folder.root, "live/$base.properties").writeText("repeat_seconds=30\n")
        playInfoKanal()
        rule.onNodeWithText("Aufnehmen").performClick()
        // Both a RECORDING status and a file path are needed before the service and the folder can
        // be checked.
        await(20) { recordings().any { it.status == ProgressState.RECORDING && it.filePath != null } }
        // nextStartedService takes the oldest started-service intent from the shadow; its extra
        // reports a single active session.
        val started = shadowOf(context).nextStartedService
        assertEquals(RecordingForegroundService::class.java.name, started.component!!.className)
        assertEquals(1, started.getIntExtra("active_sessions", 0))
        // playing, the recording shares the player's connection: mpv copies the stream into the Aufnahmen folder
        assertEquals(File(context.getExternalFilesDir(null), "Aufnahmen"), File(recordings().single().filePath!!).parentFile)
        // A non-empty file shows that stream bytes were copied before the stop.
        await(20) { File(recordings().single().filePath!!).length() > 0L }
        rule.onNodeWithText("Aufnahme stoppen").performClick()
        // the stop ends the recording at once (the main looper run, as a device runs it)
        await(8) { shadowOf(context).nextStoppedService?.component?.className == RecordingForegroundService::class.java.name }
        await(8) { recordings().single().status != ProgressState.RECORDING }
        // stopped with stream written (the stop is SurfaceAttachLambda clause 3): done
        assertEquals(recordings().single().error, ProgressState.DONE, recordings().single().status)
    }

    @Test
    fun recordingsStartedInOneMinuteKeepTheirOwnFiles() {
        for (base in listOf("news", "sport")) File(folder.root, "live/$base.properties").writeText("repeat_seconds=30\n")
        playInfoKanal()
        // both starts fall in one minute (the file name's stamp): none in its last 30 s
        val left = 60L - Instant.now().epochSecond % 60L
        // Seconds left in the current minute; for example, at second 45 left is 15, which is below
        // 30, so the test sleeps 16 s and both recordings start early in the next minute.
        if (left < 30L) Thread.sleep((left + 1L) * 1000L)
        // Insertion order is kept, so the destructuring below yields the first recording and then
        // the second.
        val made = LinkedHashMap<String, ByteArray>()
        repeat(2) {
            // a start in the same second as the last one is the same programme slot, kept once
            await(5) { recordings().all { it.start.epochSecond < Instant.now().epochSecond } }
            rule.onNodeWithText("Aufnehmen").performClick()
            // A row not yet in made with a non-empty file marks the recording just started.
            await(20) { recordings().any { it.id !in made && it.filePath != null && File(it.filePath!!).length() > 0L } }
            // single fails if more than one new row has appeared.
            val id = recordings().single { it.id !in made }.id
            rule.onNodeWithText("Aufnahme stoppen").performClick()
            // done and turned into its .mkv
            await(20) { recordings().single { it.id == id }.let { it.status == ProgressState.DONE && it.filePath!!.endsWith(".mkv") } }
            // The bytes are captured once the recording is done, so the later checks show that
            // neither file was overwritten by the other.
            made[id] = File(recordings().single { it.id == id }.filePath!!).readBytes()
        }
        val (first, second) = made.keys.map { id -> recordings().single { it.id == id } }
        // Integer division by 60 compares the minutes; for example, starts at 120 and 179 both
        // give 2.
        assertEquals(first.start.epochSecond / 60L, second.start.epochSecond / 60L)
        assertNotEquals(first.filePath, second.filePath)
        for (r in listOf(first, second)) assertArrayEquals(made[r.id], File(r.filePath!!).readBytes())
        // Deleting the first recording must remove only its own file, and the second keeps its
        // bytes.
        runBlocking { app.manager.recordings.deleteRecording(first) }
        assertFalse(File(first.filePath!!).exists())
        assertArrayEquals(made[second.id], File(second.filePath!!).readBytes())
    }

    @Test
    fun declinedTakeoverLeavesPlaybackAndFailsTheRecording() {
        playInfoKanal()
        val manager = app.manager
        val channel = manager.channels.value.first { it.name == "Sport Eins" }
        // The start lies a minute in the past, so the recording is already due when synchronize
        // runs, with an hour left before its end.
        val start = Instant.now().minusSeconds(60L)
        manager.database.write { it.insert(RecordingFactory(provider = channel.providerId!!, channelId = channel.channelKey!!,
            title = "Bundesliga", start = start, end = start.plusSeconds(3600L), paddingBefore = 0L)) }
        // the panel allows one connection, which playback holds: the recording asks before it displaces playback
        runBlocking { manager.recordings.synchronize() }
        // The pending takeover names the recording that waits for the user's answer.
        assertEquals("Bundesliga", app.R0.pending.value?.title)
        app.R0.cancelPending(false)  // the root dialog's "Nicht aufnehmen"
        // Declining fails the row instead of leaving it scheduled, with a reason naming the user's
        // choice, and playback stays on Info Kanal.
        await(10) { recordings().single().status == ProgressState.FAILED }
        assertEquals("Nicht aufgenommen: Die einzige Verbindung blieb bei der Wiedergabe (deine Entscheidung).", recordings().single().error)
        assertEquals(null, app.R0.pending.value)
        assertEquals("Info Kanal", manager.currentChannel?.name)
    }

    @Test
    fun scheduledRecordingStartsByItsAlarm() {
        val manager = app.manager
        val channel = manager.channels.value.first { it.name == "Info Kanal" }
        // Truncated to whole seconds so the alarm's millisecond trigger can equal
        // start.toEpochMilli exactly; three seconds ahead keeps the start in the future.
        val start = Instant.now().plusSeconds(3L).truncatedTo(java.time.temporal.ChronoUnit.SECONDS)
        val planned = RecordingFactory(provider = channel.providerId!!, channelId = channel.channelKey!!, title = "Gesundheit",
            start = start, end = start.plusSeconds(600L), paddingBefore = 0L)
        manager.database.write { it.insert(planned) }
        runBlocking { manager.recordings.synchronize() }
        // nextScheduledAlarm removes the alarm from the shadow; it is kept so that it can be fired
        // by hand.
        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals(start.toEpochMilli(), alarm.triggerAtTime)
        assertEquals(ProgressState.SCHEDULED, recordings().single().status)

        // Sleeps in real time until the start; coerceAtLeast(0) avoids a negative sleep if the
        // start has already passed.
        Thread.sleep(java.time.Duration.between(Instant.now(), start).toMillis().coerceAtLeast(0L))
        // The alarm's pending intent is sent by hand, as a due alarm would deliver it.
        alarm.operation!!.send()
        await(30) { recordings().single().let { it.status == ProgressState.RECORDING && it.filePath != null } }
        val file = File(recordings().single().filePath!!)
        // Waits until the file has the source's length, then compares every byte.
        await(30) { file.length() == news.size.toLong() }
        assertArrayEquals(news, file.readBytes())
    }

    @Test
    fun recordingsListPlaysAndDeletesARecording() {
        val manager = app.manager
        val channel = manager.channels.value.first { it.name == "Info Kanal" }
        // A finished recording is planted in the Aufnahmen folder with the news bytes, as if it
        // had already been recorded.
        val file = File(context.getExternalFilesDir(null), "Aufnahmen/Gesundheit.mkv").apply { parentFile!!.mkdirs(); writeBytes(news) }
        val start = Instant.now().minusSeconds(3600L)
        val done = RecordingFactory(provider = channel.providerId!!, channelId = channel.channelKey!!, title = "Gesundheit",
            start = start, end = start.plusSeconds(600L), status = ProgressState.DONE, filePath = file.path)
        manager.database.write { it.insert(done) }
        runBlocking { manager.recordings.synchronize() }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CompositionLocalProvider(rm.a provides app) { SettingsRoute({}) } }

        rule.onNodeWithText("Aufgenommen").performScrollTo()
        rule.onNodeWithText("Gesundheit", substring = true).performScrollTo().performClick()
        // Selecting the entry plays the file by its local path.
        await(10) { manager.mpv.currentUrl == file.path && manager.mpv.fileLoaded2 }
        rule.onNodeWithText("Löschen").performScrollTo().performClick()
        // Deleting removes both the database row and the file, and the entry disappears from the
        // list.
        await(10) { recordings().isEmpty() }
        assertFalse(file.exists())
        rule.onNodeWithText("Gesundheit", substring = true).assertDoesNotExist()
    }

    @Test
    fun recordingsListDeletesASeriesRuleWithItsPlannedRecordings() {
        // Runs before the guide is read, so reading it and nextProgramme fall within the same
        // hour.
        clearOfTheFullHour()
        val manager = app.manager
        runBlocking { manager.refreshEpgManually() }
        val channel = manager.channels.value.first { it.name == "Info Kanal" }
        runBlocking { manager.recordings.addSeriesRule(channel, nextProgramme()) }
        assertEquals(ProgressState.SCHEDULED, recordings().single().status)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CompositionLocalProvider(rm.a provides app) { SettingsRoute({}) } }

        rule.onNodeWithText("Serienaufnahmen").performScrollTo()
        // Two Löschen buttons show here; clicking the second must remove both the rule and its
        // planned row.
        assertEquals(2, rule.onAllNodesWithText("Löschen").fetchSemanticsNodes().size)
        rule.onAllNodesWithText("Löschen")[1].performScrollTo().performClick()
        await(10) { manager.recordings.seriesRules.value.isEmpty() && recordings().isEmpty() }
        rule.onNodeWithText("Serienaufnahmen").assertDoesNotExist()
    }

    /**
     * The stand-in serves the guide relative to the current full hour: a test that reads it and then checks the
     * next programme must not cross the hour, so within a minute of it it waits until the hour has passed.
     */
    private fun clearOfTheFullHour() {
        // Seconds to the next full hour; for example, 30 s before the hour left is 30, which is
        // below 60, so it sleeps 31 s and resumes just after the hour.
        val left = 3600L - Instant.now().epochSecond % 3600L
        if (left < 60L) Thread.sleep((left + 1L) * 1000L)
    }

    /** Info Kanal's next programme (the guide's "Dokumentation", in an hour) from its buttons under the player. */
    private fun nextProgramme() = app.manager.recordings.loadEpg("infokanal.de", Instant.now().plusSeconds(3600L), Instant.now().plusSeconds(3601L)).single()

    @Test
    fun nextProgrammeIsPlannedWithItsAlarm() {
        clearOfTheFullHour()
        runBlocking { app.manager.refreshEpgManually() }
        playInfoKanal()
        // The buttons show once Info Kanal's own guide is read.
        await(10) { rule.onAllNodesWithText("Nur diese Sendung").fetchSemanticsNodes().isNotEmpty() }
        // Plans only the next programme, without a series rule.
        rule.onNodeWithText("Nur diese Sendung").performClick()
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        // The row is stored before its alarm is set.
        await(10) { recordings().isNotEmpty() && alarms.peekNextScheduledAlarm() != null }
        // single: exactly one row was planned.
        val planned = recordings().single()
        val next = nextProgramme()
        assertEquals(listOf("Dokumentation", next.start, next.end, ProgressState.SCHEDULED), listOf(planned.title, planned.start, planned.end, planned.status))
        // The alarm fires at the padded start, not at the programme's own start.
        assertEquals(planned.paddedStart.toEpochMilli(), alarms.nextScheduledAlarm!!.triggerAtTime)
    }

    @Test
    fun seriesButtonAddsARuleThatPlansTheTitle() {
        clearOfTheFullHour()
        runBlocking { app.manager.refreshEpgManually() }
        playInfoKanal()
        await(10) { rule.onAllNodesWithText("Ganze Serie aufnehmen").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Ganze Serie aufnehmen").performClick()
        await(10) { recordings().isNotEmpty() }
        // single: the button added exactly one rule.
        val seriesRule = app.manager.recordings.seriesRules.value.single()
        assertEquals("Dokumentation", seriesRule.title)
        val planned = recordings().single()
        // The planned row refers back to the rule by its id and starts with the next programme.
        assertEquals(listOf("Dokumentation", seriesRule.id, nextProgramme().start), listOf(planned.title, planned.seriesId, planned.start))
    }
}
