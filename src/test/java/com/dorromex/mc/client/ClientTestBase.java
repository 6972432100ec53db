package com.dorromex.mc.client;

import com.dorromex.mc.AppTest;
import com.google.gson.JsonObject;

/** Helpers of the client tests: the stored clients read from the stub server. */
abstract class ClientTestBase extends AppTest {

    /** The stored client, as customer/detail answers it. */
    protected JsonObject client(String ccId) {
        return call("customer/detail", "cc_id", ccId).get(0).getAsJsonObject();
    }

    protected int clientCount() {
        return call("customer/index").size();
    }
}
