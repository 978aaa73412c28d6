/*
 * Exposes account operations as suspend calls that build a generated GraphQL query or mutation and
 * send it through GraphQLHandler. Each call's Result is reshaped with mapBoth: success pulls one
 * value out of the response, and failure passes the same Exception through in an Err. Callers
 * therefore never receive thrown network errors, only Ok or Err values, apart from the null check
 * in updateUser.
 */
package ca.torratec.app.core.repository

import ca.torratec.app.ConfirmEmailAddressMutation
import ca.torratec.app.UpdateAccountCategoriesMutation
import ca.torratec.app.UpdateAccountSizesMutation
import ca.torratec.app.UserDataQuery
import ca.torratec.app.core.data.model.legacy.User
import ca.torratec.app.core.repository.mapper.LegacyUserMapper
import ca.torratec.app.legacy.LegacyFinishedTutorialMutation
import ca.torratec.app.legacy.UpdateEmailSubscriptionMutation
import ca.torratec.app.legacy.UpdateUserMutation
import ca.torratec.app.type.ConfirmEmailAddressInput
import ca.torratec.app.type.UpdateAccountCategoriesInput
import ca.torratec.app.type.UpdateAccountSizesInput
import ca.torratec.app.type.UpdateEmailSubscriptionInput
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.mapBoth
import javax.inject.Inject
import org.json.JSONObject

/**
 * Holds no state of its own; each method makes one independent request through the injected
 * handler.
 */
class AccountRepository @Inject constructor(
	private val graphQLHandler: GraphQLHandler,
	private val legacyUserMapper: LegacyUserMapper,
) {

	/**
	 * The Ok value is the returned clientMutationId, which is null when the response has no
	 * confirmEmailAddress payload.
	 */
	suspend fun confirmEmail(userId: String?, activationKey: String?): Result<String?, Exception> =
		graphQLHandler.callMutation(
			ConfirmEmailAddressMutation.builder()
				.input(
					ConfirmEmailAddressInput.builder()
						.emailConfirmationToken(activationKey)
						.userId(userId)
						.build(),
				).build(),
		).mapBoth(
			success = {
				Ok(it.confirmEmailAddress()?.clientMutationId())
			},
			failure = { Err(it) },
		)

	/**
	 * userData must not be null, because the !! throws before any request is sent; a map such as
	 * name to "A" is sent as the JSON string {"name":"A"}.
	 */
	suspend fun updateUser(userData: HashMap<String, String>?): Result<String?, Exception> =
		graphQLHandler.callMutation(
			UpdateUserMutation.builder()
				.data(JSONObject(userData!!.toMap()).toString())
				.build(),
		).mapBoth(
			success = {
				Ok(it.legacyUpdateUser())
			},
			failure = { Err(it) },
		)

	/**
	 * The raw query response is turned into the legacy User model by LegacyUserMapper; on failure
	 * no mapping happens and the Err passes through.
	 */
	suspend fun getUser(): Result<User, Exception> =
		graphQLHandler.callQuery(UserDataQuery.builder().build()).mapBoth(
			success = { Ok(legacyUserMapper.mapUser(it)) },
			failure = { Err(it) },
		)

	/**
	 * The ids list is handed to the input builder unchanged, including when it is null or empty.
	 */
	suspend fun updateCategoryPreference(ids: List<String>?): Result<String?, Exception> =
		graphQLHandler.callMutation(
			UpdateAccountCategoriesMutation.builder()
				.input(UpdateAccountCategoriesInput.builder().ids(ids).build())
				.build(),
		).mapBoth(
			success = { Ok(it.updateAccountCategories()?.clientMutationId()) },
			failure = { Err(it) },
		)

	suspend fun updateAccountSize(ids: List<String>?): Result<String?, Exception> =
		graphQLHandler.callMutation(
			UpdateAccountSizesMutation.builder()
				.input(UpdateAccountSizesInput.builder().ids(ids).build())
				.build(),
		).mapBoth(
			success = { Ok(it.updateAccountSizes()?.clientMutationId()) },
			failure = { Err(it) },
		)

	/**
	 * isActivated is sent as the subscribed flag for the item identified by itemId.
	 */
	suspend fun updateEmailSubscription(
		itemId: String?,
		isActivated: Boolean,
	): Result<String?, Exception> =
		graphQLHandler.callMutation(
			UpdateEmailSubscriptionMutation.builder()
				.input(
					UpdateEmailSubscriptionInput.builder()
						.id(itemId)
						.subscribed(isActivated)
						.build(),
				).build(),
		).mapBoth(
			success = {
				Ok(it.updateEmailSubscription()?.clientMutationId())
			},
			failure = { Err(it) },
		)

	/**
	 * The mutation's response body is ignored, so any successful call yields Ok(true) and only
	 * failures carry information.
	 */
	suspend fun finishTutorial(): Result<Boolean, Exception> =
		graphQLHandler.callMutation(LegacyFinishedTutorialMutation.builder().build()).mapBoth(
			success = { Ok(true) },
			failure = { Err(it) },
		)
}
