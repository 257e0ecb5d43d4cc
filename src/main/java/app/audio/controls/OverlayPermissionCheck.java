/*
 * A coroutine body that reads the overlay permission once and writes the answer into a Compose
 * MutableState, so composables reading that state update. create makes a fresh copy bound to a new
 * continuation, invoke builds that copy and runs its body directly, and invokeSuspend does the
 * work.
 */
package app.audio.controls;

import android.content.Context;
import android.provider.Settings;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class OverlayPermissionCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState hasOverlayPermission;

    public OverlayPermissionCheck(Context context, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.hasOverlayPermission = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the context and the state carry over to the copy.
        return new OverlayPermissionCheck(this.context, this.hasOverlayPermission, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        OverlayPermissionCheck overlayPermissionCheck = (OverlayPermissionCheck) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is dropped and Unit is returned.
        overlayPermissionCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before the permission is read.
        ResultKt.throwOnFailure(result);
        // Publishes whether the app may currently draw over other apps.
        Boolean boolCanDrawOverlays = Settings.canDrawOverlays(this.context);
        this.hasOverlayPermission.setValue(boolCanDrawOverlays);
        return Unit.INSTANCE;
    }
}
