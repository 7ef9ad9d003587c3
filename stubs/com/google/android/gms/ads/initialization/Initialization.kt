// Stand-in for the Google Mobile Ads SDK initialization types (com.google.android.gms.ads.initialization),
// not served here: only the members the app's own code calls.
package com.google.android.gms.ads.initialization

interface InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
