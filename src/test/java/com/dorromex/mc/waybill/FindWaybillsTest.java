/*
 * Checks the search tools of OrderListActivity against the six seeded waybills: a keyword, a
 * status tag added on top of it, the pickup party popup and its reset, a creation date range, and
 * loading a second page when the list is scrolled to its end. Every step waits for the row count
 * the server should return for that filter, then checks one row's text or the intent a row click
 * starts.
 */
package com.dorromex.mc.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.dorromex.mc.AppTest;
import com.dorromex.mc.R;
import com.dorromex.mc.view.work.OrderDetailActivity;
import com.dorromex.mc.view.work.OrderListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Finding waybills in OrderListActivity: keyword, status tags, parties, paging, a row to its detail. */
@Config(qualifiers = "h3000dp")
public class FindWaybillsTest extends AppTest {

    @Test
    public void findsByKeywordAndStateAndOpensTheDetail() {
        OrderListActivity list = open(OrderListActivity.class, null);
        View waybills = list.findViewById(R.id.easyRecycleView);
        waitFor("the waybills", () -> rows(waybills).size() == 6);
        // The newest waybill, YD202405150006, comes first, so the list is ordered newest first.
        assertTrue(rowTexts(waybills).get(0).contains("运单编号：YD202405150006"));

        type(list, R.id.et_search_content, "沪B67890");
        click(list, R.id.rl_search_click);
        // The plate 沪B67890 is on two of the six waybills.
        waitFor("the keyword's waybills", () -> rows(waybills).size() == 2);

        click(list, R.id.ll_filter);
        // The tag is added on top of the keyword, so the result, one waybill, is the intersection
        // of the two filters and shows the keyword was kept.
        click(list.findViewById(R.id.car_tag), "待卸货");
        click(list, R.id.tv_confirm);
        waitFor("the waybill waiting for unloading", () -> rows(waybills).size() == 1);
        List<String> row = rowTexts(waybills).get(0);
        assertTrue(row.toString(), row.contains("运单编号：YD202405110002") && row.contains("待卸货"));

        clickRow(waybills, "运单编号：YD202405110002");
        Intent detail = nextStarted(list);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row YD202405110002 opens with transport_id "2", passed as a string extra.
        assertEquals("2", detail.getStringExtra("transport_id"));
    }

    @Test
    public void partyFilterNarrowsTheListAndAllClearsIt() {
        OrderListActivity list = open(OrderListActivity.class, null);
        View waybills = list.findViewById(R.id.easyRecycleView);
        waitFor("the waybills", () -> rows(waybills).size() == 6);

        click(list, R.id.ll_sort2);
        // Robolectric's latest popup window is the party list that ll_sort2 opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        clickRow(popup.getContentView().findViewById(R.id.recyclerView), "北方煤业有限公司");
        assertEquals("北方煤业有限公司", text(list, R.id.tv_sort2));
        // Five of the six waybills have this pickup party.
        waitFor("the pickup party's waybills", () -> rows(waybills).size() == 5);

        click(list, R.id.ll_sort2);
        // The popup reference taken earlier is used again, so the test relies on ll_sort2 showing
        // that same window once more.
        clickRow(popup.getContentView().findViewById(R.id.recyclerView), "全部");
        // Choosing 全部 puts the placeholder label 提货方 back and removes the party filter, which
        // brings back all six rows.
        assertEquals("提货方", text(list, R.id.tv_sort2));
        waitFor("all waybills again", () -> rows(waybills).size() == 6);
    }

    @Test
    public void dateRangeKeepsTheWaybillsCreatedWithinIt() {
        OrderListActivity list = open(OrderListActivity.class, null);
        View waybills = list.findViewById(R.id.easyRecycleView);
        waitFor("the waybills", () -> rows(waybills).size() == 6);
        click(list, R.id.ll_filter);
        // Month 5 comes out as "2024-05-12", so pickDate takes the month counted from 1.
        pickDate(list, R.id.tv_date_left, 2024, 5, 12);
        pickDate(list, R.id.tv_date_right, 2024, 5, 13);
        assertEquals("2024-05-12", text(list, R.id.tv_date_left));
        click(list, R.id.tv_confirm);
        // Both ends count: the waybills of the 12th and the 13th make 2 rows, and newest first
        // puts YD202405120003, from the 12th, second.
        waitFor("the waybills of those days", () -> rows(waybills).size() == 2);
        assertTrue(rowTexts(waybills).get(1).contains("运单编号：YD202405120003"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        // Six more waybills are created through transport/edit without a transport_id, making 12,
        // more than one page.
        for (int i = 0; i < 6; i++) {
            call("transport/edit", "company_id", "1", "goods_category_id", "1", "source_user_customer_id", "1",
                    "destination_user_customer_id", "2", "plate_number", "京C0000" + i, "driver_phone", "1391111000" + i, "unit_freight", "100");
        }
        OrderListActivity list = open(OrderListActivity.class, null);
        View waybills = list.findViewById(R.id.easyRecycleView);
        RecyclerView rv = recycler(waybills);
        // The first page stops at 10 of the 12 waybills.
        waitFor("the first page", () -> rows(waybills).size() == 10);
        // Position 10 is past the last loaded index, 9, which stands for the user reaching the end
        // and should load the next page.
        rv.scrollToPosition(10);   // the user scrolls to the end of the page
        waitFor("the second page", () -> {
            later(50);
            // 10 + the remaining 2 = 12; later(50) runs before each check so the load-more work
            // can happen.
            return rows(waybills).size() == 12;
        });
        // Scrolling to the last row first makes sure it is laid out before the row texts are read.
        rv.scrollToPosition(11);
        List<List<String>> rows = rowTexts(waybills);
        // The oldest seeded waybill, YD202405100001, ends up last once both pages are loaded.
        assertTrue(rows.get(rows.size() - 1).contains("运单编号：YD202405100001"));
    }
}
