/*
 * Joins a child path onto a base directory unless the child already starts with a root prefix,
 * whose length is worked out from the platform separator.
 */
package app.io

import java.io.File

public abstract class FilePaths protected constructor() {
    public companion object {

        // Returns [child] as is when it has a root, else [child] appended to [file].
        @JvmStatic
        public fun resolve(file: File, child: String): File {
            val relative = File(child)
            val path = relative.path
            val separator = File.separatorChar
            var startIndex = path.indexOf(char = separator, startIndex = 0, ignoreCase = false)
            // Prefix length: a double leading separator such as \\srv\share\x runs through the
            // separator after the share name (rootLength 11), or to the end if there is none, and
            // a lone leading separator gives 1. A drive such as C:\x gives 3 and a bare C: gives
            // 2. Anything else gives 0.
            val rootLength = if (startIndex == 0) {
                if (path.length > 1 && path[1] == separator) {
                    startIndex = path.indexOf(char = separator, startIndex = 2, ignoreCase = false)
                    if (startIndex >= 0) {
                        startIndex = path.indexOf(char = separator, startIndex = startIndex + 1, ignoreCase = false)
                        if (startIndex >= 0) {
                            startIndex + 1
                        } else {
                            path.length
                        }
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else if (startIndex > 0 && path[startIndex - 1] == ':') {
                startIndex + 1
            } else if (startIndex == -1 && path.endsWith(':')) {
                path.length
            } else {
                0
            }
            return if (rootLength > 0) {
                relative
            } else {
                val base = file.toString()
                // An empty base yields just the child path, and a base that already ends in a
                // separator doesn't get a second one.
                if (base.length == 0 || base.endsWith(separator)) {
                    File(base + relative)
                } else {
                    File(base + separator + relative)
                }
            }
        }
    }
}
