package tooling

import runtime.GroupLayout

/** Stand-ins for Compose's internal composition stack-trace support: a composition, its slot table and a reader. */
class CompositionInspector(val host: InspectedComposition)

class InspectedComposition(val sourceInfoEnabled: Boolean, val slotTable: InspectedSlotTable, val extra: List<Any?>) {
  fun extraGroups(): List<Any?> = extra
}

/** Groups as five ints each (field 4 the group's first slot), the slots, and the nodes by group. */
class InspectedSlotTable(val groups: IntArray, val slots: Array<Any?>, val nodes: Map<Int, Any?>) {
  /**
   * Any trailing partial group is dropped, so 12 ints give 2 groups.
   */
  val groupsSize: Int get() = groups.size / 5

  fun openReader(): InspectedSlotReader = InspectedSlotReader(this)
}

class InspectedSlotReader(val table: InspectedSlotTable) {
  val groups: IntArray get() = table.groups
  val groupsSize: Int get() = table.groupsSize
  val slotsSize: Int get() = table.slots.size

  /**
   * A group is a node only when its index is a key in nodes.
   */
  fun isNode(group: Int): Boolean = group in table.nodes

  fun node(group: Int): Any? = table.nodes[group]

  /**
   * Anchor plus slot: anchor 7 and slot 2 read slots[9]. An index outside the array throws
   * ArrayIndexOutOfBoundsException.
   */
  fun groupSlot(group: Int, slot: Int): Any? = table.slots[GroupLayout.slotAnchor(groups, group) + slot]

  /**
   * Holds nothing to release.
   */
  fun close() {}
}

/** A group, and the slot in it, where a value was found (null when the group's node holds it). */
class SlotLocation(val group: Int, val slot: Int?)
