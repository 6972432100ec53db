/*
 * Walks the whole creation path as a user would: the waybill list, its right title button,
 * AddOrderActivity filled through each picker screen, the dispatch group screen and the plate
 * keyboard, then submit. After the form finishes, the list must show a seventh row on top, and
 * that row's detail must show the entered values. The insurance people and days do not appear on
 * the detail screen, so they are checked on the server's transport/detail answer for the new
 * waybill.
 */
package com.dorromex.mc.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dorromex.mc.AppTest;
import com.dorromex.mc.R;
import com.dorromex.mc.view.work.AddOrderActivity;
import com.dorromex.mc.view.work.ChooseClientActivity;
import com.dorromex.mc.view.work.ChooseInfoActivity;
import com.dorromex.mc.view.work.ChooseTypeActivity;
import com.dorromex.mc.view.work.GroupMemberActivity;
import com.dorromex.mc.view.work.OrderDetailActivity;
import com.dorromex.mc.view.work.OrderListActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

/** Creating a waybill: the list's 新增 -> AddOrderActivity with every picker -> the new row -> its detail. */
@Config(qualifiers = "h3000dp")
public class CreateWaybillTest extends AppTest {

    @Test
    public void createsAWaybillThatListsAndOpensWithWhatWasEntered() throws Exception {
        // Put into Hawk before the form opens, since the human and day pickers used below depend
        // on it at that point.
        Hawk.put("driver_insure_use_status", "1");   // the driver insurance people/days are asked for
        OrderListActivity list = open(OrderListActivity.class, null);
        View waybills = list.findViewById(R.id.easyRecycleView);
        waitFor("the waybills", () -> rows(waybills).size() == 6);
        click(list, R.id.tv_right);
        // The intent the list started is handed to the form, so it opens in create mode, which the
        // 新增运单 title confirms.
        AddOrderActivity form = open(AddOrderActivity.class, nextStarted(list));
        assertEquals("新增运单", text(form, R.id.tv_title));
        // The default scheduler arrives after an answer from the server; waiting here keeps the
        // later scheduler change from racing it.
        waitFor("the default scheduler", () -> text(form, R.id.tv_scheduler).equals("调度一组  王调度"));

        click(form, R.id.ll_main_account_click);
        pick(form, ChooseClientActivity.class, "东方物流有限公司");
        click(form, R.id.ll_goods_name_click);
        pick(form, ChooseTypeActivity.class, "钢材");
        click(form, R.id.ll_field_four);
        pick(form, ChooseInfoActivity.class, "北方煤业有限公司");
        click(form, R.id.ll_field_six);
        pick(form, ChooseInfoActivity.class, "华东钢铁贸易公司");
        click(form, R.id.ll_human_num_click);
        pick(form, ChooseTypeActivity.class, "2人");
        click(form, R.id.ll_day_num_click);
        pick(form, ChooseTypeActivity.class, "3天");

        // scheduler: open a dispatch group, tap one of its members
        click(form, R.id.ll_scheduler_click);
        GroupMemberActivity groups = open(GroupMemberActivity.class, nextStarted(form));
        View groupRoot = groups.getWindow().getDecorView();
        // find returns the group's text view; its parent is the header that takes the click and
        // opens the member list.
        waitFor("the dispatch groups", () -> row(groups.findViewById(R.id.easyRecycleView), "调度二组") != null);
        click((View) find(groupRoot, "调度二组").getParent());
        waitFor("the group's members", () -> {
            // Each check first calls later(50), giving 50 ms of pending work a chance to run,
            // since the member list shows up after the group opens.
            later(50);
            return find(groupRoot, "钱调度  13700000003") != null;
        });
        click((View) find(groupRoot, "钱调度  13700000003").getParent());
        // Returns the group screen's result to the form, which then shows the group name and
        // member name joined by two spaces.
        giveBack(form, groups);
        assertEquals("调度二组  钱调度", text(form, R.id.tv_scheduler));

        // plate number on the plate keyboard
        typePlate(form, R.id.et_plate_number, "京", "B", "6", "6", "8", "8", "8");
        assertEquals("京B66888", text(form, R.id.et_plate_number));

        type(form, R.id.et_phone, "13911110009");
        type(form, R.id.et_fright, "95");
        // The submit button; the form finishes only after its success tip, hence the wait on
        // isFinishing.
        click(form, R.id.tv_edit);
        waitFor("the success tip to close the form", () -> {
            later(50);
            return form.isFinishing();
        });

        // the list refreshed itself; the new waybill is on top and opens with what was entered
        waitFor("the new waybill", () -> rows(waybills).size() == 7);
        List<String> top = rowTexts(waybills).get(0);
        // The route is built from the addresses of the two parties picked, none of which was typed
        // in.
        assertTrue(top.toString(), top.contains("车牌号：京B66888") && top.contains("北京市朝阳区——上海市浦东新区"));
        clickRow(waybills, "车牌号：京B66888");
        // The row click is handled by the list, so the detail's intent is taken from the list, not
        // the finished form.
        OrderDetailActivity detail = open(OrderDetailActivity.class, nextStarted(list));
        waitFor("the detail", () -> !text(detail, R.id.tv_order_no).isEmpty());
        List<String> shown = texts(detail.getWindow().getDecorView());
        for (String s : new String[]{"进行中", "东方物流有限公司", "调度二组  钱调度", "钢材", "京B66888", "13911110009",
                "北方煤业有限公司", "华东钢铁贸易公司", "95"}) {
            assertTrue(s + " not in " + shown, shown.contains(s));
        }
        // The new waybill is expected to be id 7, the one after the six seeded waybills.
        String stored = call("transport/detail", "transport_id", "7").toString();
        // The picked labels 2人 and 3天 are stored as they were shown, so the check compares the raw
        // JSON strings.
        assertTrue(stored, stored.contains("\"driver_insure_human_number\":\"2人\"") && stored.contains("\"driver_insure_day_number\":\"3天\""));
    }
}
