package serialimpl

import kotlinx.serialization.descriptors.SerialDescriptor

/** Stand-in for the private state of kotlinx.serialization's EnumSerializer: its constants and an overriding descriptor. */
class EnumSerializerImpl(val values: Array<out Enum<*>>, val overriddenDescriptor: SerialDescriptor?)
