// Stands in for Google Mobile Ads' com.google.android.gms.ads.VideoOptions (play-services-ads is not served):
// the video settings of an ad request. Only named as a type here.
package com.google.android.gms.ads

class VideoOptions
