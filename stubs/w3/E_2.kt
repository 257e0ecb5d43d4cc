// Stands in for a Google Mobile Ads task continuation (play-services-ads is not served; obfuscated, so the tree's
// name is kept): it would send the built log entry with its event code; with no ads service, nothing is sent.
package w3

import com.google.android.gms.internal.ads.t4_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class E_2(val builder: t4_2.Builder, val code: Int, val kind: Int) : Continuation<Any?, Any?> {
  override fun then(task: Task<Any?>): Any? = null
}
