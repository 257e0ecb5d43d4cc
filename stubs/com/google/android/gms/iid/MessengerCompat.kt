// Stands in for Play services iid's MessengerCompat (play-services-iid is not served): wraps a compat messenger binder.
package com.google.android.gms.iid

import android.os.IBinder

class MessengerCompat(val binder: IBinder)
