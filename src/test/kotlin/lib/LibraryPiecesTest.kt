/*
 * Small checks of assorted helpers: joining, counters, line sequences, path resolution, random
 * ranges, flow filtering, provider defaults, emoji span deletion, interpolation, colour, protocol
 * encoding, trace trimming and a preference model. Each test builds its input inline and asserts
 * exact results, so the numbers in the assertions are the worked examples of each helper's rule.
 */
package lib

import android.text.Selection
import android.text.SpannableStringBuilder
import android.view.View
import android.view.inputmethod.BaseInputConnection
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.graphics.Color
import app.delegate.ModeSwitchDelegate
import app.delta.DeltaCounter
import okhttp3.Protocol
import crypto.provider.MiscHelpers
import crypto.provider.ProviderHolder
import java.security.MessageDigest
import app.flow.LimitFilter
import app.flow.Located
import app.flow.Missing
import app.io.FilePaths
import app.io.LineSequence
import app.random.ThreadLocalRandomSource
import java.io.BufferedReader
import java.io.File
import java.io.StringReader
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import model.StoredPreferenceModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import text2.TextJoiner

// Robolectric: kotlin.random reads android.os.Build when the Android classes are on the class path.
@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {
  /**
   * A continuation that ignores its result, so LimitFilter's suspend-style invoke can be called
   * from plain test code.
   */
  private val done = Continuation<Any?>(EmptyCoroutineContext) {}

  @Test
  fun joinsWithTheDefaultSeparator() {
    // A null separator gives ", ", and mixed element types are written as their strings.
    assertEquals("a, 1, c", TextJoiner.join(listOf("a", 1, 'c'), null, null, 1))
    // The transform replaces each element: 1 becomes x and 2 becomes y.
    assertEquals("x-y", TextJoiner.join(listOf(1, 2), "-", { if (it == 1) "x" else "y" }, 0))
  }

  @Test
  fun deltaCountersCompareByCount() {
    val a = DeltaCounter().apply { count = 3 }
    // Equal by count alone; a fresh counter differs from one at 3.
    assertEquals(a, DeltaCounter().apply { count = 3 })
    assertNotEquals(a, DeltaCounter())
    assertEquals("DeltaCounter(count=3)", a.toString())
  }

  @Test
  fun readsLinesOneByOne() {
    val reader = BufferedReader(StringReader("one\ntwo\n"))
    assertEquals(listOf("one", "two"), LineSequence(reader).toList())
    // The sequence can also be built from a yielding block.
    assertEquals(listOf(1, 2), LineSequence { yield(1); yield(2) }.toList())
  }

  @Test
  fun resolvesAgainstTheBaseUnlessRooted() {
    assertEquals(File("/base/x"), FilePaths.resolve(File("/base"), "x"))
    // A trailing slash on the base gives the same file.
    assertEquals(File("/base/x"), FilePaths.resolve(File("/base/"), "x"))
    // A rooted child ignores the base.
    assertEquals(File("/abs"), FilePaths.resolve(File("/base"), "/abs"))
  }

  @Test
  fun drawsFromTheThreadsRandom() {
    // The upper bound is exclusive, so a range from 5 to 6 can only give 5.
    assertEquals(5L, ThreadLocalRandomSource().nextLong(5, 6))
    assert(ThreadLocalRandomSource().nextInt(3) in 0..2)
  }

  @Test
  fun limitFilterPassesLocatedStatesUpToTheLimit() {
    val filter = LimitFilter(Located("v", 0, 3), null)
    // Position 3 passes a limit of 3, position 4 fails it, and a missing state never passes.
    assertEquals(true, filter.invoke(Located("v", 0, 3), done))
    assertEquals(false, filter.invoke(Located("v", 0, 4), done))
    assertEquals(false, filter.invoke(Missing.notFound, done))
  }

  @Test
  fun findsTheNextDelimiter() {
    assertEquals(Pair(3, 1), Q8.w_2(0, charArrayOf(';', ','), false).invoke("a:b,c", 0))
    assertEquals(Pair(2, 2), Q8.w_2(1, listOf("XY"), true).invoke("a xy", 0))
    assertEquals(null, Q8.w_2(1, listOf("XY"), false).invoke("a xy", 0))
  }

  @Test
  fun defaultEngineComesFromTheDefaultProviders() {
    val digest = ProviderHolder.DEFAULT.provider.execute() as MessageDigest
    assertEquals("SHA-512", digest.algorithm)
  }

  @Test
  fun deletesNothingWithoutAnEmojiSpanInRange() {
    val text = SpannableStringBuilder("abc").also { Selection.setSelection(it, 2) }
    val editor = BaseInputConnection(View(ApplicationProvider.getApplicationContext()), true)
    // The cursor at 2 sits in text without spans, so nothing is deleted and false is returned.
    assertEquals(false, MiscHelpers.deleteSpansAtSelection(editor, text, 1, 1, true))
    assertEquals("abc", text.toString())
  }

  @Test
  fun interpolatesBetweenPointsKeepingTheSign() {
    val x = floatArrayOf(1f, 2f)
    val y = floatArrayOf(10f, 30f)
    // 1.5 lies halfway between the points, so 10 + 0.5 × 20 = 20.
    assertEquals(20f, ModeSwitchDelegate.lookupInterpolated(1.5f, x, y), 0f)
    // Below the first point the value scales with it: 0.5 × 10 / 1 = 5.
    assertEquals(5f, ModeSwitchDelegate.lookupInterpolated(0.5f, x, y), 0f)
    // A negative input gives the negative of its magnitude's value: 3 × 30 / 2 = 45, so −45.
    assertEquals(-45f, ModeSwitchDelegate.lookupInterpolated(-3f, x, y), 0f)
  }

  @Test
  fun hueGivesItsColor() {
    // Hue 120 at full saturation and value gives pure green as a packed Long.
    assertEquals(Color.Green.value.toLong(), ModeSwitchDelegate.hsvToColor(120f))
  }

  @Test
  fun protocolsAreLengthPrefixedWithoutHttp10() {
    val bytes = ModeSwitchDelegate.encodeProtocols(listOf(Protocol.HTTP_1_0, Protocol.HTTP_2))
    // HTTP/1.0 is dropped, and h2 is written after a length byte of 2.
    assertEquals("\u0002h2", String(bytes))
  }

  @Test
  fun longTracesKeepTheirEnds() {
    val trace = Array(2000) { StackTraceElement("C", "m$it", null, it) }
    val trimmed = ModeSwitchDelegate(25).getTrimmedStackTrace(trace)
    assertEquals(1024, trimmed.size)
    // 2000 frames are cut to 1024, keeping both the first and the last frame.
    assertEquals(listOf("m0", "m1999"), listOf(trimmed.first().methodName, trimmed.last().methodName))
  }

  @Test
  fun preferenceModelKeepsKeyAndValue() {
    val model = StoredPreferenceModel()
    assertEquals("", model.key)
    // Key and value are stored as set and read back unchanged.
    model.key = "k"
    model.value = 7
    assertEquals("k", model.key)
    assertEquals(7, model.value)
  }
}
