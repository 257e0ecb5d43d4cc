// Stands in for Firebase Messaging's data-collection-change handler lambda (firebase-messaging is not served;
// obfuscated, so the tree's name is kept); no such event is ever published.
package B3

import com.google.firebase.events.EventHandler

class t_2(val kind: Int) : EventHandler {
  override fun handle(event: Any?) {}
}
