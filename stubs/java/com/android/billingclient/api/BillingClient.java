// Stand-in for Play Billing's BillingClient: a store that answers unpaid. It connects, lists its
// catalogue of subscriptions, and a purchase flow ends USER_CANCELED unless a test has called
// setTestPurchaseSucceeds(true). Every answer comes on the main looper, as a real async call would.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    /** The store's subscriptions: product id, then its formatted price. */
    private static final String[][] CATALOGUE = {
            {"wod_monthly_sub", "$2.99"},
            {"wod_quarterly_sub", "$6.99"},
            {"wod_yearly_sub", "$19.99"},
    };

    /** The answer to a call that names no product or purchase of this store. */
    private static final int DEVELOPER_ERROR = 5;

    private static boolean testPurchaseSucceeds;

    private final PurchasesUpdatedListener listener;
    private final List<Purchase> purchases = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * Test-only, never called by the app: with true, each purchase flow launched afterwards ends
     * OK with one PURCHASED, unacknowledged purchase of the products launched; with false (the
     * start), it ends USER_CANCELED with no purchase. Tests set it back to false when done.
     */
    public static void setTestPurchaseSucceeds(boolean succeeds) {
        testPurchaseSucceeds = succeeds;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Always OK here; Play Billing can report the service unavailable.
        mainHandler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            for (String[] entry : CATALOGUE) {
                if (entry[0].equals(product.productId) && ProductType.SUBS.equals(product.productType)) {
                    found.add(new ProductDetails(entry[0], entry[1]));
                }
            }
        }
        mainHandler.post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<String> productIds = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams product : params.productDetailsParamsList) {
            if (product.productDetails == null) {
                return new BillingResult(DEVELOPER_ERROR);
            }
            productIds.add(product.productDetails.getProductId());
        }
        if (testPurchaseSucceeds) {
            Purchase purchase = new Purchase(productIds);
            purchases.add(purchase);
            mainHandler.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK),
                    Collections.singletonList(purchase)));
        } else {
            mainHandler.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int responseCode = DEVELOPER_ERROR;
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                purchase.acknowledged = true;
                responseCode = BillingResponseCode.OK;
            }
        }
        BillingResult result = new BillingResult(responseCode);
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    public static class Builder {

        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds with no listener and without enablePendingPurchases; Play Billing's build()
         * throws for either.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
    }

    public interface ProductType {
        String SUBS = "subs";
    }
}
