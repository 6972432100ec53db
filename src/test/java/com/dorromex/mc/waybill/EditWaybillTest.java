/*
 * Finds waybill YD202405100001 by keyword, taps its edit button and checks that AddOrderActivity
 * opens titled 编辑运单, with every field filled from waybill 1 and the goods insurance block hidden.
 * It then changes the pickup party and the freight, submits, and reads the server back: waybill 1
 * holds the new values and no id 7 exists, so the edit updated the waybill in place. Last, the
 * list, which reloads on its own, must show the new route on its top row.
 */
package com.dorromex.mc.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dorromex.mc.AppTest;
import com.dorromex.mc.R;
import com.dorromex.mc.view.work.AddOrderActivity;
import com.dorromex.mc.view.work.ChooseInfoActivity;
import com.dorromex.mc.view.work.OrderListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Editing a waybill: its row's 编辑 -> AddOrderActivity prefilled from transport/detail -> transport/edit. */
@Config(qualifiers = "h3000dp")
public class EditWaybillTest extends AppTest {

    @Test
    public void editsTheWaybillInPlace() throws Exception {
        OrderListActivity list = open(OrderListActivity.class, null);
        View waybills = list.findViewById(R.id.easyRecycleView);
        type(list, R.id.et_search_content, "YD202405100001");
        click(list, R.id.rl_search_click);
        waitFor("the waybill", () -> rows(waybills).size() == 1);
        // The row is found by its number text, and the click goes to the edit button inside it,
        // not to the row, which would open the detail.
        click(row(waybills, "运单编号：YD202405100001").findViewById(R.id.rl_edit));
        Intent started = nextStarted(list);
        // The id goes over as a string extra, "1" for this waybill.
        assertEquals("1", started.getStringExtra("transport_id"));

        AddOrderActivity form = open(AddOrderActivity.class, started);
        assertEquals("编辑运单", text(form, R.id.tv_title));
        // All fields come from one detail answer, so the plate is waited on as a marker and the
        // other fields are asserted right after it.
        waitFor("the waybill's values", () -> text(form, R.id.et_plate_number).equals("京A12345"));
        assertEquals("东方物流有限公司", text(form, R.id.tv_main_account));
        assertEquals("煤炭", text(form, R.id.tv_goods_name_));
        assertEquals("北方煤业有限公司", text(form, R.id.tv_value_four));
        assertEquals("华东钢铁贸易公司", text(form, R.id.tv_value_six));
        assertEquals("13911110001", text(form, R.id.et_phone));
        assertEquals("120", text(form, R.id.et_fright));
        assertEquals("调度一组  王调度", text(form, R.id.tv_scheduler));
        // the insurance was settled when the waybill was made
        assertEquals(View.GONE, form.findViewById(R.id.ll_is_show_goods_insure).getVisibility());

        click(form, R.id.ll_field_four);
        pick(form, ChooseInfoActivity.class, "南山建材有限公司");
        type(form, R.id.et_fright, "130");
        click(form, R.id.tv_edit);
        waitFor("the form to close", () -> {
            later(50);
            return form.isFinishing();
        });

        // the same waybill changed; no new one
        String one = call("transport/detail", "transport_id", "1").toString();
        assertTrue(one, one.contains("\"unit_freight\":\"130\"") && one.contains("\"source_company_name\":\"南山建材有限公司\""));
        // Creating a waybill would have added id 7 after the six seeded ones; its absence shows
        // the submit edited waybill 1.
        assertFalse(call("transport/index").toString().contains("\"transport_id\":\"7\""));
        // 深圳市南山区 belongs to the newly picked pickup party and replaces the old start of the route.
        waitFor("the list refreshed", () -> rowTexts(waybills).get(0).contains("深圳市南山区——上海市浦东新区"));
    }
}
