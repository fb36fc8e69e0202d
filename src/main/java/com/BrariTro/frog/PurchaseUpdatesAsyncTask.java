package com.BrariTro.frog;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.amazon.inapp.purchasing.Offset;
import com.amazon.inapp.purchasing.PurchaseUpdatesResponse;
import com.amazon.inapp.purchasing.PurchasingManager;
import com.amazon.inapp.purchasing.Receipt;

public class PurchaseUpdatesAsyncTask extends AsyncTask<PurchaseUpdatesResponse, Void, Boolean> {

    @Override
    protected Boolean doInBackground(PurchaseUpdatesResponse... params) {
        boolean success = false;
        // Only the first response is used; further arguments are ignored.
        PurchaseUpdatesResponse pRes = params[0];
        SharedPreferences.Editor prefEdit= AmazonBilling.getSharedPreferencesEditor();
      
        // A response for a user other than the current one is ignored entirely, and the task
        // returns false.
        String currentUserID = AmazonBilling.getCurrentUser();
        // If no user switch has occurred, do purchase updates
        if (pRes.getUserId().equals(currentUserID)) {

            // Process each of the revoked SKUs.
            for (String sku : pRes.getRevokedSkus()) {

            	// Revocations are applied before the request status is checked, so they take
            	// effect even when the status is FAILED.
            	AmazonBilling.Instance().revokeCatalogItem(sku);
                // Remove the sku from the list of purchased SKUs on the client and handle revocation.
            }

            switch (pRes.getPurchaseUpdatesRequestStatus()) {
                case SUCCESSFUL:
                    for (Receipt r: pRes.getReceipts()) {
                       AmazonBilling.Instance().processReceiptUpdate(r);

                    }

                    // If there are more purchase updates to be retrieved, initiate new PurchaseUpdatesRequest.
                    Offset newOffset = pRes.getOffset();
                    // The offset is saved and committed before any follow-up request starts, so
                    // the stored value is already the new one when that request runs.
                    prefEdit.putString("amazon-offset", newOffset.toString());
                    prefEdit.commit();
                    if (pRes.isMore() ) {
                    	Log.i("yoyo","AMAZON-BILLING: Initiating Another Purchase Updates with offset " + newOffset.toString());
                    	//if yes initiate new offset request with new offset;
                    	
                        PurchasingManager.initiatePurchaseUpdatesRequest(newOffset);
                    }

                    success = true;
                    break;

                case FAILED:
                default:
                    success = false;
                    break;
            }
        }

        return success;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        super.onPostExecute(success);
     
    }
}
