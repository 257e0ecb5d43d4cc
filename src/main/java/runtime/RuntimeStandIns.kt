package runtime

/** Stand-in for the snapshot read observer that the ScatterSet walk hands each element to. */
fun interface ReadRecorder {
  fun record(value: Any?)
}

/** Stand-in for Compose's internal RememberObserverHolder: a slot value wrapping the remembered one. */
class ValueHolder(val value: Any?)

/** Stand-in for the slot table's private group layout: five ints a group, field 4 the first slot. */
object GroupLayout {
  /**
   * Five ints per group, so group 2's anchor is groups[14]. group must be below groups.size / 5.
   */
  fun slotAnchor(groups: IntArray, group: Int): Int = groups[group * 5 + 4]
}
