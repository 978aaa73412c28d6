/*
 * Maps the Cart and Parcel fragment types into the app's cart model classes. toCartModel is the
 * entry point: for each group it converts items through toProductModel, parcels through
 * toParcelModel, the seller through toUserModel and the destination through
 * toDeliveryAddressFooter, which also needs the group's shipper logo. It then adds payment methods
 * and prices. While converting, it counts the products that isAvailable accepts and posts that
 * count on the default EventBus, so every conversion also notifies badge listeners.
 */
package com.fenneto.app.data.models.cart

import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenneto.app.data.services.UWText
import com.fenneto.app.events.BadgeCountUpdateEvent
import com.fenneto.app.fragment.Cart
import com.fenneto.app.fragment.Parcel
import com.fenneto.app.type.BuyerPickupRange
import com.fenneto.app.type.DeliveryType
import com.fenneto.app.type.ProductState
import com.fenneto.app.type.ShippingMethod
import org.greenrobot.eventbus.EventBus

/**
 * Exactly one of price or minPrice/maxPrice is set, depending on whether the parcel has a single
 * price or a range. If it is neither, all three are null.
 */
fun Parcel.toParcelModel(): ParcelModel {
    // All shipper-related fields are read from the same nested shipper fragment, so each value
    // comes from one shipper object.
    return ParcelModel(
        id = this.id(),
        price = (this.price() as? Parcel.AsPrice)?.amount(),
        minPrice = (this.price() as? Parcel.AsPriceRange)?.minPrice()?.amount(),
        maxPrice = (this.price() as? Parcel.AsPriceRange)?.maxPrice()?.amount(),
        shipperName = this.shipper().fragments().shipper().title(),
        imageUrl = this.shipper().fragments().shipper().logo().url(),
        shippingMethod = this.shippingMethod(),
        description = this.shipper().fragments().shipper().buyerDescription(),
        shipperId = this.shipper().fragments().shipper().id(),
        name = this.shipper().fragments().shipper().buyerDescription()
    )
}

/**
 * A null breakdown stays null rather than becoming an empty list. Only items of the description
 * subtype carry a description; the others get null.
 */
fun Cart.Prices.toPricesModel(): PricesModel {
    return PricesModel(
        total = this.total().amount(),
        priceBreakdown = this.priceBreakdown()?.map {
            PriceBreakdown(
                title = it.title(),
                amount = it.price().amount(),
                description = if (it is Cart.AsDescriptionCartPriceBreakdownItem) it.description() else null
            )
        }
    )
}

/**
 * When there is no profile image, the safe call yields null and toString turns it into the text
 * "null", not a null value.
 */
fun Cart.Seller.toUserModel(): UserModel {
    return UserModel(
        name = displayName(),
        imageUrl = profileImage()?.url().toString(),
        id = id()
    )
}

fun Cart.PaymentMethod.toPaymentMethod(): PaymentMethodsModel {
    // label() is passed as both of the first two constructor arguments.
    return PaymentMethodsModel(label(), label(), icon().url(), type())
}

/**
 * Handles three item kinds. Any other kind is first recorded to Crashlytics and then thrown as
 * NotImplementedError.
 */
fun Cart.Item.toProductModel(): ProductModel {
    return if (this is Cart.AsProduct) {
        ProductModel(
            id = fragments().details()!!.id(),
            name = fragments().details()!!.brand().name(),
            imageUrl = fragments().details()!!.image()?.url().toString(),
            price = fragments().details()!!.price().amount(),
            description = fragments().details()!!.size()?.label() ?: UWText.get("gen_accessory"),
            state = fragments().details()!!.state(),
            type = ProductType.PRODUCT
        )
    } else if (this is Cart.AsProductBidGroup) {
        // A bid group takes its price from the last bid, so bids() must not be empty or last()
        // throws. Its state is fixed to ACTIVE, so it always counts as available.
        ProductModel(
            id = product().fragments().details().id(),
            name = product().fragments().details().brand().name(),
            imageUrl = product().fragments().details().image()?.url().toString(),
            price = bids().last().price().amount(),
            description = product().fragments().details().size()?.label() ?: UWText.get("gen_accessory"),
            state = ProductState.ACTIVE,
            type = ProductType.PRODUCT_BID_GROUP
        )
    } else if (this is Cart.AsBundleBidGroup) {
        // A bundle has an empty name, and its description is the localized text filled with the
        // product count, for example "3" for three products.
        ProductModel(
            id = id(),
            name = "",
            imageUrl = image()?.url().toString(),
            price = bids().last().price().amount(),
            description = UWText.get("cart_n_products", products().size.toString()),
            state = ProductState.ACTIVE,
            type = ProductType.BUNDLE_BID_GROUP
        )
    } else throw NotImplementedError("Product type not implemented.").also { FirebaseCrashlytics.getInstance().recordException(it) }
}

