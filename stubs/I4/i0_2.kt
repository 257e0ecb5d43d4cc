// Stands in for a Play services preferences holder (obfuscated, so the tree's name is kept): its shared preferences.
package I4

import android.content.Context
import android.content.SharedPreferences

class i0_2(private val context: Context, private val name: String) {
  fun v(): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
