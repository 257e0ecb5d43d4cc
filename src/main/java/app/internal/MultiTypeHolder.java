/*
 * Packs many unrelated helpers into one class: an int tag records which constructor ran, and two
 * untyped slots hold that variant's data, so every method casts the slots back to the types its
 * variant stored. Kind 4 data feeds the trigger-failure and URI-source methods, and kind 19 data
 * feeds the billing log methods. Kind 17 feeds the bitmap cache methods, kind 0 the dependency
 * query, kind 18 stack trace trimming, and kind 16 appendKeyValue and toString. Calling a method
 * on a holder built for another variant fails with a ClassCastException at its first cast. Only
 * secondary is final, so primary may be replaced later, as logBillingEventWithCode does.
 */
package app.internal;

import com.google.android.datatransport.runtime.TransportRuntime;

import measurement.ConfigKeys;
import measurement.DelayedRetry;
import measurement.LogArg;
import measurement.LogArgs;
import measurement.LruBitmapCache;
import measurement.MeasurementContext;
import measurement.TriggerJob;
import measurement.UriSourceEntry;
import measurement.UriSourceStore;

import logging.EventLogger;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.room.RoomSQLiteQuery;

import com.google.android.gms.internal.play_billing.P1_2;
import com.google.android.gms.internal.play_billing.R1_2;
import com.google.android.gms.internal.play_billing.V1_2;
import com.google.android.gms.internal.play_billing.Y1_2;
import com.google.android.gms.internal.play_billing.Z1_2;
import com.google.android.gms.internal.play_billing.d1_2;
import com.google.android.gms.internal.play_billing.g2_2;
import com.google.android.gms.internal.play_billing.h2_2;
import com.google.android.gms.internal.play_billing.k2_2;
import com.google.android.gms.internal.play_billing.l2_2;
import com.google.android.gms.internal.play_billing.p0_2;

import text.HashUtils;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import callbacks.EventResultCallback;

import kotlin.jvm.functions.Function2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import review.ReviewTaskRegistry;
import imagecache.BitmapCache;
import coil.memory.WeakMemoryCache;
import imagecache.CacheEntry;
import coil.memory.MemoryCache;
import java.util.function.BiFunction;
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;
import app.delegate.ModeSwitchDelegate;
import helpers.ListenerAdapter;
import listeners.ListenerRegistry;
import androidx.collection.LruCache;
import geometry.MatrixHolder;
import util.LongArrayMath;
import util.ObjectPool;
import refs.ReferenceBuffer;
import androidx.constraintlayout.core.parser.CLArray;
import androidx.constraintlayout.core.parser.CLContainer;
import androidx.constraintlayout.core.parser.CLNumber;
import androidx.constraintlayout.core.parser.CLObject;
import androidx.constraintlayout.core.parser.CLString;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import lazyinit.LazyInitializer;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import com.google.android.gms.iid.MessengerCompat;

public final class MultiTypeHolder implements OnCompleteListener, BiFunction, BitmapCache, StackTraceTrimmingStrategy, EventResultCallback {
    /**
     * Variant tag set by the constructors; in the shown code only toString reads it, to pick its
     * kind 16 output.
     */
    public int kind;
    /**
     * Mutable first slot; its runtime type depends entirely on the constructor used.
     */
    public Object primary;
    /**
     * Final second slot, assigned exactly once on every constructor path, including both branches
     * of the binder constructor.
     */
    public final Object secondary;

    /**
     * Kind 4 pairs a trigger job with one URI source entry; handleTriggerFailure and
     * saveUriSources cast the slots back to these two types.
     */
    public MultiTypeHolder(TriggerJob trigger, UriSourceEntry source) {
        kind = 4;
        primary = source;
        secondary = trigger;
    }

