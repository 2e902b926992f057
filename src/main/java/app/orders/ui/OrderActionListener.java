/*
 * Callbacks a recent-order card fires when tapped; which one depends on the order's status.
 */
package app.orders.ui;

public interface OrderActionListener {
    void onWaitingForPickupClick(String waybill, String pickupMethod);


    void onBookedClick(String code);

    void onWaybillClick(String waybill, String pickupMethod);
}
