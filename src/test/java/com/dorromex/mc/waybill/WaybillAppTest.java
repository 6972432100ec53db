package com.dorromex.mc.waybill;

import com.dorromex.mc.AppTest;
import com.dorromex.mc.view.work.OrderListActivity;

import org.junit.Before;

/** Base of the waybill tests: the waybill list's filters cleared before each test. */
abstract class WaybillAppTest extends AppTest {

    @Before
    public void noListFiltersLeft() {
        // OrderListActivity keeps its company, party and date filters in static fields
        OrderListActivity.company_id = null;
        OrderListActivity.source_user_customer_id = null;
        OrderListActivity.destination_user_customer_id = null;
        OrderListActivity.start_date = "";
        OrderListActivity.end_date = "";
    }
}
