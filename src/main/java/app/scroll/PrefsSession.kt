/*
 * Packs several unrelated roles into four untyped fields whose meaning depends on which
 * constructor built the object, so each method works only on an instance from the matching
 * constructor and otherwise fails on a cast. The roles include building a Custom Tabs intent,
 * editing a DiskLruCache entry, tracking which counter slots changed activity, resolving the
 * Firebase Messaging auto-init flag, caching a preference-stored token, sending logs after a task
 * completes, and wrapping a track output. closed likewise serves as an editor-closed flag, a
 * pending-changes flag, an initialized flag or a plain option, depending on the constructor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")

package app.scroll

import androidx.compose.ui.layout.SubcomposeLayoutState
import android.app.ActivityOptions
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray
import com.google.android.gms.internal.ads.Ff
import com.google.android.gms.internal.ads.Fv
import com.google.android.gms.internal.ads.J3_2
import com.google.android.gms.internal.ads.M3_2
import com.google.android.gms.internal.ads.Op
import com.google.android.gms.internal.ads.Qj
import com.google.android.gms.internal.ads.Rm
import com.google.android.gms.internal.ads.Ui
import com.google.android.gms.internal.ads.W3_2
import com.google.android.gms.internal.ads.Y_2
import com.google.android.gms.internal.ads.gH
import com.google.android.gms.internal.ads.h2_2
import com.google.android.gms.internal.ads.hH
import com.google.android.gms.internal.ads.hv
import com.google.android.gms.internal.ads.k0_2
import com.google.android.gms.internal.ads.k2_2
import com.google.android.gms.internal.ads.ka
import com.google.android.gms.internal.ads.lH
import com.google.android.gms.internal.ads.lt
import com.google.android.gms.internal.ads.mH
import com.google.android.gms.internal.ads.oH
import com.google.android.gms.internal.ads.ov
import com.google.android.gms.internal.ads.q0_2
import com.google.android.gms.internal.ads.rH
import com.google.android.gms.internal.ads.t4_2
import com.google.firebase.messaging.FirebaseMessaging
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import androidx.compose.foundation.lazy.layout.PrefetchMetrics
import coil.disk.DiskLruCache
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.components.EventBus
import com.google.firebase.crashlytics.internal.metadata.KeysMap
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.events.Subscriber
import okhttp3.internal.closeQuietly
import okio.Path
import android.os.IBinder
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

class PrefsSession : Y_2, oH {

    /**
     * Its meaning depends on the constructor: for example an Intent, a cache entry, a counter
     * array, a preference key, a context or the wrapped output.
     */
    @JvmField
    val primary: Any?

    @JvmField
    var secondary: Any? = null

    @JvmField
    var source: Any? = null

    @JvmField
    var closed: Boolean = false

    /**
     * This is the logging setup used by create: source is the task that later logs wait on, and
     * closed is the enabled flag that sendLog checks.
     */
    constructor(context: Context, service: ExecutorService, task: Task<Any?>, enabled: Boolean) { primary = context; secondary = service; source = task; closed = enabled }

    constructor(extractor: W3_2) { closed = false; primary = null; secondary = null; source = extractor }

    constructor(h: rH, lH: lH, isError: Boolean, flushFlags: IntArray) { primary = h; secondary = lH; closed = isError; source = flushFlags }

    constructor(key: Any?, j: J3_2) { closed = false; primary = key; secondary = j; source = null }

    /**
     * Preconditions.checkNotEmpty rejects an empty key. closed starts false, so getStoredToken
     * reads preferences on its first call.
     */
    constructor(preferences: I4.i0_2, key: String) { source = preferences; Preconditions.checkNotEmpty(key); primary = key }

    constructor(output: Y_2, h: h2_2) { primary = output; secondary = h; source = SparseArray<k2_2>() }

    /**
     * When trace is null, no AudioManager is obtained, or Op.e(trace) is true, every field is left
     * null or false. Otherwise the calling thread must have a Looper, since Handler(looper!!)
     * throws without one. closed records whether the immersive audio level is non-zero, and
     * listener d is registered to run on that handler.
     */
    constructor(trace: Context?, h: rH) {
        val manager: AudioManager? = if (trace == null) null else Ff.s(trace)
        if (manager != null && !Op.e(trace)) {
            val spatializer = manager.spatializer
            primary = spatializer
            closed = spatializer.immersiveAudioLevel != 0
            val d = mH(h)
            source = d
            val looper = Looper.myLooper()
            Ff.p(looper)
            val handler = Handler(looper!!)
            secondary = handler
            spatializer.addOnSpatializerStateChangedListener(M3_2(handler, 2), d)
            return
        }
        primary = null
        closed = false
        secondary = null
        source = null
    }

    /**
     * Argument 11 prepares the same intent and color builder as the session constructor, with no
     * session extra. Any other value stores a plain object and two empty lists.
     */
    constructor(i: Int, f: Boolean) { when (i) { 11 -> { this.primary = Intent("android.intent.action.VIEW"); this.secondary = CustomTabColorSchemeParams.Builder(); closed = true } else -> { primary = Any(); secondary = ArrayList<Any?>(); source = ArrayList<Any?>(); closed = true } } }

    /**
     * The key storage is sized 8192 when z is true and 1024 otherwise, and starts unmarked inside
     * an AtomicMarkableReference.
     */
    constructor(dsVar: UserMetadata?, z: Boolean) { source = dsVar; secondary = AtomicReference<Any?>(null); closed = z; val store = KeysMap(if (z) 8192 else 1024); primary = AtomicMarkableReference(store, false) }

    constructor(cache: ItemContentCache, state: SubcomposeLayoutState, metrics: PrefetchMetrics) { primary = cache; secondary = state; source = metrics; closed = true }

    /**
     * Creates three parallel arrays of length i for changedStates: counts, last reported activity
     * and result codes. closed starts false, so changedStates returns null until something sets
     * it.
     */
    constructor(i: Int) { primary = LongArray(i); secondary = BooleanArray(i); source = IntArray(i) }

    /**
     * With a session, the intent targets the session's package and carries its binder under the
     * session extra that buildIntent checks for.
     */
    constructor(connection: CustomTabsSession?) {
        primary = Intent("android.intent.action.VIEW")
        secondary = CustomTabColorSchemeParams.Builder()
        closed = true
        if (connection != null) {
            (primary as Intent).setPackage((connection.componentName as ComponentName).packageName)
            val session = connection.binder as IBinder
            val bundle = Bundle()
            bundle.putBinder("android.support.customtabs.extra.SESSION", session)
            (primary as Intent).putExtras(bundle)
        }
    }

    /**
     * Acts as the editor for one cache entry. The two-slot array records which of file indices 0
     * and 1 were handed out.
     */
    constructor(cache: DiskLruCache, entry: DiskLruCache.Entry) { source = cache; primary = entry; secondary = BooleanArray(2) }

    /**
     * closed starts false here, so initialize does its work on the first call only.
     */
    constructor(messaging: FirebaseMessaging, subscriber: Subscriber) { source = messaging; primary = subscriber }

    companion object {
        /**
         * Shared by every instance and written into each log record that sendLog builds.
         */
        @JvmField
        @Volatile
        var sequenceNumber = 1

        @JvmStatic
        fun create(context: Context, service: ExecutorService, enabled: Boolean): PrefsSession {
            // The returned session's source is this completion's task, so every log waits on the
            // work scheduled here. The enabled argument picks which runnable is scheduled and also
            // becomes closed.
            val completion = TaskCompletionSource<Any?>()
            if (enabled) {
                service.execute(Rm(context, completion))
            } else {
                service.execute(Qj(19, completion))
            }
            return PrefsSession(context, service, completion.task, enabled)
        }
    }

    fun buildIntent(): CustomTabsIntent {
        val intent = primary as Intent
        // Ensures the session extra exists, with a null binder when no session was attached,
        // before the other extras are added.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val sessionBundle = Bundle()
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(sessionBundle)
        }
        // closed holds the instant-apps flag, which both intent constructors set to true.
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", closed)
        intent.putExtras(Bundle())
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        val sdk = Build.VERSION.SDK_INT
        // The Accept-Language header is set from p.h_2.a() only when that value is non-empty and
        // the header bundle lacks one, so an existing header wins.
        val language = p.h_2.a()
        if (!TextUtils.isEmpty(language)) {
            val headers = if (intent.hasExtra("com.android.browser.headers")) intent.getBundleExtra("com.android.browser.headers") else Bundle()
            if (!headers!!.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", language)
                intent.putExtra("com.android.browser.headers", headers)
            }
        }
        // From API 34 on, ActivityOptions are created when missing and the caller's identity is
        // not shared.
        if (sdk >= 34) {
            if ((source as ActivityOptions?) == null) source = ActivityOptions.makeBasic()
            (source as ActivityOptions?)!!.setShareIdentityEnabled(false)
        }
        // Below API 34, source is passed through unchanged. Both intent constructors leave it
        // null, which gives a null options bundle.
        val options = source as ActivityOptions?
        val bundle = if (options != null) options.toBundle() else null
        return CustomTabsIntent(intent, bundle)
    }

    fun complete(success: Boolean) {
        // Runs under the cache's monitor, the same lock that file() takes.
        val cache = source as DiskLruCache
        synchronized(cache) {
            if (closed) throw IllegalStateException("editor is closed")
            // completeEdit runs only while this object is still the entry's current editor. Either
            // way the editor ends up closed, so a second complete throws.
            if ((primary as DiskLruCache.Entry).currentEditor == this) {
                cache.completeEdit(this, success)
            }
            closed = true
        }
    }

    fun file(index: Int): Path {
        val cache = source as DiskLruCache
        synchronized(cache) {
            // Throws once complete has run. Otherwise it marks index as written, and only 0 or 1
            // fit the two-slot array.
            if (closed) throw IllegalStateException("editor is closed")
            (secondary as BooleanArray)[index] = true
            val path = (primary as DiskLruCache.Entry).dirtyFiles.get(index)
            val fileSystem = cache.fileSystem
            // Creates the file when it does not exist yet.
            if (!fileSystem.exists(path as Path)) {
                fileSystem.sink(path).closeQuietly()
            }
            return path
        }
    }

    // Builds one track entry for each element of the group.
    override fun d(i: Int, ka1: ka, iArr: IntArray): Fv {
        val w = secondary as lH
        val pixelSpan = gH(primary as rH, w)
        val support = (source as IntArray)[i]
        lt.g(4, "initialCapacity")
        // Starts with room for four entries. When the next entry would not fit, the array is
        // copied to the capacity hv.f returns, and ov.n receives only the first count slots.
        var entries = arrayOfNulls<Any>(4)
        var j = 0
        var count = 0
        // iArr must hold at least ka1.a values, one per element. closed and the span computed
        // above are passed to every entry.
        while (j < ka1.a) {
            val track = hH(i, ka1, j, w, iArr[j], closed, pixelSpan)
            val length = entries.size
            val needed = count + 1
            val capacity = hv.f(length, needed)
            if (capacity > length) {
                entries = entries.copyOf(capacity)
            }
            entries[count] = track
            j++
            count = needed
        }
        return ov.n(count, entries)
    }

    // Returns 1 for newly active, 2 for newly inactive, 0 for unchanged slots; null when nothing changed.
    fun changedStates(): IntArray? {
        synchronized(this) {
            // Here closed is a pending-changes flag that is set elsewhere and cleared after each
            // report. Example: counts [3, 0] with last states [false, true] yield [1, 2] and store
            // [true, false]; a second call without the flag returns null.
            if (closed) {
                val counts = primary as LongArray
                var i = 0
                for (count in counts) {
                    val active = count > 0L
                    val states = secondary as BooleanArray
                    if (active != states[i]) {
                        (source as IntArray)[i] = if (active) 1 else 2
                    } else {
                        (source as IntArray)[i] = 0
                    }
                    states[i] = active
                    i++
                }
                closed = false
                // A copy is returned because the result array is overwritten on the next report.
                return (source as IntArray).clone()
            }
        }
        return null
    }

    @Synchronized
    fun initialize() {
        // closed marks initialization as done, so the lookup and subscription happen at most once
        // per instance.
        if (closed) return
        secondary = readEnabled()
        // A handler is subscribed on the bus's default executor only when neither preferences nor
        // meta-data give a value.
        if (secondary == null) {
            val handler = B3.t_2(6)
            val subscriber = primary as EventBus
            subscriber.subscribe(subscriber.defaultExecutor, handler)
        }
        closed = true
    }

    @Synchronized
    fun isEnabled(): Boolean {
        initialize()
        // An explicit setting wins; otherwise the app's data-collection default decides.
        val enabled = secondary as Boolean?
        return enabled ?: (source as FirebaseMessaging).firebaseApp.isDataCollectionDefaultEnabled()
    }

    // Reads the flag from preferences first, then from the manifest meta-data.
    fun readEnabled(): Boolean? {
        val app = (source as FirebaseMessaging).firebaseApp
        app.checkNotDeleted()
        val context = app.applicationContext
        val sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
        // A stored preference takes priority over the manifest, even when it is false.
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false)
        }
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
                if (applicationInfo != null) {
                    val metaData = applicationInfo.metaData
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                    }
                }
            }
        } catch (_: PackageManager.NameNotFoundException) {
        }
        // Reached when neither source holds the flag or when the package lookup fails.
        return null
    }

    /**
     * Also updates the cached value, so once getStoredToken has loaded, it returns this token
     * without reading preferences again.
     */
    fun storeToken(token: String?) { val preferencesEditor = (source as I4.i0_2).v().edit(); preferencesEditor.putString(primary as String, token); preferencesEditor.apply(); secondary = token }

    fun getStoredToken(): String? {

        // closed marks that preferences were read. Later calls return the cached value, even when
        // it is null.
        if (!closed) {
            closed = true
            secondary = (source as I4.i0_2).v().getString(primary as String, null)
        }

        return secondary as String?

    }

    fun logError(i: Int, l: Long, error: Exception?) {
        sendLog(i, l, error, null, null)
    }

    fun logEvent(i: Int, l: Long) {
        sendLog(i, l, null, null, null)
    }

    fun sendLog(i: Int, l: Long, error: Exception?, label: String?, message: String?): Task<Any?> {

        // closed is the enabled flag passed to create, and a record is assembled only when it is
        // true.
        if (closed) {

            val vb = t4_2.y()

            val packageName = (primary as Context).packageName

            vb.d()

            t4_2.z(vb.v as t4_2, packageName)

            vb.d()

            t4_2.D(vb.v as t4_2, l)

            val y = sequenceNumber

            vb.d()

            t4_2.F(vb.v as t4_2, y)

            if (error != null) {

                // The error's full stack trace is captured as text through a StringWriter, and its
                // class name is stored next to it.
                val writer = StringWriter()

                error.printStackTrace(PrintWriter(writer))

                val stackTrace = writer.toString()

                vb.d()

                t4_2.E(vb.v as t4_2, stackTrace)

                val name = error.javaClass.name

                vb.d()

                t4_2.C(vb.v as t4_2, name)

            }

            if (message != null) {

                vb.d()

                t4_2.A(vb.v as t4_2, message)

            }

            if (label != null) {

                vb.d()

                t4_2.B(vb.v as t4_2, label)

            }

            // Both branches chain onto the task from create with continueWith on the executor, so
            // their work runs only after that task completes.
            return (source as Task<Any?>).continueWith(

                secondary as ExecutorService,

                w3.E_2(vb, i, 11)

            ) }

        return (source as Task<Any?>).continueWith(

            secondary as ExecutorService,

            Ui(28, 0.toByte())

        )

    }

    /**
     * After forwarding, sets i to true on every cached type-3 wrapper, but only once x has handed
     * out some other type.
     */
    override fun t() { (primary as Y_2).t(); if (closed) { var i = 0; while (true) { val tracks = source as SparseArray<*>; if (i >= tracks.size()) break; (tracks.valueAt(i) as k2_2).i = true; i++ } } }

    override fun w(k0_: k0_2) { (primary as Y_2).w(k0_) }

    /**
     * Type 3 outputs are wrapped once per id and cached, so calling x(5, 3) twice returns the same
     * wrapper. Any other type is fetched straight from the wrapped output and sets closed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun x(id: Int, type: Int): q0_2 {
        val output = primary as Y_2
        if (type != 3) {
            closed = true
            return output.x(id, type)
        }
        val tracks = source as SparseArray<k2_2>
        val existing = tracks.get(id)
        if (existing != null) {
            return existing
        }
        val track = k2_2(output.x(id, 3), secondary as h2_2)
        tracks.put(id, track)
        return track
    }

}
