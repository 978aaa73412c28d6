/*
 * Converts a UserDataQuery response into the legacy User model. Names, email, phone, birthday and
 * bank come from the account; images, country, language, flags and rating come from its nested
 * user.
 */
package ca.torratec.app.core.repository.mapper

import ca.torratec.app.UserDataQuery
import ca.torratec.app.core.data.model.legacy.User
import javax.inject.Inject

class LegacyUserMapper @Inject constructor() {
    fun mapUser(data: UserDataQuery.Data): User {
        // The query data must contain a viewer, an account and a user, since each lookup is forced
        // non-null and throws otherwise.
        val apiUser = data.viewer()?.account()?.user()!!
        val apiAccount = data.viewer()?.account()!!

        // id and userId both hold the user's id; optional chains such as images, email and rating
        // give null when any link is missing.
        return User(
            isVerified = apiAccount.email()?.isVerified,
            id = apiUser.id(),
            userId = apiUser.id(),
            gender = User.Gender.fromGraphQl(apiUser.gender()),
            avatarUrl = apiUser.profileImage()?.url()?.toString(),
            coverUrl = apiUser.coverImage()?.url()?.toString(),
            fullName = apiUser.displayName(),
            firstName = apiAccount.firstName(),
            lastName = apiAccount.lastName(),
            login = apiAccount.username(),
            email = apiAccount.email()?.emailAddress(),
            phone = apiAccount.phoneNumber().phoneNumber(),
            birthdayDate = apiAccount.dateOfBirth()?.toString(),
            activeBank = apiAccount.defaultBankAccount()?.fragments()?.bankAccountFragment(),
            regionCountry = apiUser.country().rawValue(),
            language = apiUser.language().rawValue(),
            isHolidayModeOn = apiUser.holidayModeEnabled(),
            isTradeEnabled = apiUser.tradeEnabled(),
            hasSeenWelcomeTutorial = apiAccount.hasSeenTutorial(),
            followersCount = apiUser.followerCount(),
            userRating = apiUser.rating()?.rating()?.toFloat(),
            userFeedbackCount = apiUser.rating()?.ratingCount()
        )
    }
}
