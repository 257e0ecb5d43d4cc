/*
 * Declares the calls a client can make to the measurement service across a Binder boundary, so
 * every call can throw RemoteException. Most calls carry an AppMetadataParcel for the calling app.
 * The others pass only strings, a long or a boolean. Results come back as typed parcels, a string,
 * a byte array or raw lists, and two calls take callback objects instead of returning values.
 * MeasurementServiceProxy implements it by writing each call's arguments into a parcel.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementService extends IInterface
{
	public void beginAppSession(AppMetadataParcel appMetadataParcel) throws RemoteException;

	/**
	 * The long is sent first, followed by the three strings in order.
	 */
	public void clearConditionalUserProperty(long j, String s, String s2, String s3) throws RemoteException;

	public void disableAppCollection(AppMetadataParcel appMetadataParcel) throws RemoteException;

	public AppConfigParcel getAppConfig(AppMetadataParcel appMetadataParcel) throws RemoteException;

	public String getAppInstanceId(AppMetadataParcel appMetadataParcel) throws RemoteException;

	/**
	 * Raw List; the proxy fills it with ConditionalPropertyParcel elements read from the reply.
	 */
	public List getConditionalUserProperties(String s, String s2, String s3) throws RemoteException;

	public List getConditionalUserPropertiesByApp(String s, String s2, AppMetadataParcel appMetadataParcel) throws RemoteException;

	public byte[] getEventBytes(EventParcel eventParcel, String s) throws RemoteException;

	/**
	 * Raw List of UserAttributeParcel in the proxy implementation; the boolean goes over the wire
	 * as an int.
	 */
	public List getUserProperties(String s, String s2, boolean z, AppMetadataParcel appMetadataParcel) throws RemoteException;

	public List getUserPropertiesByOrigin(String s, String s2, String s3, boolean z) throws RemoteException;

	public void logEvent(EventParcel eventParcel, AppMetadataParcel appMetadataParcel) throws RemoteException;

	/**
	 * Returns nothing directly; any outcome reaches the caller through the supplied callback.
	 */
	public void logEventWithResult(AppMetadataParcel appMetadataParcel, Bundle bundle, EventResultCallback iEventResultCallback) throws RemoteException;

	public void onAppStart(AppMetadataParcel appMetadataParcel) throws RemoteException;

	public void onAppStop(AppMetadataParcel appMetadataParcel) throws RemoteException;

	public void prepareUpload(AppMetadataParcel appMetadataParcel) throws RemoteException;

	/**
	 * Two callback objects are sent, the listener first and the result callback last.
	 */
	public void registerListener(AppMetadataParcel appMetadataParcel, ListenerCallback listenerCallback, ResultCallback callback) throws RemoteException;

	public void registerTrigger(AppMetadataParcel appMetadataParcel) throws RemoteException;

	public void resetData(AppMetadataParcel appMetadataParcel) throws RemoteException;

	public void setConditionalUserProperty(ConditionalPropertyParcel conditionalPropertyParcel, AppMetadataParcel appMetadataParcel) throws RemoteException;

	public void setConsentPolicy(AppMetadataParcel appMetadataParcel, ConsentParcel consentParcel) throws RemoteException;

	public void setDefaultEventParameters(AppMetadataParcel appMetadataParcel, Bundle bundle) throws RemoteException;

	public void setUserAttribute(UserAttributeParcel userAttributeParcel, AppMetadataParcel appMetadataParcel) throws RemoteException;
}
