package app.scroll

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession

/*
 * Stand-ins for package-private members of androidx.browser that PrefsSession (into which R8 merged
 * CustomTabsIntent.Builder) uses: Kotlin's compiler fails on them, so they go through reflection.
 */
private fun sessionCall(session: CustomTabsSession, name: String) =
    CustomTabsSession::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(session)

/**
 * Reads the component name through reflection; a non-ComponentName result throws
 * ClassCastException.
 */
val CustomTabsSession.componentName: ComponentName
    get() = sessionCall(this, "getComponentName") as ComponentName

/**
 * Reads the binder the same way; a missing method throws NoSuchMethodException.
 */
val CustomTabsSession.binder: IBinder
    get() = sessionCall(this, "getBinder") as IBinder

/**
 * Builds the intent through its non-public two-argument constructor; a null bundle is passed
 * straight through.
 */
fun CustomTabsIntent(intent: Intent, bundle: Bundle?): CustomTabsIntent =
    CustomTabsIntent::class.java.getDeclaredConstructor(Intent::class.java, Bundle::class.java)
        .apply { isAccessible = true }.newInstance(intent, bundle)
