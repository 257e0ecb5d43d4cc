// Stand-in for RevenueCat's StoreTransaction (com.revenuecat.purchases:purchases), which needs Play Billing at run
// time; see ../Purchases.kt.
package com.revenuecat.purchases.models

class StoreTransaction(val productId: String)
