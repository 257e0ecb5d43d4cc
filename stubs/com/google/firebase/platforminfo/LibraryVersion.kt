// Stand-in for Firebase's platform info (com.google.firebase:firebase-common), which no registry here serves: a
// library's name and version, and the extractor that reads a version from a Context.
package com.google.firebase.platforminfo

data class LibraryVersion(val libraryName: String?, val version: String?) {
  companion object {
    @JvmStatic
    fun create(name: String?, version: String?): LibraryVersion = LibraryVersion(name, version)
  }
}

object LibraryVersionComponent {
  fun interface VersionExtractor<T> {
    fun extract(context: T): String?
  }
}
