// Stands in for Google Mobile Ads' proxy of IAppEventListener over a remote binder (play-services-ads is not served).
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;

public final class IAppEventListenerProxy implements IAppEventListener {
    private final IBinder remote;

    public IAppEventListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
