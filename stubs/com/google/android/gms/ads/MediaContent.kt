// Stands in for Google Mobile Ads' com.google.android.gms.ads.MediaContent (play-services-ads is not served):
// the media of a native ad. Only named as a type here.
package com.google.android.gms.ads

interface MediaContent
