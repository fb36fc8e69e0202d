// Stand-in for Amazon's IAP SDK.
package com.amazon.inapp.purchasing;

public class PurchasingManager {

    public static Offset lastRequestedOffset;

    public static void initiatePurchaseUpdatesRequest(Offset offset) { lastRequestedOffset = offset; }
}
