/*
 * Implements the measurement service interface on the client side of a Binder connection. Each
 * method takes a parcel from the base class, writes its arguments in a fixed order and sends it
 * with a fixed integer code. Calls with no result use transact. Calls that return a value use
 * transactForResult, read the reply parcel and then recycle it. The order of writes and each code
 * must match what the receiving service reads, or arguments are misread or dispatched to the wrong
 * handler.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.z_2;

import ipc.RemoteProxyBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder proxy for the measurement service; each call writes its arguments
 * into a parcel and transacts with the matching code.
 */
public final class MeasurementServiceProxy extends RemoteProxyBase implements MeasurementService
{
	/**
	 * Hands the binder, the service's descriptor string and an extra int to the base class, which
	 * owns the obtain and transact plumbing the methods below rely on.
	 */
	public MeasurementServiceProxy(IBinder iBinder)
	{
		super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 3);
	}

	@Override
	public final void setUserAttribute(UserAttributeParcel userAttributeParcel, AppMetadataParcel appMetadataParcel) throws RemoteException
	{
		// Each method uses a fresh parcel from the base class; none is shared between calls.
		Parcel obtainApp = this.obtainParcel();
		z_2.c(obtainApp, userAttributeParcel);
		z_2.c(obtainApp, appMetadataParcel);
		// Code 2 selects this call on the service. Codes are not contiguous, e.g. logEvent uses 1
		// and resetData uses 4, so each must be kept exactly as is.
		transact(obtainApp, 2);
	}

	@Override
	public final void resetData(AppMetadataParcel appMetadataParcel) throws RemoteException
	{
		Parcel obtainApp = this.obtainParcel();
		z_2.c(obtainApp, appMetadataParcel);
		transact(obtainApp, 4);
	}

	@Override
	public final void registerTrigger(AppMetadataParcel appMetadataParcel) throws RemoteException
	{
		Parcel obtainApp = this.obtainParcel();
		z_2.c(obtainApp, appMetadataParcel);
		transact(obtainApp, 27);
	}

	@Override
	public final void beginAppSession(AppMetadataParcel appMetadataParcel) throws RemoteException
	{
		Parcel obtainApp = this.obtainParcel();
		z_2.c(obtainApp, appMetadataParcel);
		transact(obtainApp, 6);
	}

	@Override
	public final List getConditionalUserProperties(String s, String s2, String s3) throws RemoteException
	{
		Parcel obtainApp = this.obtainParcel();
		// The first argument is not sent; null is written in its place.
		obtainApp.writeString(null);
		obtainApp.writeString(s2);
		obtainApp.writeString(s3);
		// The reply parcel for code 17 holds a typed list that must be read before the parcel is
		// recycled.
		Parcel transactForResult = transactForResult(obtainApp, 17);
		ArrayList createTypedArrayList = transactForResult.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
		// Recycled only after the list is built, because reading a recycled parcel is not valid.
		transactForResult.recycle();
		return createTypedArrayList;
	}

	@Override
	public final void clearConditionalUserProperty(long j, String s, String s2, String s3) throws RemoteException
	{
		Parcel obtainApp = this.obtainParcel();
		// Wire order is the long first, then the three strings, matching the parameter order.
		obtainApp.writeLong(j);
		obtainApp.writeString(s);
		obtainApp.writeString(s2);
		obtainApp.writeString(s3);
		transact(obtainApp, 10);
	}

	@Override
	public final List getUserProperties(String s, String s2, boolean z, AppMetadataParcel appMetadataParcel) throws RemoteException
	{
		Parcel obtainApp = this.obtainParcel();
		obtainApp.writeString(s);
		obtainApp.writeString(s2);
		ClassLoader classLoader = z_2.a;
		// The boolean is encoded as 1 for true and 0 for false, e.g. z = false writes 0.
		obtainApp.writeInt(z ? 1 : 0);
		// The metadata goes after the int, so the service reads strings, flag, then metadata.
		z_2.c(obtainApp, appMetadataParcel);
		Parcel transactForResult = transactForResult(obtainApp, 14);
		ArrayList createTypedArrayList = transactForResult.createTypedArrayList(UserAttributeParcel.CREATOR);
		transactForResult.recycle();
		return createTypedArrayList;
	}

	@Override
	public final void logEventWithResult(AppMetadataParcel appMetadataParcel, Bundle bundle, EventResultCallback callback) throws RemoteException
	{
		Parcel obtainApp = this.obtainParcel();
		z_2.c(obtainApp, appMetadataParcel);
		z_2.c(obtainApp, bundle);
		// The callback is written through a different helper from the parcelable arguments before
		// the parcel is sent with code 31.
		z_2.d(obtainApp, callback);
		transact(obtainApp, 31);
	}

	@Override
	public final List getUserPropertiesByOrigin(String s, String s2, String s3, boolean z) throws RemoteException
	{
		Parcel obtainApp = this.obtainParcel();
		// The first argument is not sent; null is written in its place.
		obtainApp.writeString(null);
		obtainApp.writeString(s2);
		obtainApp.writeString(s3);
		ClassLoader classLoader = z_2.a;
		// The flag is written last here, after both strings, unlike getUserProperties where
		// metadata follows it.
		obtainApp.writeInt(z ? 1 : 0);
		Parcel transactForResult = transactForResult(obtainApp, 15);
		ArrayList createTypedArrayList = transactForResult.createTypedArrayList(UserAttributeParcel.CREATOR);
		transactForResult.recycle();
		return createTypedArrayList;
	}

	@Override
	public final void prepareUpload(AppMetadataParcel appMetadataParcel) throws RemoteException
	{
		Parcel obtainApp = this.obtainParcel();
		z_2.c(obtainApp, appMetadataParcel);
		transact(obtainApp, 26);
	}

	@Override
	public final void logEvent(EventParcel eventParcel, AppMetadataParcel appMetadataParcel) throws RemoteException
	{
		Parcel obtainApp = this.obtainParcel();
		z_2.c(obtainApp, eventParcel);
		z_2.c(obtainApp, appMetadataParcel);
		transact(obtainApp, 1);
	}

	@Override
	public final String getAppInstanceId(AppMetadataParcel appMetadataParcel) throws RemoteException
	{
		Parcel obtainApp = this.obtainParcel();
		z_2.c(obtainApp, appMetadataParcel);
		Parcel transactForResult = transactForResult(obtainApp, 11);
		// readString yields null if the service wrote a null string, so callers may receive null.
		String readString = transactForResult.readString();
		transactForResult.recycle();
		return readString;
	}

	@Override
	public final void onAppStart(AppMetadataParcel appMetadataParcel) throws RemoteException
	{
		Parcel obtainApp = this.obtainParcel();
		z_2.c(obtainApp, appMetadataParcel);
		transact(obtainApp, 20);
	}

	@Override
	public final byte[] getEventBytes(EventParcel eventParcel, String s) throws RemoteException
	{
		Parcel obtainApp = this.obtainParcel();
		z_2.c(obtainApp, eventParcel);
		obtainApp.writeString(s);
		Parcel transactForResult = transactForResult(obtainApp, 9);
		// createByteArray returns null when the reply encodes a null array, otherwise a new array
		// of the sent length.
		byte[] createByteArray = transactForResult.createByteArray();
		transactForResult.recycle();
		return createByteArray;
	}

	@Override
	public final AppConfigParcel getAppConfig(AppMetadataParcel appMetadataParcel) throws RemoteException
	{
		Parcel obtainApp = this.obtainParcel();
		z_2.c(obtainApp, appMetadataParcel);
		Parcel transactForResult = transactForResult(obtainApp, 21);
		// A single optional parcel is read through the helper with AppConfigParcel.CREATOR; the
		// result is cast, so the service must send that type.
		AppConfigParcel appConfigParcel = (AppConfigParcel) z_2.a(transactForResult, AppConfigParcel.CREATOR);
		transactForResult.recycle();
		return appConfigParcel;
	}

	@Override
	public final void onAppStop(AppMetadataParcel appMetadataParcel) throws RemoteException
	{
		Parcel obtainApp = this.obtainParcel();
		z_2.c(obtainApp, appMetadataParcel);
		transact(obtainApp, 18);
	}

	@Override
	public final void setDefaultEventParameters(AppMetadataParcel appMetadataParcel, Bundle bundle) throws RemoteException
	{
		Parcel obtainApp = this.obtainParcel();
		// Written bundle first, then metadata, the reverse of the parameter order; the service
		// reads them in this wire order.
		z_2.c(obtainApp, bundle);
		z_2.c(obtainApp, appMetadataParcel);
		transact(obtainApp, 19);
	}

	@Override
	public final List getConditionalUserPropertiesByApp(String s, String s2, AppMetadataParcel appMetadataParcel) throws RemoteException
	{
		Parcel obtainApp = this.obtainParcel();
		obtainApp.writeString(s);
		obtainApp.writeString(s2);
		z_2.c(obtainApp, appMetadataParcel);
		Parcel transactForResult = transactForResult(obtainApp, 16);
		ArrayList createTypedArrayList = transactForResult.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
		transactForResult.recycle();
		return createTypedArrayList;
	}

	@Override
	public final void registerListener(AppMetadataParcel appMetadataParcel, ListenerCallback listenerCallback, ResultCallback callback) throws RemoteException
	{
		Parcel obtainApp = this.obtainParcel();
		z_2.c(obtainApp, appMetadataParcel);
		// The listener goes through the parcelable-writing helper, while the result callback after
		// it uses the other helper.
		z_2.c(obtainApp, listenerCallback);
		z_2.d(obtainApp, callback);
		transact(obtainApp, 29);
	}

	@Override
	public final void setConditionalUserProperty(ConditionalPropertyParcel conditionalPropertyParcel, AppMetadataParcel appMetadataParcel) throws RemoteException
	{
		Parcel obtainApp = this.obtainParcel();
		z_2.c(obtainApp, conditionalPropertyParcel);
		z_2.c(obtainApp, appMetadataParcel);
		transact(obtainApp, 12);
	}

	@Override
	public final void disableAppCollection(AppMetadataParcel appMetadataParcel) throws RemoteException
	{
		Parcel obtainApp = this.obtainParcel();
		z_2.c(obtainApp, appMetadataParcel);
		transact(obtainApp, 25);
	}

	@Override
	public final void setConsentPolicy(AppMetadataParcel appMetadataParcel, ConsentParcel consentParcel) throws RemoteException
	{
		Parcel obtainApp = this.obtainParcel();
		z_2.c(obtainApp, appMetadataParcel);
		// Metadata precedes the consent parcel; code 30 is the highest code used by any of the
		// setters in this class.
		z_2.c(obtainApp, consentParcel);
		transact(obtainApp, 30);
	}
}
