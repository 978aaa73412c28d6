/*
 * Collects a user's name, birth date and address for a verification step and publishes each stage
 * as a PersonalDetailViewState through viewState. loadCompletedRequirements queries the server,
 * prefills the single PersonalDetailsUIModel and posts Loaded. Each field edit replaces that model
 * with a copy and posts Updated, carrying whether every required field is set. savePersonalDetails
 * adds an address first when the account has no default address, then submits the KYC mutation,
 * updates the cached user and posts SavePersonalDetail. Any server failure shows a dialog and
 * posts Error with a message key. Every state change goes through postValue.
 */
package com.fenneto.app.verification.personaldetail

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ca.torratec.app.core.util.ContextHelper

import com.fenneto.app.AddUserAddressMutation
import com.fenneto.app.CompleteVerificationRequirementsQuery
import com.fenneto.app.StaticDataQuery
import com.fenneto.app.SubmitBasicKYCMutation
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.type.AddUserAddressInput
import com.fenneto.app.type.Country
import com.fenneto.app.type.CreateKYCBasicInfoSubmissionInput
import com.fenneto.app.verification.UIModel

import org.joda.time.LocalDate

class PersonalDetailsViewModel: ViewModel() {

    /**
     * States the screen observes: Loading while a request runs, Loaded after prefill, Updated
     * after each edit, SavePersonalDetail after a completed save, and Error carrying a message
     * key.
     */
    sealed class PersonalDetailViewState {
        object Loading: PersonalDetailViewState()
        data class Loaded(val items: List<UIModel>, val isAddressFilled: Boolean, val shouldEnableSave: Boolean): PersonalDetailViewState()
        data class Updated(val shouldEnableSave: Boolean): PersonalDetailViewState()
        object SavePersonalDetail: PersonalDetailViewState()
        data class Error(val errorKey: String): PersonalDetailViewState()
    }

    private val _viewState = MutableLiveData<PersonalDetailViewState>()
    val viewState: LiveData<PersonalDetailViewState>
        get() = _viewState

    /**
     * Holds exactly one model, since every update maps over the list with copy and every reader
     * takes first().
     */
    private var items: List<PersonalDetailsUIModel> = listOf(PersonalDetailsUIModel())
    /**
     * True when the account already has a default address or an address was just saved; it drops
     * the address fields from checkAllFilled and skips the address mutation on save.
     */
    private var isAddressFilled = false
    init {
        // Gives observers a Loading state before any query has been started.
        _viewState.postValue(PersonalDetailViewState.Loading)
    }


    /**
     * Posts Loading again so a reload shows progress; the success callback hands off to
     * prepareUserData.
     */
    fun loadCompletedRequirements(context: Context) {
        _viewState.postValue(PersonalDetailViewState.Loading)
        GraphQLProvider.query(
            ContextHelper.getActivityContext(context),
            CompleteVerificationRequirementsQuery(),
            { data ->
                prepareUserData(data)
            },
            { error ->
                GraphQLProvider.showDialog(context, error)
                _viewState.postValue(PersonalDetailViewState.Error("gen_general_error"))
            }
        )
    }

    /**
     * When data or the account is null, the model stays unchanged, isAddressFilled becomes false
     * and Loaded is still posted. The partial address prefills only city, province and postal
     * code, never addressLine1.
     */
    private fun prepareUserData(data: CompleteVerificationRequirementsQuery.Data?) {
        data?.viewer()?.account()?.let { viewer ->
            items = items.map { it.copy(
                firstName = viewer.firstName(),
                lastName = viewer.lastName()
            ) }

            viewer.partialAddress()?.fragments()?.partialAddressFragment()?.let { address ->
                items = items.map {
                    it.copy(
                        city = address.city(),
                        province = StaticDataQuery.AddressRegion(
                            "AddressRegion",
                            address.region().country(),
                            address.region().id(),
                            address.region().code(),
                            address.region().name()
                        ),
                        postalCode = address.postalCode()
                    )
                }
            }
        }

        // Decided by defaultAddress, not partialAddress: an account with only a partial address
        // still counts as unfilled and must enter every address field.
        isAddressFilled = data?.viewer()?.account()?.defaultAddress() != null

        _viewState.postValue(PersonalDetailViewState.Loaded(items, isAddressFilled, checkAllFilled()))
    }
 
    /**
     * Passing null clears the field, which turns the save flag off. The when is used as a value,
     * so it must cover every InputFieldType.
     */
    fun updatePersonalData(data: String?, inputFieldType: InputFieldType) {
        items = when (inputFieldType) {
            InputFieldType.FIRSTNAME -> {
                items.map { it.copy(
                    firstName = data
                ) }
            }
            InputFieldType.LASTNAME -> {
                items.map { it.copy(
                    lastName = data
                ) }
            }
            InputFieldType.ADDRESS_LINE_1 -> {
                items.map { it.copy(
                    addressLine1 = data
                ) }
            }
            InputFieldType.ADDRESS_LINE_2 -> {
                items.map { it.copy(
                    addressLine2 = data
                ) }
            }
            InputFieldType.CITY -> {
                items.map { it.copy(
                    city = data
                ) }
            }
            InputFieldType.POSTAL_CODE -> {
                items.map { it.copy(
                    postalCode = data
                ) }
            }
        }
        // Runs on every text edit, so the address event is sent again on each edit once all four
        // address fields are set. Province changes go through updateProvince and do not send it.
        trackAddressFilled()
        _viewState.postValue(PersonalDetailViewState.Updated(checkAllFilled()))
    }

    fun updateProvince(province: StaticDataQuery.AddressRegion) {
        items = items.map { it.copy(
            province = province
        ) }
        _viewState.postValue(PersonalDetailViewState.Updated(checkAllFilled()))
    }

