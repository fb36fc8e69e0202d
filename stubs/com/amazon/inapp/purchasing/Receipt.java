// Stand-in for Amazon's IAP SDK.
package com.amazon.inapp.purchasing;

public record Receipt(String sku) {

    public String getSku() { return sku; }
}
