package unnamed

import android.content.Context
import android.net.Uri
import android.text.format.Formatter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import java.io.File
import java.time.Instant
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ch.valtevia.player.R

// JournalExporter's steps and the holders it and the export dialog call under R8 names.

/**
 * JournalExporter's reads (its R8 lambda rk2; the bodies are not in the tree). Kind 0: the rules the
 * export redacts with besides the built-in patterns, every provider's password and user name
 * (passwords from SecretStorage, reached through the throttler's PlaybackManager). Kind 1: the
 * journal files and their bytes.
 */
fun rk2(exporter: JournalExporter, unused: Any?, kind: Int): suspend CoroutineScope.() -> Any? =
    if (kind == 0) {
        { SanitizerConfig(lazyOf(credentialRules(exporter))) }
    } else {
        {
            val journal = exporter.logger
            val files = listOf(journal.rolledFile, journal.journalFile).filter { it.exists() }
            ExportSelection(files.size, files.sumOf { it.length() })
        }
    }

private fun credentialRules(exporter: JournalExporter): List<NamedColor> {
    val context = exporter.storageRoot?.player?.context
    val rows = exporter.settings.read { db -> db.query("SELECT id, username FROM provider", emptyList<Any>()) }
    val rules = ArrayList<NamedColor>()
    for (row in rows) {
        row as Map<*, *>
        val password = context?.let { SecretStorage.password(it, row["id"] as String) }
        if (!password.isNullOrEmpty()) rules.add(NamedColor(RegexPattern(Pattern.quote(password)), "‹passwort›"))
        val user = row["username"] as? String
        if (!user.isNullOrEmpty()) rules.add(NamedColor(RegexPattern(Pattern.quote(user)), "‹benutzer›"))
    }
    return rules
}

/** runExport's step (R8 lambda pm, kind 6): the finished export's bytes, read before the exporter discards it. */
fun pm(exporter: JournalExporter, request: JournalRequest, unused: Any?, kind: Int): suspend CoroutineScope.() -> Any? =
    { request.result.file.readBytes() }

/** The export's writer (R8 lambda j20, kind 1: FileSyncCoroutine's case 1, now JournalExportTask). */
fun j20(
    exporter: JournalExporter,
    rules: SanitizerConfig,
    file: File,
    since: Instant?,
    throttle: ThrottleHandle?,
    unused: Any?,
    kind: Int,
): suspend CoroutineScope.() -> Any? = { JournalExportTask(exporter, rules, file, since, throttle).invokeSuspend(Unit) }

/**
 * The save's copy (TaskDispatcher case 5's R8 lambda, JournalExportSave; its body is not in the
 * tree): the finished export goes into the document the user picked, on the IO threads; a
 * failure's text goes to [message], a success clears it.
 */
class UriLoader(
    private val context: Context,
    private val uri: Uri,
    private val export: ExportTarget,
    private val message: MutableState<String?>,
    unused: Any?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        scope.launch(Dispatchers.IO) {
            val failure = runCatching {
                (context.contentResolver.openOutputStream(uri) ?: error(uri.toString())).use { out ->
                    export.result.file.inputStream().use { it.copyTo(out) }
                }
            }.exceptionOrNull()
            message.value = failure?.let { context.getString(R.string.PairingImporter_errStorage, it.message) }
        }
        return Unit
    }
}

/** The export next to playback: the throttler it asks and the work's name. */
class ThrottleHandle(val throttler: PlaybackThrottler, val name: String)

/** The export's step every 2000 lines (kind 5): while a channel plays, the writer gives way. */
class ProgressTask(private val handle: ThrottleHandle, unused: Any?, kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (handle.throttler.isPlaying()) Thread.yield()
        return Unit
    }
}

/** The dialog's period rows: choosing one sets the exporter's period. */
class ExporterLambda(private val exporter: JournalExporter, private val format: ExportFormat, kind: Int) : bx1 {
    override fun b(): Any {
        exporter.setPeriod(format)
        return Unit
    }
}

/** kotlin's StateFlowKt: MutableStateFlow(value). */
object ln5 {
    fun <T> a(value: T): kn5<T> = kn5(value)

    /** StateFlowKt's NONE and PENDING symbols, a state-flow slot's idle and pending states. */
    @JvmField
    val a: Any = Subscription("NONE", 8)

    @JvmField
    val b: Any = Subscription("PENDING", 8)
}


/** StateFlowImpl.updateState: with no expected state it sets [value]. */
fun <T> MutableStateFlow<T>.j(expected: T?, value: T): Boolean =
    if (expected == null) {
        this.value = value
        true
    } else {
        compareAndSet(expected, value)
    }

/** StateFlowImpl.setValue. */
fun <T> MutableStateFlow<T>.i(value: T) {
    this.value = value
}

/** StateFlow.getValue as the decompiled Kotlin calls it. */
fun <T> StateFlow<T>.getValue(): T = value

/** kotlinx.coroutines Dispatchers: q is IO. */
object ry0 {
    @JvmField
    val q: CoroutineDispatcher = Dispatchers.IO
}

/** kotlin.io FilesKt: g0 is deleteRecursively. */
object mo1 {
    @JvmStatic
    fun g0(file: File): Boolean = file.deleteRecursively()
}

/** EnumEntries under its R8 name. */
class uj1(private val items: List<Any?>) : List<Any?> by items

/** AbstractList's iterator under its R8 name; R8 put kotlin's iterator wrapper (over a given iterator) on it too. */
class d2(iterator: Iterator<*>) : Iterator<Any?> by iterator {
    constructor(kind: Int, list: List<*>) : this(list.iterator())
}

/** The dialog's radio rows. */
object SelectionRows {
    @JvmStatic
    fun RadioRow(text: String, selected: Boolean, modifier: Modifier?, onSelect: bx1, composer: Composer, changed: Int) {
        composer.emit {
            Row(
                (modifier ?: Modifier).selectable(selected, onClick = { onSelect.b() }),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected, { onSelect.b() })
                Text(text)
            }
        }
    }
}

/** The export dialog's rows (DelayUtils' members for it). */
object JournalExportRows {
    /** "N Datei(en), X MB": the journal files the export takes; nothing before the count is read. */
    @JvmStatic
    fun describe(context: android.content.Context, selection: ExportSelection?): String =
        if (selection == null) "" else "${selection.fileCount} Datei(en), " + Formatter.formatShortFileSize(context, selection.totalBytes)

    @JvmStatic
    fun infoRow(label: String, value: String, composer: Composer) {
        composer.emit {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(label)
                Text(value)
            }
        }
    }
}
