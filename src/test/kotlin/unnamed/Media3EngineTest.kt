package unnamed

import android.content.Context
import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import ch.valtevia.player.pairing.PairingPayload
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import stubs.iptv.IptvServer

/** The engine per URL: with the setting on, a clean HLS channel plays through Media3, a TS channel through mpv. */
@RunWith(RobolectricTestRunner::class)
class Media3EngineTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: IptvServer
    private lateinit var manager: PlaybackManager

    private fun start(media3Hls: Boolean) {
        File("src/test/resources/iptv").copyRecursively(folder.root)
        server = IptvServer.start(0, folder.root.toPath(), "anna", "geheim")
        context.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true)
            .putBoolean("playback.media3Hls", media3Hls).commit()
        manager = PlaybackManager(context)
        val payload = PairingPayload(0xbce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1", "2"), listOf("102"), null, "Telefon", null, null)
        assertTrue(runBlocking { PairingImporter(manager).importPairing(payload) {} }.isSuccess)
    }

    @After
    fun stop() {
        if (!::manager.isInitialized) return
        manager.media3.release()
        runBlocking { manager.mpv.stop() }
        server.stop()
    }

    /** Runs the main looper (and with it the clock the players read) until [done]. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun channel(name: String, ext: String) = manager.channels.value.single { it.name == name }
        .let { it.copy(streamUrl = it.streamUrl!!.substringBeforeLast('.') + ext) }

    private fun journal(): String {
        manager.journal.flush()
        return manager.journal.journalFile.readText()
    }

    /** The platform's decoders are shadows here: one for each of the channel's codecs. */
    private fun decoder(mime: String, format: MediaFormat, profiles: Array<CodecProfileLevel>) {
        val name = "test.decoder.$mime"
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setCapabilities(
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setProfileLevels(profiles)
                .apply { if (mime.startsWith("video/")) setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatYUV420Flexible)) }.build()).build())
        ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024) { input, output ->
            // Video passes its input on; audio gives one AAC frame's PCM (1024 stereo 16-bit samples) of silence.
            if (mime.startsWith("video/")) output.put(input) else output.put(ByteArray(4096))
        })
    }

    @Test
    fun withTheSettingOnACleanHlsChannelPlaysInMedia3AndATsChannelInMpv() {
        decoder(MediaFormat.MIMETYPE_VIDEO_AVC, MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080),
            arrayOf(CodecProfileLevel().apply { profile = CodecProfileLevel.AVCProfileHigh; level = CodecProfileLevel.AVCLevel52 }))
        decoder(MediaFormat.MIMETYPE_AUDIO_AAC, MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 48_000, 2), emptyArray())
        start(media3Hls = true)
        manager.playChannel(channel("Nachrichten 24", ".m3u8"), true)
        // Ready: the manager shows it playing; then its position moves on.
        await { manager.engine.value == PlayerBackend.MEDIA3 && manager.playerStatus.value is PlayingStatus }
        assertTrue(journal().contains("Media3 (sauberes HLS)"))
        val ready = manager.media3.position
        await { manager.media3.position > ready }

        val ts = channel("Sport Eins", ".ts")
        manager.playChannel(ts, true)
        await { manager.engine.value == PlayerBackend.MPV && manager.mpv.currentUrl == ts.streamUrl }
    }

    /** The probe reads the first 64 KiB only: a live TS stream that goes on does not hold the channel's start up. */
    @Test
    fun withTheSettingOnALiveStreamThatGoesOnStartsInMpvAtOnce() {
        start(media3Hls = true)
        File(folder.root, "live/sport.properties").writeText("repeat_seconds=600\n")
        val ts = channel("Sport Eins", ".ts")
        val started = System.currentTimeMillis()
        manager.playChannel(ts, true)
        await { manager.mpv.currentUrl == ts.streamUrl }
        assertEquals(PlayerBackend.MPV, manager.engine.value)
        assertTrue(System.currentTimeMillis() - started < 20_000)
    }

    @Test
    fun withTheSettingOffBothPlayInMpv() {
        start(media3Hls = false)
        val hls = channel("Nachrichten 24", ".m3u8")
        manager.playChannel(hls, true)
        await { manager.mpv.currentUrl == hls.streamUrl }
        val ts = channel("Sport Eins", ".ts")
        manager.playChannel(ts, true)
        await { manager.mpv.currentUrl == ts.streamUrl }
        assertEquals(PlayerBackend.MPV, manager.engine.value)
        assertTrue(manager.media3.player == null)
    }
}
