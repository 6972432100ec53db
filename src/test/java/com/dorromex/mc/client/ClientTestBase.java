package com.dorromex.mc.client;

import com.dorromex.mc.AppTest;
import com.dorromex.mc.view.work.ClientListActivity;
import com.google.gson.JsonObject;

import org.junit.Before;

/** Helpers of the client tests: the list's filters cleared, and the stored clients read from the stub server. */
abstract class ClientTestBase extends AppTest {

    @Before
    public void clearListFilters() {
        // the list keeps its company and date filters in static fields
        ClientListActivity.company_id = null;
        ClientListActivity.company_name = null;
        ClientListActivity.start_date = "";
        ClientListActivity.end_date = "";
    }

    /** The stored client, as customer/detail answers it. */
    protected JsonObject client(String ccId) {
        return call("customer/detail", "cc_id", ccId).get(0).getAsJsonObject();
    }

    protected int clientCount() {
        return call("customer/index").size();
    }
}
