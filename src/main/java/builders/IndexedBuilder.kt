/*
 * Builds an enum's serial descriptor. When invoked on a ClassSerialDescriptorBuilder, it adds one
 * element per entry of the serializer's values, and each element is an OBJECT descriptor.
 */
@file:OptIn(InternalSerializationApi::class)

package builders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import serialimpl.EnumSerializerImpl

/** Stand-in for EnumSerializer's private descriptor builder (kind 19): one object element per enum constant. */
class IndexedBuilder(val kind: Int, val serializer: EnumSerializerImpl) : (ClassSerialDescriptorBuilder) -> Unit {
  override fun invoke(builder: ClassSerialDescriptorBuilder) {
    for (value in serializer.values) {
      // Elements follow the order of values, so element i is values[i]. With serial name Mode and
      // a constant LOUD, the element LOUD gets the descriptor name Mode.LOUD.
      builder.element(value.name, buildSerialDescriptor(builder.serialName + "." + value.name, StructureKind.OBJECT))
    }
  }
}