fun ProductModel.isAvailable(): Boolean {
    // Only these two states count as available. Every other state makes the product inactive and
    // leaves it out of the badge count.
    return listOf(ProductState.ACTIVE, ProductState.USER_MIGRATED).contains(this.state)
}

fun Cart.Group.shipperLogo(): Uri? {
    // Returns null if any link in the chain is missing, and a null logo later makes the group's
    // footer null.
    return this.parcel()?.fragments()?.parcel()?.shipper()?.fragments()?.shipper()?.logo()?.url()
}

fun Cart.toCartModel(): CartModel {
    val groups = mutableListOf<GroupModel>()
    var numberOfAvailableProducts = 0
    for (group: Cart.Group in groups()) {
        val products = mutableListOf<ProductModel>()
        // The !! throws if a group has null items.
        for (item in group.items()!!) {
            val product = item.toProductModel()
            if (product.isAvailable()) {
                numberOfAvailableProducts += 1
            }
            products.add(product)
        }

        val parcels = mutableListOf<ParcelModel>()
        for (parcel in group.availableParcels()) {
            parcels.add(parcel.fragments().parcel().toParcelModel())
        }
        
        // This is null when the group has no selected parcel, which also rules out SHIPMENT as the
        // delivery type below.
        val currentParcel = if (group.parcel() == null) null else {
            group.parcel()!!.fragments().parcel().toParcelModel()
        }

        // This is null when there is no destination or no shipper logo.
        val footer = group.shipmentDestination()?.toDeliveryAddressFooter(group.shipperLogo())

        // seller section
        val seller = group.seller().toUserModel()

        // buyerPickup is dropped when it is absent or TOO_FAR. A group is active if at least one
        // product is available. deliveryType falls back to NOT_SET unless SHIPMENT has a current
        // parcel or BUYER_PICKUP has pickup data.
        groups.add(
            GroupModel(
                id = group.id(),
                sellerInfo = seller,
                productsList = products,
                parcel = currentParcel,
                availableParcels = parcels,
                shipmentDestination = footer,
                buyerPickup = if (group.buyerPickup() == null || group.buyerPickup()!!.range() == BuyerPickupRange.TOO_FAR) null else BuyerPickup(
                    distance = group.buyerPickup()!!.distance().amount(),
                    label = group.buyerPickup()!!.locationLabel()
                ),
                active = products.any { it.isAvailable() },
                deliveryType = if (group.deliveryType() == DeliveryType.SHIPMENT && currentParcel != null) DeliveryType.SHIPMENT else if (group.deliveryType() == DeliveryType.BUYER_PICKUP && group.buyerPickup() != null) DeliveryType.BUYER_PICKUP else DeliveryType.NOT_SET
            )
        )
    }

    val paymentMethods = mutableListOf<PaymentMethodsModel>()
    // A null payment method list gives an empty list.
    paymentMethods()?.forEach {
        paymentMethods.add(it.toPaymentMethod())
    }

    val prices = prices().toPricesModel()
    // The count covers all groups. For example, one group with 2 available items plus another with
    // 1 sold item posts cart = 2. This is posted on every call, before the model is returned.
    EventBus.getDefault().post(BadgeCountUpdateEvent(cart = numberOfAvailableProducts))
    return CartModel(
        groupList = groups,
        prices = prices,
        paymentMethodsList = paymentMethods,
        totalAmount = prices().total().amount(),
        id = id(),
        subtotal = prices().subtotal().amount()
    )
}

fun Cart.ShipmentDestination.toDeliveryAddressFooter(url: Uri?): ShipmentDestinationModel? {
    // Without a logo no footer is built, whatever the destination kind.
    if (url == null) return null
    if (this is Cart.AsUserAddress) {
        return ShipmentDestinationModel(
            address = address(), name = name(), id = id(),
            shippingMethod = ShippingMethod.HOME_DELIVERY,
            image = url
        )
    }
    // Service points use externalId as their id, while home addresses use the address's own id.
    if (this is Cart.AsShipmentServicePoint) {
        return ShipmentDestinationModel(
            address = servicePoint().address(), name = servicePoint().name(), id = servicePoint().externalId(),
            shippingMethod = ShippingMethod.PICKUP_POINT,
            image = url
        )
    }
    // Any other destination kind gives no footer.
    return null
}
