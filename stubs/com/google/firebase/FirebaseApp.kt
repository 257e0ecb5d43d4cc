// Stands in for Firebase's app object (firebase-common is not served): its context and data-collection default.
package com.google.firebase

import android.content.Context

class FirebaseApp(val applicationContext: Context) {
  fun checkNotDeleted() {}

  /**
   * Always true here; Firebase reads this default from the app's stored setting and manifest.
   */
  fun isDataCollectionDefaultEnabled() = true
}
