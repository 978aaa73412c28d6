/*
 * Implements AddressUseCase over the shared GraphQL client. Each call wraps a query or mutation in
 * a Single, removes GraphQL errors through dataOnly, and maps the payload to an AddressResult. A
 * missing payload piece becomes an Error value holding NoSuchElementException rather than a failed
 * stream. Subscribers therefore handle two failure paths: stream errors for transport or GraphQL
 * errors, and Error values for empty data. getAddress also remembers the fetched address in
 * currentAddress.
 */
package com.fenneto.app.data.providers

import com.apollographql.apollo.rx2.Rx2Apollo
import com.fenneto.app.AddUserAddressMutation
import com.fenneto.app.GetAddressQuery
import com.fenneto.app.GetAddressesQuery
import com.fenneto.app.MarkUserAddressAsDefaultMutation
import com.fenneto.app.UpdateUserAddressMutation
import com.fenneto.app.fragment.AddressModel
import com.fenneto.app.refactor.base.SchedulerProvider
import com.fenneto.app.type.ShippingMethod

import io.reactivex.Single

import java.util.NoSuchElementException

import javax.inject.Inject

class AddressUseCaseImpl @Inject constructor(
    private val schedulerProvider: SchedulerProvider
): AddressUseCase {
    /**
     * Last address mapped by getAddress, overwritten on each successful fetch; add and update do
     * not set it.
     */
    private var currentAddress: AddressModel? = null

    override fun setDefaultAddress(
        addressID: String,
        shippingMethod: ShippingMethod
    ): Single<AddressResult> {
        // Only home delivery issues the mark-default mutation; any other shipping method returns
        // an Error holding a bare Throwable at once, with no network call.
        return when (shippingMethod) {
            ShippingMethod.HOME_DELIVERY ->
                Single.fromObservable(
                    Rx2Apollo.from(
                        GraphQLProvider.client.mutate(
                            MarkUserAddressAsDefaultMutation.builder().id(addressID).build()
                        )
                    )
                ).dataOnly().map {
                    // Success needs both an update payload and a non-null clientMutationId; if
                    // either is missing the result is an Error.
                    it.updateUserAddress()?.let {
                        if (it.clientMutationId() == null) {
                            AddressResult.Error(NoSuchElementException("No cart received."))
                        } else {
                            AddressResult.Success
                        }
                    } ?: AddressResult.Error(NoSuchElementException("No cart received."))
                }
            else -> Single.just(AddressResult.Error(Throwable()))
        }
    }


    override fun getAddress(addressId: String): Single<AddressResult> {
        return Single.fromObservable(
            Rx2Apollo.from(
                GraphQLProvider.client.query(
                    GetAddressQuery.builder().id(addressId).build()
                )
            )
        ).dataOnly().map {
            it.viewer()?.let {
                if (it.address() == null) {
                    AddressResult.Error(NoSuchElementException("No Address Received"))
                } else {
                    AddressResult.Address(it.address()!!.fragments().addressFragment().toAddressModel().also {
                        currentAddress = it
                    })
                }
            } ?: AddressResult.Error(NoSuchElementException("No Address Received"))
        }
    }

    override fun addOrUpdate(addressModel: AddressModel): Single<AddressResult> {
        // An empty id marks a model that is not yet stored, so it goes to addUserAddress, while a
        // model with id "42" goes to updateUserAddress.
        return if (addressModel.id.isEmpty()) {
            addUserAddress(addressModel)
        } else {
            updateUserAddress(addressModel)
        }
    }

    private fun addUserAddress(addressModel: AddressModel): Single<AddressResult> {
        return Single.fromObservable(
            Rx2Apollo.from(
                GraphQLProvider.client.mutate(
                    AddUserAddressMutation.builder()
                        .input(toAddAddressInput(addressModel))
                        .build()
                )
            )
        ).dataOnly().map {
            it.addUserAddress()?.let {
                if (it.address() == null) {
                    AddressResult.Error(NoSuchElementException("No address received."))
                } else {
                    // The result is the caller's model with only the server-assigned id filled in;
                    // no other server fields are read back.
                    AddressResult.Address(addressModel.copy(id = it.address()!!.id()))
                }
            } ?: AddressResult.Error(NoSuchElementException("No address received."))
        }
    }

    private fun updateUserAddress(addressModel: AddressModel): Single<AddressResult> {
        return Single.fromObservable(
            Rx2Apollo.from(
                GraphQLProvider.client.mutate(
                    UpdateUserAddressMutation.builder()
                        .input(toUpdateAddressInput(addressModel))
                        .build()
                )
            )
        ).dataOnly().map {
            it.updateUserAddress()?.let {
                // Success is judged only by a non-null clientMutationId, and on success the
                // caller's model is returned unchanged.
                if (it.clientMutationId() == null) {
                    AddressResult.Error(NoSuchElementException("No address received."))
                } else {
                    AddressResult.Address(addressModel)
                }
            } ?: AddressResult.Error(NoSuchElementException("No address received."))
        }
    }

    override fun getHomeAddresses(): Single<AddressResult> {
        return Single.fromObservable(
            Rx2Apollo.from(
                GraphQLProvider.client.query(
                    GetAddressesQuery.builder().build()
                )
            )
        ).dataOnly().map {
            // A missing viewer is an Error; an account with no addresses gives Addresses with an
            // empty list.
            it.viewer()?.let {
                AddressResult.Addresses(it.account().addresses().toHomeAddressList())
            } ?: AddressResult.Error(NoSuchElementException("No addresses received."))
        }
    }
}
