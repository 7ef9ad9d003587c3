// Stand-in for the consent form SDK (com.google.android.ump), which is not served here. It has only
// the members the app calls; every form closes at once with no error, as when consent is obtained
// or not required.
package com.google.android.ump

import android.app.Activity

interface ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: FormError?)
    }
}

class FormError(val errorCode: Int, val message: String)

object UserMessagingPlatform {
    @JvmStatic
    fun showPrivacyOptionsForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) =
        listener.onConsentFormDismissed(null)
}
