/*
 * Lists the two shipment kinds, one by tracking code and one by label.
 */
package com.fenneto.app.fragment.order

enum class ShipmentType {
    TrackingCodeOrderShipment, LabelOrderShipment;
}
