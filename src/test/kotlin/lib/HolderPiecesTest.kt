package lib

import app.internal.MultiTypeHolder
import org.junit.Assert.assertEquals
import org.junit.Test

class HolderPiecesTest {
  @Test
  fun toStringHelperListsTheNamedValues() {
    val holder = MultiTypeHolder("owner")
    holder.appendKeyValue(3, "count")
    holder.appendKeyValue(null, "name")
    assertEquals("String{count=3, name=null}", holder.toString())
  }
}
