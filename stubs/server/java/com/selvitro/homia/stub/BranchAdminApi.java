// Stand-in for the app's API server: the branch_admin/* endpoints (also those the central admin screens call).
package com.selvitro.homia.stub;

public class BranchAdminApi {
    static void register(ApiServer server) {
    }
}