    /**
     * Lets the caller pick the tag, for variants such as onComplete (registry and completion
     * source) or apply (a Function2 in primary).
     */
    public MultiTypeHolder(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 12 registers a ListenerAdapter wrapping this holder with the registry, so the holder is
     * reachable from the registry before primary gets its empty HashSet.
     */
    public MultiTypeHolder(ListenerRegistry registry, TaskHost host) {
        kind = 12;
        secondary = host;
        registry.addListener(new ListenerAdapter(0, this));
        primary = new HashSet<>();
    }

    /**
     * Kind 19 builds the billing event logger; if initializing the transport runtime or obtaining
     * the transport throws, the logger is only flagged unavailable, so construction itself still
     * succeeds.
     */
    public MultiTypeHolder(Context context, Z1_2 parcel) {
        kind = 19;
        EventLogger logger = new EventLogger(0);
        try {
            TransportRuntime.initialize(context);
            logger.transport = TransportRuntime.getInstance().newFactory(com.google.android.datatransport.cct.CCTDestination.INSTANCE).getTransport("PLAY_BILLING_LIBRARY", com.google.android.datatransport.Encoding.of("proto"), new transform.PayloadTransformer(1));
        } catch (Throwable e) {
            logger.unavailable = true;
        }
        secondary = logger;
        primary = parcel;
    }

    /**
     * Kind 14 stores a platform Messenger in primary or a MessengerCompat in secondary, chosen by
     * the binder's interface descriptor, leaving the other slot null. Any other descriptor,
     * including null, logs a warning and throws RemoteException.
     */
    public MultiTypeHolder(IBinder binder) throws RemoteException {
        kind = 14;
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            primary = new Messenger(binder);
            secondary = null;
        } else {
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
                throw new RemoteException();
            }
            secondary = new MessengerCompat(binder);
            primary = null;
        }
    }

    /**
     * Kind 16 keeps a list of name=value strings in primary; secondary only supplies the class
     * name toString prints.
     */
    public MultiTypeHolder(Object secondary) {
        kind = 16;
        this.secondary = secondary;
        primary = new ArrayList<>();
    }

    /**
     * Kind 0 keeps the database for getDependentWorkIds and builds an insertion adapter over the
     * same database.
     */
    public MultiTypeHolder(WorkDatabase_Impl database) {
        kind = 0;
        primary = database;
        secondary = new DependencyInsertionAdapter(database, 0);
    }

    /**
     * Kind 18 stores the trimmer array that getTrimmedStackTrace consults first, with a
     * ModeSwitchDelegate as the last resort.
     */
    public MultiTypeHolder(StackTraceTrimmingStrategy[] trimmers) {
        kind = 18;
        primary = trimmers;
        secondary = new ModeSwitchDelegate(25);
    }

    /**
     * Tags 8, 9 and 10 get dedicated slot contents; any other tag, including ones that other
     * constructors use, falls into the default reference buffer and queue.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                primary = new LinkedHashMap<>();
                secondary = new LinkedHashMap<>();
                return;
            case 9:
                // combineState reads this holder's first, second and third fields as long arrays
                // and writes a ten-long product into secondary.
                primary = new MatrixHolder(15);
                secondary = new long[10];
                return;
            case 10:
                primary = new ObjectPool(27);
                secondary = new LruCache(16);
                return;
            default:
                primary = new ReferenceBuffer(new Reference[16]);
                secondary = new ReferenceQueue<>();
                return;
        }
    }

    /**
     * Kind 17 puts the weak cache in primary as the overflow target for putBitmap, and gives index
     * and this holder to the LRU cache in secondary.
     */
    public MultiTypeHolder(int index, WeakMemoryCache fallback) {
        kind = 17;
        primary = fallback;
        secondary = new LruBitmapCache(index, this);
    }

    /**
     * Kind 11 defers building secondary's value until first access; LazyThreadSafetyMode.NONE adds
     * no locking, so first access must come from one thread.
     */
    public MultiTypeHolder(View view) {
        kind = 11;
        primary = view;
        secondary = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(13, this));
    }

    /**
     * Kind 15 maps anchor index 0 to "top" and 1 to "bottom"; any other index logs an error and
     * keeps "top". The name becomes the key addAnchorArgs writes under.
     */
    public MultiTypeHolder(int index, CLObject json) {
        kind = 15;
        primary = json;
        String name = "top";
        if (index != 0) {
            if (index != 1) {
                Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index");
            } else {
                name = "bottom";
            }
        }
        secondary = name;
    }

    /**
     * Starts as kind 9 so the MatrixHolder and long array exist before combineState fills them.
     */
    public MultiTypeHolder(PointState state) {
        this(9);
        combineState(this, state);
    }

    /**
     * Kind 1 copies parallel colour and stop lists into arrays sized by colors. stops must be at
     * least that long, and each element must be an Integer or Float, or unboxing throws.
     */
    public MultiTypeHolder(ArrayList colors, ArrayList stops) {
        kind = 1;
        int size = colors.size();
        primary = new int[size];
        secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) primary)[i] = (Integer) colors.get(i);
            ((float[]) secondary)[i] = (Float) stops.get(i);
        }
    }

    /**
     * Two colours spread across stop positions 0 and 1.
     */
    public MultiTypeHolder(int first, int second) {
        kind = 1;
        primary = new int[]{first, second};
        secondary = new float[]{0.0F, 1.0F};
    }

    /**
     * Three colours at stop positions 0, 0.5 and 1, so the middle colour sits halfway.
     */
    public MultiTypeHolder(int first, int second, int third) {
        kind = 1;
        primary = new int[]{first, second, third};
        secondary = new float[]{0.0F, 0.5F, 1.0F};
    }

    // Fills the holder's components from the state's components multiplied pairwise.
    public static void combineState(MultiTypeHolder holder, PointState state) {
        // Four products in turn: holder first from source first and factor, second from source
        // second and third, third from source third and factor, and secondary from source first
        // and second.
        long[] first = (long[]) ((MatrixHolder) holder.primary).first;
        MatrixHolder source = (MatrixHolder) state.coords;
        long[] sourceFirst = (long[]) source.first;
        long[] factor = (long[]) state.factor;
        LongArrayMath.multiply(first, sourceFirst, factor);
        MatrixHolder target = (MatrixHolder) holder.primary;
        long[] second = (long[]) target.second;
        long[] sourceSecond = (long[]) source.second;
        long[] sourceThird = (long[]) source.third;
        LongArrayMath.multiply(second, sourceSecond, sourceThird);
        LongArrayMath.multiply((long[]) target.third, sourceThird, factor);
        long[] otherSecond = (long[]) source.second;
        LongArrayMath.multiply((long[]) holder.secondary, (long[]) source.first, otherSecond);
    }

    /**
     * When bit value 2 is set in flags, the given offset is discarded and 0 is written; for
     * example flags 3 with offset 8 writes 0.
     */
    public static void addAnchorArgs(MultiTypeHolder holder, ConstraintLayoutBaseScope.HorizontalAnchor spec, float offset, int flags) {
        if ((flags & 2) != 0) {
            offset = 0;
        }
        float secondOffset = 0;
        // Uses the same index-to-name mapping as the kind 15 constructor: 0 is "top", 1 is
        // "bottom", anything else logs and stays "top".
        int index = spec.getIndex$constraintlayout_compose_release();
        String name = "top";
        if (index != 0) {
            if (index != 1) {
                Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index");
            } else {
                name = "bottom";
            }
        }
        // The anchor array is [target id, anchor name, offset, 0], stored in the CLObject in
        // primary under the key held in secondary.
        CLContainer array = new CLArray(new char[0]);
        array.add(CLString.from(spec.getId$constraintlayout_compose_release().toString()));
        array.add(CLString.from(name));
        array.add(new CLNumber(offset));
        array.add(new CLNumber(secondOffset));
        ((CLObject) holder.primary).put((String) holder.secondary, array);
    }

    @Override
    public Object apply(Object key, Object o) {
        return ((Function2) primary).invoke(key, o);
    }

    public void appendKeyValue(Object o, String name) {
        // The entry is built from name, "=" and String.valueOf(o), so a null value is stored as
        // the text null; toString later joins these entries.
        String entry = HashUtils.concat(name, "=", String.valueOf(o));
        ((ArrayList) primary).add(entry);
    }

    @Override
    public MemoryCache.Value getCached(MemoryCache.Key key) {
        // Only the LRU cache in secondary is consulted; a key absent there returns null even if
        // the weak cache in primary holds it.
        CacheEntry entry = (CacheEntry) ((LruBitmapCache) secondary).get(key);
        return entry != null ? new MemoryCache.Value(entry.bitmap, entry.extras) : null;
    }

    @Override
    public void onTrimMemory(int level) {
        // Level 40 or above empties the cache, since trimToSize(-1) evicts every entry. Levels 10
        // to 19 halve it; a size of 300 trims to 150. Other levels do nothing.
        if (level >= 40) {
            ((LruBitmapCache) this.secondary).trimToSize(-1);
        } else if (10 <= level && level < 20) {
            LruCache cache = (LruBitmapCache) this.secondary;
            int currentSize;
            // Reads the size under the cache's own monitor; the trim that follows runs outside
            // this block.
            synchronized (cache) {
                currentSize = cache.size();
            }
            cache.trimToSize(currentSize / 2);
        }
    }

    @Override
    public void onComplete(Task task) {
        // Whatever the task's outcome, the completion source is removed from the registry's
        // listener collection while holding the registry's lock.
        ReviewTaskRegistry registry = (ReviewTaskRegistry) this.primary;
        TaskCompletionSource source = (TaskCompletionSource) this.secondary;
        synchronized (registry.lock) {
            registry.listeners.remove(source);
            return;
        }
    }

    public ArrayList getDependentWorkIds(String id) {
        // Returns the work_spec_id of every row whose prerequisite_id equals id. A null id binds
        // SQL NULL, which an equality test never matches, so the list comes back empty.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        WorkDatabase database = (WorkDatabase_Impl) this.primary;
        // Room's check runs before querying, so calling from inside a suspending transaction fails
        // here rather than mid-read.
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(statement, null);
        ArrayList list;
        try {
            // The list is pre-sized to the row count, and a NULL column value is added as a null
            // entry.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            // Closing the cursor and releasing the statement sit in finally, so both happen even
            // if reading a row throws.
            cursor.close();
            statement.release();
        }
        return list;
    }

    public void handleTriggerFailure(Throwable e) {
        TriggerJob job = (TriggerJob) this.secondary;
        job.assertOnWorker();
        job.registering = false;
        MeasurementContext measurement = (MeasurementContext) job.context;
        // Errors are classified only when this config flag is on; otherwise the outcome stays 2,
        // the back-off path.
        boolean classify = measurement.config.getBoolean(null, ConfigKeys.CLASSIFY_TRIGGER_ERRORS);
        // 1 = retry later, 2 = back off and retry, 3 = drop the URI
        int outcome = 2;
        if (classify) {
            String message = e.getMessage();
            // The background flag is cleared only on the classifying path, and set again below
            // only when the message contains "Background".
            job.backgroundBlocked = false;
            if (message != null) {
                // A null message keeps outcome 2. An IllegalStateException, a message containing
                // "garbage collected" or a ServiceUnavailableException means retry later. A
                // SecurityException whose message does not end with READ_DEVICE_CONFIG means drop;
                // anything else keeps back-off.
                if (!(e instanceof IllegalStateException) && !message.contains("garbage collected") && !e.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    if (e instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                        outcome = 3;
                    }
                } else {
                    if (message.contains("Background")) {
                        job.backgroundBlocked = true;
                    }
                    outcome = 1;
                }
            }
        }
        // After this decrement, 0 takes the retry-later path at the end, 1 backs off and 2 drops
        // the URI.
        outcome--;
        UriSourceEntry source = (UriSourceEntry) this.primary;
        LogArgs logArgs = measurement.logger;
        if (outcome != 0) {
            if (outcome != 1) {
                // Dropping records this source's timestamp through saveUriSources, resets the
                // delay to 1 and starts the next registration.
                MeasurementContext.ensureInitialized(logArgs);
                LogArg arg = LogArgs.wrap(measurement.getIdentity().getAppId());
                logArgs.error.log2("registerTriggerAsync failed. Dropping URI. App ID, Throwable", arg, e);
                saveUriSources();
                job.retryDelay = 1;
                job.registerNext();
                return;
            }
            // The source is re-queued before the delay check, so it stays pending whether or not a
            // retry is scheduled.
            job.pendingSources().add(source);
            // Delays double from 1: with a configured maximum of 16, retries are scheduled after
            // 1, 2, 4, 8 and 16 seconds. When the delay reaches 32, it resets to 1 and only a
            // warning is logged.
            if (job.retryDelay > ((Integer) ConfigKeys.MAX_TRIGGER_RETRY_DELAY.get(null)).intValue()) {
                job.retryDelay = 1;
                MeasurementContext.ensureInitialized(logArgs);
                LogArg arg = LogArgs.wrap(measurement.getIdentity().getAppId());
                LogArg arg1 = LogArgs.wrap(e.toString());
                logArgs.warning.log2("registerTriggerAsync failed. May try later. App ID, throwable", arg, arg1);
                return;
            }
            MeasurementContext.ensureInitialized(logArgs);
            LogArg arg = LogArgs.wrap(measurement.getIdentity().getAppId());
            LogArg arg1 = LogArgs.wrap(String.valueOf(job.retryDelay));
            LogArg arg2 = LogArgs.wrap(e.toString());
            logArgs.warning.log3("registerTriggerAsync failed. App ID, delay in seconds, throwable", arg, arg1, arg2);
            int delay = job.retryDelay;
            if (job.retryTask == null) job.retryTask = new DelayedRetry(job, measurement, 1);
            // Converts seconds to milliseconds in long arithmetic, so a large delay cannot
            // overflow int.
            job.retryTask.schedule(delay * 1000L);
            int current = job.retryDelay;
            job.retryDelay = current + current;
            return;
        }
        // The retry-later path re-queues the source and resets the delay to 1 without scheduling
        // anything here.
        MeasurementContext.ensureInitialized(logArgs);
        LogArg arg = LogArgs.wrap(measurement.getIdentity().getAppId());
        LogArg arg1 = LogArgs.wrap(e.toString());
        logArgs.warning.log2("registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", arg, arg1);
        job.retryDelay = 1;
        job.pendingSources().add(source);
    }

    /**
     * Merges this entry into the stored map from source to timestamp and writes it back as two
     * parallel arrays in SparseArray key order, which is ascending.
     */
    public void saveUriSources() {
        MeasurementContext measurement = (MeasurementContext) ((TriggerJob) secondary).context;
        UriSourceStore store = measurement.uriStore;
        MeasurementContext.ensureActive(store);
        SparseArray array = store.loadUriSources();
        UriSourceEntry source = (UriSourceEntry) this.primary;
        // A stored timestamp for the same source is overwritten; for example stored {3:100} plus
        // entry 5 at 200 saves sources [3, 5] and timestamps [100, 200].
        array.put(source.source, source.timestamp);
        UriSourceStore store1 = measurement.uriStore;
        MeasurementContext.ensureActive(store1);
        int[] sources = new int[array.size()];
        long[] timestamps = new long[array.size()];
        for (int i = 0; i < array.size(); i++) {
            sources[i] = array.keyAt(i);
            // Stored values are cast to Long, so the loaded array must hold Long timestamps.
            timestamps[i] = (Long) array.valueAt(i);
        }
        Bundle bundle = new Bundle();
        bundle.putIntArray("uriSources", sources);
        bundle.putLongArray("uriTimestamps", timestamps);
        store1.uriSourcesPref.set(bundle);
    }

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] elements) {
        // Traces of 1024 elements or fewer are returned unchanged, and no trimmer is consulted.
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceTrimmingStrategy[] trimmers = (StackTraceTrimmingStrategy[]) this.primary;
        StackTraceElement[] trimmed = elements;
        // Only trimmers[0] is applied, to the original elements, so the array needs at least one
        // entry whenever the trace exceeds 1024.
        for (int i = 0; i < 1; i++) {
            StackTraceTrimmingStrategy trimmer = trimmers[i];
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = trimmer.getTrimmedStackTrace(elements);
        }
        // A result still longer than 1024 goes through the ModeSwitchDelegate as a final pass.
        return trimmed.length > 1024 ? ((ModeSwitchDelegate) secondary).getTrimmedStackTrace(trimmed) : trimmed;
    }

    @Override
    public void putBitmap(MemoryCache.Key key, Bitmap bitmap, Map map) {
        // The bitmap's allocated byte count is both the size compared with the cache's maximum and
        // the size stored with the entry.
        int size = bitmap.getAllocationByteCount();
        LruCache cache = (LruBitmapCache) this.secondary;
        int max;
        synchronized (cache) {
            max = cache.maxSize();
        }
        // A bitmap that fits goes into the LRU cache. A larger one first removes any LRU entry
        // under the same key, so getCached cannot return an older bitmap, and then goes to the
        // weak cache in primary.
        if (size <= max) {
            ((LruBitmapCache) this.secondary).put(key, new CacheEntry(bitmap, map, size));
        } else {
            ((LruBitmapCache) this.secondary).remove(key);
            ((WeakMemoryCache) primary).set(key, bitmap, map, size);
        }
    }

    /**
     * Null events are skipped. Each record combines the shared parcel in primary with the event,
     * and any throwable is logged and swallowed, so logging failures never reach the caller.
     */
    public void logBillingEvent(P1_2 event) {
        if (event == null) return;
        try {
            g2_2 builder = h2_2.t();
            builder.e((Z1_2) primary);
            builder.d();
            h2_2.n((h2_2) builder.v, event);
            ((EventLogger) secondary).log((h2_2) builder.b());
        } catch (Throwable e) {
            p0_2.h("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Replaces primary with a copy carrying code, so later log calls also carry it. If building
     * the copy throws, primary is unchanged and the event is not logged.
     */
    public void logBillingEventWithCode(P1_2 event, int code) {
        try {
            d1_2 builder = (Y1_2) ((Z1_2) primary).g();
            builder.d();
            Z1_2.n((Z1_2) builder.v, code);
            primary = (Z1_2) builder.b();
            logBillingEvent(event);
        } catch (Throwable e) {
            p0_2.h("BillingLogger", "Unable to log.", e);
        }
    }

    public void logBillingDetails(R1_2 details) {
        if (details == null) return;
        try {
            g2_2 builder = h2_2.t();
            builder.e((Z1_2) primary);
            builder.d();
            h2_2.o((h2_2) builder.v, details);
            ((EventLogger) secondary).log((h2_2) builder.b());
        } catch (Throwable e) {
            p0_2.h("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Builds and sends a checkout record the same way as logBillingEvent, but has no null check of
     * its own.
     */
    public void logCheckout(V1_2 checkout) {
        try {
            g2_2 builder = h2_2.t();
            builder.e((Z1_2) primary);
            builder.d();
            h2_2.p((h2_2) builder.v, checkout);
            h2_2 event = (h2_2) builder.b();
            ((EventLogger) secondary).log(event);
        } catch (Throwable e) {
            p0_2.h("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Sends a settings record on top of the shared parcel; failures are logged under the same tag
     * and not rethrown.
     */
    public void logSettings(k2_2 settings) {
        try {
            EventLogger logger = (EventLogger) this.secondary;
            g2_2 builder = h2_2.t();
            builder.e((Z1_2) primary);
            builder.d();
            h2_2.r((h2_2) builder.v, settings);
            logger.log((h2_2) builder.b());
        } catch (Throwable e) {
            p0_2.h("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Null requests are skipped; otherwise the request is attached to the shared parcel and sent
     * through the logger in secondary.
     */
    public void logRequest(l2_2 request) {
        if (request == null) return;
        try {
            g2_2 builder = h2_2.t();
            builder.e((Z1_2) primary);
            builder.d();
            h2_2.s((h2_2) builder.v, request);
            ((EventLogger) secondary).log((h2_2) builder.b());
        } catch (Throwable e) {
            p0_2.h("BillingLogger", "Unable to log.", e);
        }
    }

    @Override
    public String toString() {
        // Kind 16 prints secondary's simple class name followed by the entries, e.g. "Foo{a=1,
        // b=2}", with no separator after the last and "Foo{}" when empty. Every other kind uses
        // Object's default text.
        switch (kind) {
            case 16:
                StringBuilder builder = new StringBuilder(100);
                builder.append(secondary.getClass().getSimpleName());
                builder.append('{');
                ArrayList list = (ArrayList) this.primary;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) list.get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                return builder.append('}').toString();
            default:
                return super.toString();
        }
    }
}
