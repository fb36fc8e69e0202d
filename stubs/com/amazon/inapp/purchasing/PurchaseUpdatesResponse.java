// Stand-in for Amazon's IAP SDK.
package com.amazon.inapp.purchasing;

import java.util.Set;

public record PurchaseUpdatesResponse(String userId, PurchaseUpdatesRequestStatus status, Set<Receipt> receipts, Set<String> revokedSkus, Offset offset, boolean more) {

    public enum PurchaseUpdatesRequestStatus { SUCCESSFUL, FAILED }

    public String getUserId() { return userId; }
    public PurchaseUpdatesRequestStatus getPurchaseUpdatesRequestStatus() { return status; }
    public Set<Receipt> getReceipts() { return receipts; }
    public Set<String> getRevokedSkus() { return revokedSkus; }
    public Offset getOffset() { return offset; }
    public boolean isMore() { return more; }
}
