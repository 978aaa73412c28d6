/*
 * Maps a user-data query result onto the legacy User model. As side effects it publishes the
 * account's KYC status and initializes experiments from the viewer's allocations, both before the
 * User is built. It requires viewer, account, user and allocations to be present.
 */
package com.fenneto.app.data.providers

import ca.torratec.app.core.experiment.Allocation
import ca.torratec.app.core.experiment.Experiment
import com.fenneto.app.UserDataQuery
import com.fenneto.app.data.models.legacyapi.User

object LegacyUserMapper {

    fun mapUser(data: UserDataQuery.Data): User {
        // Each !! throws if the viewer or the nested value is missing, before any side effect
        // happens.
        val user = data.viewer()?.account()?.user()!!
        val account = data.viewer()?.account()!!
        val allocations = data.viewer()?.allocations()!!

        // Runs on every mapping, so KYCStatusProvider subscribers get the status each time a user
        // is loaded.
        KYCStatusProvider.subject.onNext(account.kycStatus())

        // Builds one Allocation per server allocation, in the server's order.
        Experiment.initialize(allocations.map {
            Allocation(it.experimentId(), it.groupId(), it.isParticipating())
        })


        fun mapCommonAttributes(legacyUser: User) {
            // Left null when the account has no email object.
            legacyUser.activated = account.email()?.isVerified
            // Both id fields hold the same user id.
            legacyUser.user_id = user.id()
            legacyUser.id = user.id()
        }

        fun mapExtendedUserAttributes(legacyUser: User) {
            legacyUser.gender = User.Gender.fromGraphQl(user.gender())
            legacyUser.profile_url = user.profileImage()?.url()?.toString()
            legacyUser.cover_url = user.coverImage()?.url()?.toString()

            legacyUser.name = user.displayName()
            legacyUser.username = account.username()
            legacyUser.viewed_closet = account.hasSeenTutorial()

            legacyUser.first_name = account.firstName()
            legacyUser.last_name = account.lastName()
            legacyUser.email = account.email()?.emailAddress()
            legacyUser.birthday = account.dateOfBirth()?.toString()
            legacyUser.phone = account.phoneNumber().phoneNumber()
            legacyUser.default_bank_account = account.defaultBankAccount()?.fragments()?.bankAccountFragment()
            legacyUser.country = user.country().rawValue()

            legacyUser.language = user.language().rawValue()
            legacyUser.holiday = user.holidayModeEnabled()
            legacyUser.trade = user.tradeEnabled()

            legacyUser.followers = user.followerCount()
            // Converted to Float; null when the user has no rating.
            legacyUser.rating = user.rating()?.rating()?.toFloat()
            legacyUser.ratings = user.rating()?.ratingCount()
        }

        return User().also {
            mapCommonAttributes(it)
            mapExtendedUserAttributes(it)
        }
    }
}
