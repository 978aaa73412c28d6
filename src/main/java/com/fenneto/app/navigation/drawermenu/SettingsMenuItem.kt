/*
 * Settings drawer entry that shows an alert marker while the KYC status calls for more
 * verification.
 */
package com.fenneto.app.navigation.drawermenu

import android.view.View

import com.fenneto.app.data.providers.KYCStatusProvider
import com.fenneto.app.type.KYCStatus

class SettingsMenuItem : MenuItem(ItemType.SETTINGS) {

    override fun bindView(vh: ViewHolder, payloads: MutableList<Any>?) {
        super.bindView(vh, payloads)

        // The status is read once per bind, so the marker updates only when the row is bound
        // again; a null status matches none of the three and hides the marker.
        val kycStatus = KYCStatusProvider.subject.value
        val needsVerification = kycStatus in arrayOf(
                KYCStatus.PHOTO_ID_REQUIRED,
                KYCStatus.ADDRESS_VERIFICATION_REQUIRED,
                KYCStatus.ACCOUNT_LINK_REQUIRED
        )

        vh.alertView.visibility = if (needsVerification) View.VISIBLE else View.GONE
    }
}
