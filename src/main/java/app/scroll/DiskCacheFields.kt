@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.scroll

import coil.disk.DiskLruCache
import okio.FileSystem

/*
 * Stand-ins for two private members of Coil's DiskLruCache that PrefsSession (into which R8 merged Coil's
 * DiskLruCache.Editor) uses: Kotlin can't reach them, so they go through reflection. completeEdit takes Coil's own
 * Editor, so the real cache refuses (IllegalArgumentException) an editor of this merged copy.
 */
val DiskLruCache.fileSystem: FileSystem
    get() = DiskLruCache::class.java.getDeclaredField("fileSystem").apply { isAccessible = true }.get(this) as FileSystem

/**
 * Looked up by name alone, so the first declared completeEdit is used; an editor that isn't the
 * cache's own Editor makes invoke throw IllegalArgumentException.
 */
fun DiskLruCache.completeEdit(editor: Any, success: Boolean) {
    DiskLruCache::class.java.declaredMethods.first { it.name == "completeEdit" }.apply { isAccessible = true }
        .invoke(this, editor, success)
}
