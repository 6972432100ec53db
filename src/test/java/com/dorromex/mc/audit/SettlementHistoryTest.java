/*
 * Drives the settlement history screen against the stub server's two settled seed waybills,
 * reaching it through the settlement screen's right-hand title action. Each test waits on the
 * waybill numbers the list shows, which shown() cuts out of each row's joined texts. The filter
 * helper choose() taps tab popups by row position. The tests check that a row opens its waybill
 * detail, that pay, invoice, keyword and date filters combine and undo, and that a newly opened
 * screen starts without the filters of an earlier one.
 */
package com.dorromex.mc.audit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorromex.mc.R;
import com.dorromex.mc.view.work.OrderDetailActivity;
import com.dorromex.mc.view.work.SettlementActivity;
import com.dorromex.mc.view.work.SettlementHistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Settlement history: the settled waybills with pay state, invoice state, keyword and date filters. */
public class SettlementHistoryTest extends AuditTestBase {

    private SettlementHistoryActivity screen;
    private View list;

    /** Seed history: waybill 6 (paid, invoiced, made 2024-05-15) and waybill 5 (unpaid, not invoiced, 2024-05-14). */
    @Before
    public void openHistory() {
        // The history is reached by tapping tv_right on the settlement screen, so setup opens that
        // screen and follows the tap instead of opening the history directly.
        SettlementActivity s = open(SettlementActivity.class, null);
        click(s, R.id.tv_right);
        screen = follow(s, SettlementHistoryActivity.class);
        list = screen.findViewById(R.id.easyRecycleView);
        waitFor("the history", () -> shown().size() == 2);
    }

    @Test
    public void rowOpensWaybillDetail() {
        assertEquals("[YD202405150006, YD202405140005]", shown().toString());
        // Rows run newest first, so position 1 is waybill 5, and its detail must carry
        // transport_id 5.
        row(list, 1).performClick();
        Intent detail = nextStarted(screen);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5", detail.getStringExtra("transport_id"));
    }

    @Test
    public void filtersNarrowTheHistory() {
        choose(R.id.ll_sort2, 1);   // 已支付
        waitFor("paid", () -> shown().size() == 1);
        assertEquals("[YD202405150006]", shown().toString());
        // With the paid filter still set, not invoiced leaves nothing, because the one paid
        // waybill, 6, is invoiced; the two filters combine rather than replace each other.
        choose(R.id.ll_sort3, 2);   // 未开票
        waitFor("paid and not invoiced", () -> shown().isEmpty());
        choose(R.id.ll_sort2, 0);   // 全部
        waitFor("not invoiced", () -> shown().size() == 1);
        assertEquals("[YD202405140005]", shown().toString());
        choose(R.id.ll_sort3, 0);
        waitFor("all", () -> shown().size() == 2);

        ((EditText) screen.findViewById(R.id.et_search_content)).setText("0006");
        click(screen, R.id.rl_search_click);
        waitFor("the keyword", () -> shown().size() == 1);
        ((EditText) screen.findViewById(R.id.et_search_content)).setText("");
        waitFor("no keyword", () -> shown().size() == 2);

        click(screen, R.id.ll_filter);
        // Setting both ends of the range to 2024-05-14 keeps only waybill 5, made that day;
        // waybill 6, made on 05-15, falls outside.
        pickDate(screen, R.id.tv_date_left, 2024, 5, 14);
        pickDate(screen, R.id.tv_date_right, 2024, 5, 14);
        click(screen, R.id.tv_confirm);
        waitFor("made on 2024-05-14", () -> shown().size() == 1);
        assertEquals("[YD202405140005]", shown().toString());
    }

    @Test
    public void companyFilterNarrowsTheHistoryAndFiltersEndWithTheScreen() {
        choose(R.id.ll_sort1, 2);   // 南方货运有限公司
        waitFor("the company's history", () -> shown().isEmpty());
        choose(R.id.ll_sort1, 0);
        waitFor("all", () -> shown().size() == 2);
        choose(R.id.ll_sort2, 1);   // 已支付
        waitFor("paid", () -> shown().size() == 1);

        // Reassigning screen and list points shown() at the fresh screen, whose two rows show that
        // the paid filter set above did not carry over.
        screen = open(SettlementHistoryActivity.class, null);
        list = screen.findViewById(R.id.easyRecycleView);
        waitFor("no filter on the new screen", () -> shown().size() == 2);
    }

    /** Opens a filter tab's popup and taps one of its rows. */
    private void choose(int tab, int position) {
        click(screen, tab);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Waits until the popup holds the row at position before tapping it, so position 2 needs
        // at least three rows.
        waitFor("the popup's rows", () -> rows(popup.findViewById(R.id.recyclerView)).size() > position);
        click(row(popup.findViewById(R.id.recyclerView), position));
    }

    /** The waybill numbers of the rows shown. */
    private List<String> shown() {
        List<String> out = new ArrayList<>();
        // Each row's texts are joined with | and the regex keeps only the word after 运单编号：. For
        // example, a row reading ...|运单编号：YD202405140005|... gives YD202405140005, while a row
        // without that label stays whole.
        for (List<String> r : rowTexts(list)) out.add(String.join("|", r).replaceAll(".*运单编号：(\\w+).*", "$1"));
        return out;
    }
}
