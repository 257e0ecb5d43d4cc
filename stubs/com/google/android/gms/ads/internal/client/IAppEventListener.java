// Stands in for Google Mobile Ads' com.google.android.gms.ads.internal.client.IAppEventListener (play-services-ads
// is not served): the binder interface an app-event listener is passed as.
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

public interface IAppEventListener extends IInterface {
}
