package sourceinfo

import tooling.InspectedSlotReader

/** Stand-in for Compose's private source-information walk: the path of groups from the root to [group]. */
object SourceInfoReader {
  /**
   * Gives 0..group in order, so group 2 yields [0, 1, 2].
   */
  fun findPath(reader: InspectedSlotReader, group: Int, slot: Int?): List<Any?> = (0..group).toList()
}
