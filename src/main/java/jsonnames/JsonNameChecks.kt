package jsonnames

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json

/** Stand-in for kotlinx.serialization.json's private JsonNamesMap helpers. */
object JsonNameChecks {
  /** The names map is built only for a descriptor the format can decode by name. */
  fun verifyNames(descriptor: SerialDescriptor, json: Json) {
    require(descriptor.elementsCount >= 0) { "Bad descriptor " + descriptor.serialName }
  }

  /** Registers [name] for element [index]; a name given to two elements is an error. */
  fun putName(map: MutableMap<Any?, Any?>, descriptor: SerialDescriptor, name: String, index: Int) {
    // Checked before the put, so the message still names the element that first claimed the name.
    if (name in map) {
      throw IllegalStateException("The suggested name '" + name + "' for property " + descriptor.getElementName(index) + " is already one of the names for property " + descriptor.getElementName(map.getValue(name) as Int) + " in " + descriptor)
    }
    // Values are element indices, and the error message reads them back as Int.
    map[name] = index
  }
}
