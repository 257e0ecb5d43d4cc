// Stands in for Firebase Cloud Messaging's entry point (firebase-messaging is not served): the app it belongs to.
package com.google.firebase.messaging

import com.google.firebase.FirebaseApp

class FirebaseMessaging(@JvmField val firebaseApp: FirebaseApp)
