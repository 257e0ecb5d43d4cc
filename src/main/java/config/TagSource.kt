package config

/** Something that names itself by a tag (merged by R8 into ModeSwitchDelegate, where it has none). */
interface TagSource {
  /**
   * Null means the object has no tag, so callers must not assume one.
   */
  fun getTag(): String?
}
