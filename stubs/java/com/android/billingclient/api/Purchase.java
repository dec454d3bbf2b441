// Stand-in for Play Billing's Purchase: a purchase made through the stand-in store (only when a
// test has set purchases to succeed).
package com.android.billingclient.api;

import java.util.List;
import java.util.UUID;

public class Purchase {

    private final List<String> productIds;
    private final String purchaseToken = UUID.randomUUID().toString();
    private final String orderId = "GPA." + UUID.randomUUID();
    boolean acknowledged;

    Purchase(List<String> productIds) {
        this.productIds = productIds;
    }

    public List<String> getSkus() {
        return productIds;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Always PURCHASED here; Play Billing's can also report PENDING.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public interface PurchaseState {
        int PURCHASED = 1;
    }
}
