// Stand-in for Amazon's IAP SDK.
package com.amazon.inapp.purchasing;

public record Offset(String value) {

    @Override public String toString() { return value; }
}
