/*
 * Runs PurchaseUpdatesAsyncTask under Robolectric with stub SDK objects and checks both its
 * boolean result and the "amazon-billing" preferences left behind.
 */
package com.BrariTro.frog;

import static com.amazon.inapp.purchasing.PurchaseUpdatesResponse.PurchaseUpdatesRequestStatus.*;
import static org.junit.Assert.*;

import com.amazon.inapp.purchasing.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PurchaseUpdatesAsyncTaskTest {

    /**
     * AmazonBilling is always built for "user", so any other user value makes the response belong
     * to someone else.
     */
    private Map<?, ?> run(String user, PurchaseUpdatesResponse.PurchaseUpdatesRequestStatus status, boolean success) throws Exception {
        new AmazonBilling(RuntimeEnvironment.getApplication(), "user");
        // Seeds "old" as owned, so a revocation can be seen as its removal.
        AmazonBilling.Instance().processReceiptUpdate(new Receipt("old"));
        assertEquals(success, new PurchaseUpdatesAsyncTask().execute(new PurchaseUpdatesResponse(user, status,
                Set.of(new Receipt("a"), new Receipt("b")), Set.of("old"), new Offset("2"), true)).get());
        // Mode 0 is MODE_PRIVATE, the same file AmazonBilling writes.
        return RuntimeEnvironment.getApplication().getSharedPreferences("amazon-billing", 0).getAll();
    }

    @Test
    public void recordsPurchasesAndAsksForMore() throws Exception {
        // On success, a and b are recorded, the revoked "old" is removed and offset "2" is stored.
        assertEquals(Map.of("a", true, "b", true, "amazon-offset", "2"), run("user", SUCCESSFUL, true));
        // Because more is true, the next page is expected to be requested from offset "2".
        assertEquals("2", PurchasingManager.lastRequestedOffset.toString());
    }

    @Test
    public void failedOnlyRevokesOtherUserChangesNothing() throws Exception {
        // For another user, the result is false and the seeded entry is untouched.
        assertEquals(Map.of("old", true), run("other", SUCCESSFUL, false));
        // FAILED for the matching user still removes the re-seeded "old" but adds neither receipt.
        assertEquals(Map.of(), run("user", FAILED, false));
    }
}
