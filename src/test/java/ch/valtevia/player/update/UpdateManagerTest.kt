/*
 * Runs UpdateManager and UpdateChecker against an IptvServer on loopback that serves a temporary
 * folder under /updates/. Each test writes the APK bytes and points the update URL property at the
 * served version.json. It then publishes a manifest for the first supported ABI and waits on the
 * manager's state flow. The tests cover an offered newer version, an equal version, a build held
 * back by its API range, a download whose SHA-256 must match, and two ways an install can fail.
 * tearDown cancels the scope, stops the server and clears the property so tests stay apart.
 */
package ch.valtevia.player.update

import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import java.nio.file.Files
import java.nio.file.Path
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.iptv.IptvServer
import unnamed.Checking
import unnamed.FailureReason
import unnamed.Idle
import unnamed.Installing
import unnamed.ReadyToInstall
import unnamed.Settings2
import unnamed.UpToDate
import unnamed.UpdateFailed

/** Update check, download and install against the stand-in server's /updates/ folder on loopback. */
@RunWith(RobolectricTestRunner::class)
class UpdateManagerTest {
    private val dir: Path = Files.createTempDirectory("updates")
    private val empty: Path = Files.createTempDirectory("iptv")
    /**
     * Port 0 makes the server pick a free port; baseUrl reads it back for the manifest and the URL
     * property.
     */
    private val server = IptvServer.start(0, empty, "u", "p").serveUpdates(dir)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The 700,000 bytes follow a fixed pattern, byte i being i*31 cut to a byte (i = 9 gives 279,
     * stored as 23), so content and digest are the same on every run.
     */
    private val apk = ByteArray(700_000) { (it * 31).toByte() }

    @Before
    fun setUp() {
        // Set before any manager is made, so its checks fetch the manifest from the local server.
        System.setProperty("debug.neverlag.updateurl", server.baseUrl() + "/updates/version.json")
        Files.write(dir.resolve("app.apk"), apk)
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
        System.clearProperty("debug.neverlag.updateurl")
    }

    private fun publish(versionCode: Int, sha256: String = hex(apk)) {
        // Only the device's first ABI gets an entry, which is the one newerVersionIsOffered
        // expects the manager to choose.
        val abi = Build.SUPPORTED_ABIS.first()
        Files.writeString(
            dir.resolve("version.json"),
            """{"versionCode":$versionCode,"versionName":"0.2.0","build":"20261001.1200","date":"2026-10-01",
               "abis":{"$abi":{"url":"${server.baseUrl()}/updates/app.apk","sha256":"$sha256","size":${apk.size}}}}""",
        )
    }

