package com.dorromex.mc.waybill;

import com.dorromex.mc.AppTest;

/** Base of the waybill tests. */
abstract class WaybillAppTest extends AppTest {
}