    /**
     * A null date clears the birth date, which keeps save disabled.
     */
    fun updateDOB(dob: LocalDate?) {
        items = items.map { it.copy(
                dateOfBirth = dob
            ) }
        _viewState.postValue(PersonalDetailViewState.Updated(checkAllFilled()))
    }

    /**
     * Reads the model once at the start, so the same snapshot is sent to both mutations and
     * written to the user.
     */
    fun savePersonalDetails(context: Context) {
        _viewState.postValue(PersonalDetailViewState.Loading)

        val personalDetail = items.first()

        if (isAddressFilled) {
            saveKYCDetails(context, personalDetail, { kycData ->
                UWEventHelper.trackEvent(Event.ADD_PRODUCT_STEP_KYC)
                updateUserProvider(kycData, personalDetail)
                _viewState.postValue(
                    PersonalDetailViewState.SavePersonalDetail
                )
            }, { error ->
                GraphQLProvider.showDialog(context, error)
                _viewState.postValue(
                    PersonalDetailViewState.Error("gen_general_error")
                )
            })

        } else {
            saveAddressDetails(context, personalDetail, {
                // Set before the KYC request, so if the KYC step fails, a later save skips adding
                // the address again.
                isAddressFilled = true
                saveKYCDetails(context, personalDetail, { kycData ->
                    UWEventHelper.trackEvent(Event.ADD_PRODUCT_STEP_KYC)
                    updateUserProvider(kycData,personalDetail)
                    _viewState.postValue(
                        PersonalDetailViewState.SavePersonalDetail
                    )
                }, { error ->
                    GraphQLProvider.showDialog(context, error)
                    _viewState.postValue(
                        PersonalDetailViewState.Error("gen_general_error")
                    )
                })

            }, { error ->
                GraphQLProvider.showDialog(context, error)
                _viewState.postValue(
                    PersonalDetailViewState.Error("gen_general_error")
                )
            })
        }
    }

    /**
     * Writes the submitted values into the cached current user; the birth date is formatted as
     * yyyy-MM-dd, so 7 March 1990 becomes "1990-03-07".
     */
    private fun updateUserProvider(kycData: SubmitBasicKYCMutation.Data, personalDetail: PersonalDetailsUIModel) {
        val user = UserProvider.getInstance().currentUser
        val submission = kycData.createKYCBasicInfoSubmission()
        user.default_bank_account = submission?.account()?.defaultBankAccount()?.fragments()?.bankAccountFragment()
        user.first_name = personalDetail.firstName
        user.last_name = personalDetail.lastName
        user.birthday = personalDetail.dateOfBirth?.toString("yyyy-MM-dd")
        UserProvider.updateUser(user)
    }

    private fun saveKYCDetails(
        context: Context,
        personalDetail: PersonalDetailsUIModel,
        success: (SubmitBasicKYCMutation.Data) -> Unit,
        fail: (GraphQLProvider.UWError) -> Unit)
    {
        // First name, last name and birth date are the fields checkAllFilled requires in both
        // branches; if any is null here, the non-null assertion throws NullPointerException.
        val input = CreateKYCBasicInfoSubmissionInput.builder()
            .firstName(personalDetail.firstName!!)
            .lastName(personalDetail.lastName!!)
            .birthDate(personalDetail.dateOfBirth!!)
            .build()
        GraphQLProvider.mutate(
                ContextHelper.getActivityContext(context),
                SubmitBasicKYCMutation(input),
                { data ->
                    success(data)
                }
            ) { error ->
                fail(error)
            }
    }

    private fun saveAddressDetails(
        context: Context,
        personalDetail: PersonalDetailsUIModel,
        success: (AddUserAddressMutation.Data) -> Unit,
        fail: (GraphQLProvider.UWError) -> Unit) {
        val input = AddUserAddressInput.builder()
            .name("${personalDetail.firstName} ${personalDetail.lastName}")
            .line1(personalDetail.addressLine1!!)
            .line2(personalDetail.addressLine2)
            .postalCode(personalDetail.postalCode!!)
            .city(personalDetail.city!!)
            .isDefault(true)
            .country(Country.CA)
            .regionId(personalDetail.province?.id()!!)
            .build()

        GraphQLProvider.mutate(
            ContextHelper.getActivityContext(context),
            AddUserAddressMutation(input),
            { data ->
                success(data)
            }
        ) { error ->
            fail(error)
        }
    }

    /**
     * Example: with first name, last name and birth date set but city null, this returns true when
     * isAddressFilled is true and false when it is false.
     */
    private fun checkAllFilled(): Boolean {
        val personalDetail = items.first()

        return if (isAddressFilled) {
            allNotNull(
                personalDetail.firstName,
                personalDetail.lastName,
                personalDetail.dateOfBirth
            )
            } else {
                allNotNull(
                    personalDetail.firstName,
                    personalDetail.lastName,
                    personalDetail.dateOfBirth
                ) && allNotNull(
                    personalDetail.addressLine1,
                    personalDetail.city,
                    personalDetail.province,
                    personalDetail.postalCode
                )
            }
    }

    private fun trackAddressFilled() {
        val personalDetail = items.first()

        if (allNotNull(
                personalDetail.addressLine1,
                personalDetail.city,
                personalDetail.province,
                personalDetail.postalCode
            )
        ) {
            UWEventHelper.trackEvent(Event.ADD_PRODUCT_STEP_ADD_ADDRESS)
        }
    }

    /**
     * Returns true for an empty argument list, because all() is true on an empty array.
     */
    private fun allNotNull(vararg field: Any?): Boolean = field.all {
        it != null
    }
}
