// Stand-in for the app's API server: the customer/* and payment/* endpoints and the payment page.
package com.selvitro.homia.stub;

public class CustomerApi {
    static void register(ApiServer server) {
    }
}