    /**
     * Lowercase hex with two digits per byte, so a SHA-256 digest gives 64 characters like the
     * manifest field.
     */
    private fun hex(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    private fun manager() = UpdateManager(ApplicationProvider.getApplicationContext(), scope, Settings2())

    private fun await(manager: UpdateManager, done: (Any?) -> Boolean): Any? = runBlocking {
        // first suspends until a state satisfies done, including the current one; after 20 seconds
        // withTimeout throws and the test fails.
        withTimeout(20_000) { manager.state.first { done(it) } }
    }

    /**
     * Idle and Checking are compared by identity, so any other state counts as the check's
     * outcome.
     */
    private fun settled(state: Any?) = state !== Idle && state !== Checking

    @Test
    fun newerVersionIsOffered() {
        // Version 388486 yields UpToDate in sameVersionIsUpToDate, so 388487 is one step newer.
        publish(388487)
        var offered: String? = null
        // The checker starts its own check and hands the offered version name to this callback,
        // which can run after the state is already set.
        val checker = UpdateChecker(ApplicationProvider.getApplicationContext(), scope) { offered = it }
        val state = await(checker.manager, ::settled) as ApkAvailableState
        assertEquals(388487, state.manifest.versionCode)
        assertEquals(Build.SUPPORTED_ABIS.first(), state.abi)
        runBlocking { withTimeout(5_000) { while (offered == null) kotlinx.coroutines.delay(20) } }
        assertEquals("0.2.0", offered)
    }

    @Test
    fun sameVersionIsUpToDate() {
        publish(388486)
        val manager = manager()
        manager.checkForUpdate(true)
        assertEquals(UpToDate::class.java, await(manager, ::settled)!!::class.java)
    }

    @Test
    fun heldBackBuildNamesItsApiRange() {
        val abi = Build.SUPPORTED_ABIS.first()
        // minSdk 99 lies above the SDK the test runs on, so the newer build is held back and the
        // state is UpToDate.
        Files.writeString(
            dir.resolve("version.json"),
            """{"versionCode":388487,"versionName":"0.2.0","build":"20261001.1200","date":"2026-10-01",
               "abis":{"$abi":{"url":"${server.baseUrl()}/updates/app.apk","sha256":"${hex(apk)}","minSdk":99}}}""",
        )
        val manager = manager()
        manager.checkForUpdate(true)
        assertEquals(UpToDate::class.java, await(manager, ::settled)!!::class.java)
        // The line is logged right after the state is set.
        val line = runBlocking {
            withTimeout(5_000) {
                while (ShadowLog.getLogsForTag("update-check").isEmpty()) kotlinx.coroutines.delay(20)
                ShadowLog.getLogsForTag("update-check").last().msg
            }
        }
        assertTrue(line, line.startsWith("zurückgehalten: Build 20261001.1200") && line.contains("nicht freigegeben — $abi: API 99…– — von Hand"))
    }

    @Test
    fun downloadChecksSha256() {
        publish(388487)
        val manager = manager()
        manager.checkForUpdate(true)
        await(manager) { it is ApkAvailableState }
        manager.startDownload()
        val ready = await(manager) { it is ReadyToInstall || it is UpdateFailed } as ReadyToInstall
        assertArrayEquals(apk, Files.readAllBytes(ready.apkFile.toPath()))
    }

    @Test
    fun shaMismatchIsRefused() {
        // A digest of 64 zeros differs from the real digest of apk, so the download is rejected.
        publish(388487, sha256 = "0".repeat(64))
        val manager = manager()
        manager.checkForUpdate(true)
        await(manager) { it is ApkAvailableState }
        manager.startDownload()
        val failed = await(manager) { it is ReadyToInstall || it is UpdateFailed } as UpdateFailed
        assertEquals(FailureReason.ChecksumMismatch, failed.reason)
        // The rejected download is not kept: the updates cache folder must exist and be empty.
        assertFalse(manager.context.cacheDir.resolve("updates").listFiles()!!.any())
    }

    /**
     * Brings a manager through check and download to ReadyToInstall for the install tests.
     */
    private fun downloaded(): UpdateManager {
        publish(388487)
        val manager = manager()
        manager.checkForUpdate(true)
        await(manager) { it is ApkAvailableState }
        manager.startDownload()
        await(manager) { it is ReadyToInstall }
        return manager
    }

    @Test
    fun installWithoutUnknownSourcesIsBlocked() {
        val manager = downloaded()
        manager.requestInstall()
        // The state is read right away, so requestInstall must set the failure before returning
        // when installs from unknown sources are not allowed.
        assertEquals(FailureReason.UnknownSourcesBlocked, (manager._state.value as UpdateFailed).reason)
    }

    @Test
    fun installerFailureEndsTheInstall() {
        val manager = downloaded()
        // Allowing package install requests lets requestInstall get as far as Installing.
        shadowOf(manager.context.packageManager).setCanRequestPackageInstalls(true)
        manager.requestInstall()
        await(manager) { it is Installing }
        // Delivers the installer's result broadcast by hand with a failure status and message,
        // which the manager reports as InstallFailed with that message as its detail.
        UpdateInstallReceiver().onReceive(
            manager.context,
            Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
                .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "kein Platz"),
        )
        val failed = await(manager) { it is UpdateFailed } as UpdateFailed
        assertEquals(FailureReason.InstallFailed to "kein Platz", failed.reason to failed.detail)
    }
}
