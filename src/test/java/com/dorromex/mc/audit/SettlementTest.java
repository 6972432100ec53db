/*
 * Drives the settlement screen over two waybills awaiting settlement: seed waybill 4, plus waybill
 * 3, which setup audits through the stub server first. The tests tick rows through their rl_select
 * area and read the total in tv_price. They submit the ticked rows and then ask the server's
 * finance/index what moved. They also check search and the company and pickup-party filters,
 * including that a freshly opened screen drops those filters.
 */
package com.dorromex.mc.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dorromex.mc.R;
import com.dorromex.mc.view.work.SettlementActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** Settlement: ticking waybills for their total and submitting exactly the ticked ones. */
public class SettlementTest extends AuditTestBase {

    private SettlementActivity screen;
    private View list;

    /** Waybill 3 audited too, so two wait for settlement: row 0 is waybill 4 (2976.00), row 1 waybill 3 (3020.00). */
    @Before
    public void openPending() throws Exception {
        // Auditing waybill 3 at 30.2 units of 100 gives 30.2 × 100 = 3020.00, and it is this audit
        // that puts waybill 3 in the pending list beside waybill 4.
        call("transport/audit", "transport_id", "3", "ru_number", "30.2", "unit_freight", "100", "total_freight", "3020.00");
        screen = open(SettlementActivity.class, null);
        list = screen.findViewById(R.id.easyRecycleView);
        waitFor("waybills to settle", () -> rows(list).size() == 2);
        assertTrue(rowTexts(list).get(1).contains("YD202405120003"));
    }

    @Test
    public void settleTickedWaybill() throws Exception {
        tick(1);
        // Only waybill 3 is ticked, so the total is its 3020.00 alone.
        waitFor("the total", () -> text(screen, R.id.tv_price).equals("3020.00"));

        click(screen, R.id.tv_apply);
        clickInDialog("确认");
        waitFor("the settled waybill to leave the list", () -> rows(list).size() == 1);
        assertTrue(rowTexts(list).get(0).contains("YD202405130004"));
        assertEquals("0", text(screen, R.id.tv_price));
        // After submitting, finance/index type 1 answers only waybill 4, matching the list left on
        // screen, while type 2 with freight_pay_status 2 now holds waybill 3 next to seed waybill
        // 5.
        assertEquals(Collections.singletonList("YD202405130004"), numbers(call("finance/index", "type", "1")));
        assertEquals(Arrays.asList("YD202405140005", "YD202405120003"),
                numbers(call("finance/index", "type", "2", "freight_pay_status", "2")));
    }

    @Test
    public void totalFollowsTickedRows() {
        click(screen, R.id.ll_all);
        // Select-all ticks both rows: 2976.00 + 3020.00 = 5996.00.
        waitFor("the total of all", () -> text(screen, R.id.tv_price).equals("5996.00"));
        assertTrue(((CheckBox) screen.findViewById(R.id.ck_all)).isChecked());

        // Unticking waybill 4 leaves 5996.00 − 2976.00 = 3020.00 and clears the select-all box.
        tick(0);
        waitFor("the total of the rest", () -> text(screen, R.id.tv_price).equals("3020.00"));
        assertFalse(((CheckBox) screen.findViewById(R.id.ck_all)).isChecked());

        tick(1);
        // With nothing ticked, the total reads 0 without decimals, and submitting only raises the
        // toast asking for at least one waybill.
        assertEquals("0", text(screen, R.id.tv_price));
        click(screen, R.id.tv_apply);
        assertEquals("至少选择一单", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchIconFindsWaybill() {
        ((EditText) screen.findViewById(R.id.et_search_content)).setText("沪B");
        click(screen, R.id.rl_search_click);
        waitFor("the search result", () -> rows(list).size() == 1);
        assertTrue(rowTexts(list).get(0).contains("YD202405130004"));
    }

    @Test
    public void companyAndPartyFiltersNarrowTheListAndEndWithTheScreen() {
        choose(R.id.ll_sort1, "南方货运有限公司");
        waitFor("the company's waybills", () -> rows(list).isEmpty());
        choose(R.id.ll_sort1, "全部");
        waitFor("all waybills", () -> rows(list).size() == 2);
        choose(R.id.ll_sort2, "华东钢铁贸易公司");
        waitFor("the pickup party's waybills", () -> rows(list).isEmpty());

        // A second screen opened after the filters were set still shows both waybills, so a filter
        // choice stays with the screen that made it.
        SettlementActivity again = open(SettlementActivity.class, null);
        waitFor("no filter on the new screen", () -> rows(again.findViewById(R.id.easyRecycleView)).size() == 2);
    }

    /** Opens a filter tab's popup and taps its row showing this text. */
    private void choose(int tab, String rowText) {
        click(screen, tab);
        clickRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), rowText);
    }

    private void tick(int position) {
        // The tick target is the row's rl_select area, not the row itself.
        click(row(list, position).findViewById(R.id.rl_select));
    }
}
