package unnamed

import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import kotlin.coroutines.Continuation

/**
 * A member of AppUtils2 (R8 merged it there) moved out unchanged: toChannelFlow (Compose's snapshotFlow, the member
 * ChannelSyncFlow.kt writes at top level), whose body is CoroutineTask.kt's case 14 (built; its reader and
 * manager are declared only). invokeAndResume, availableBytes, decodeSignatureSpan and collectFilters are back in AppUtils2.kt.
 */
object AppUtils2Pending {
        @JvmStatic
        fun toChannelFlow(action: ActionCompletion): ProducerFlow {
            val task = CoroutineTask(action, null)
            return ProducerFlow(0, task)
        }

}
