@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)

package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/** A descriptor kotlinx's buildSerialDescriptor made (ConnectionFault.createDescriptor), under the name the JSON serializer copies type it. */
class BuiltDescriptor(real: SerialDescriptor) : SerialDescriptor by real
