/*
 * Holds the latest KYC status, starting as PENDING until LegacyUserMapper pushes the account's
 * value.
 */
package com.fenneto.app.data.providers

import com.fenneto.app.type.KYCStatus
import io.reactivex.subjects.BehaviorSubject

object KYCStatusProvider {

    val subject: BehaviorSubject<KYCStatus> = BehaviorSubject.createDefault(KYCStatus.PENDING)

}
