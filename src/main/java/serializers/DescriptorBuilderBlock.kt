/*
 * Fills a class descriptor builder with the two elements a sealed-class serializer describes: a
 * string "type" element, then a contextual "value" element. The kind passed in is stored but never
 * read.
 */
@file:OptIn(InternalSerializationApi::class)

package serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** Stand-in for SealedClassSerializer's private descriptor builder (kind 0): the "type" and "value" elements. */
class DescriptorBuilderBlock(val serializer: SealedClassSerializer<*>, val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
  override fun invoke(builder: ClassSerialDescriptorBuilder) {
    builder.element("type", String.serializer().descriptor)
    // For a base class Shape, this element's descriptor is named
    // kotlinx.serialization.Sealed<Shape>.
    builder.element("value", buildSerialDescriptor("kotlinx.serialization.Sealed<" + serializer.baseClass.simpleName + ">", SerialKind.CONTEXTUAL))
  }
}
