/*
 * Checks two image-cache pieces against a real temp file and a failing okio Source: a DiskSnapshot
 * readable only until closed, and a wrapper source that rethrows read failures and remembers the
 * last one.
 */
package lib

import image.cache.DiskSnapshot
import image.cache.ExceptionRecordingSource
import java.io.File
import java.io.IOException
import okio.Buffer
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.Source
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class ImageCachePiecesTest {
  @Test
  fun snapshotReadsItsFileUntilClosed() {
    // deleteOnExit removes the temp file when the JVM ends.
    val file = File.createTempFile("snapshot", ".bin").apply { writeText("pixels"); deleteOnExit() }
    val snapshot = DiskSnapshot(file.toOkioPath(), FileSystem.SYSTEM, "key", null)
    assertEquals("pixels", snapshot.getBufferedSource().readUtf8())
    snapshot.close()
    // After close, asking for a source throws IllegalStateException rather than reopening the
    // file.
    assertThrows(IllegalStateException::class.java) { snapshot.getBufferedSource() }
  }

  @Test
  fun sourceKeepsTheFailureItRethrows() {
    val failure = IOException("broken")
    val source = ExceptionRecordingSource(object : Source {
      override fun read(sink: Buffer, byteCount: Long): Long = throw failure
      override fun timeout() = Timeout.NONE
      override fun close() {}
    })
    assertThrows(IOException::class.java) { source.read(Buffer(), 1) }
    // The very exception thrown, not a copy, is kept.
    assertSame(failure, source.lastException)
  }
}
