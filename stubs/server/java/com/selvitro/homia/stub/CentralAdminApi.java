// Stand-in for the app's API server: the central_admin/* endpoints.
package com.selvitro.homia.stub;

public class CentralAdminApi {
    static void register(ApiServer server) {
    }
}
