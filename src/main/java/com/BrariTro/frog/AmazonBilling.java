/*
 * Keeps purchased SKUs as boolean entries in the private "amazon-billing" preferences file. The
 * constructor stores itself as the static instance, so a constructor must run before any static
 * accessor or Instance() is used.
 */
package com.BrariTro.frog;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazon.inapp.purchasing.Receipt;

public class AmazonBilling {

    /**
     * Holds the most recently constructed object; each new construction replaces it.
     */
    private static AmazonBilling instance;
    private final SharedPreferences prefs;
    private final String currentUser;

    public AmazonBilling(Context context, String currentUser) {
        prefs = context.getSharedPreferences("amazon-billing", Context.MODE_PRIVATE);
        this.currentUser = currentUser;
        instance = this;
    }

    public static AmazonBilling Instance() { return instance; }
    /**
     * Throws NullPointerException if no AmazonBilling has been constructed yet.
     */
    public static String getCurrentUser() { return instance.currentUser; }
    /**
     * Returns a new editor each call; its changes persist only once the caller commits or applies
     * them.
     */
    public static SharedPreferences.Editor getSharedPreferencesEditor() { return instance.prefs.edit(); }
    /**
     * commit writes synchronously, so the entry is gone when this returns.
     */
    public void revokeCatalogItem(String sku) { prefs.edit().remove(sku).commit(); }
    /**
     * A repeated receipt for the same SKU rewrites the same true entry.
     */
    public void processReceiptUpdate(Receipt r) { prefs.edit().putBoolean(r.getSku(), true).commit(); }
}
