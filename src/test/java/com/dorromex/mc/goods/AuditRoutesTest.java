/*
 * Drives route audit over the seed lines by opening the audit screen and finding the list inside
 * its grab or bid fragment. The tests approve, void and search grab lines, take a line from
 * approval through waybill creation in its detail screen, and award one bid tender. Each step is
 * checked both on screen and in the last request the stub server received, read through
 * server.lastCall.
 */
package com.dorromex.mc.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.dorromex.mc.R;
import com.dorromex.mc.view.goods.CustomBidRouteFragment;
import com.dorromex.mc.view.goods.CustomGrabRouteFragment;
import com.dorromex.mc.view.goods.ExamineCustomGoodsActivity;
import com.dorromex.mc.view.goods.RouteDetailExaminedActivity;
import com.dorromex.mc.view.goods.RouteLineDetailActivity;
import com.dorromex.mc.view.work.OrderListActivity;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

/**
 * Route audit over the seed lines: grab lines 3 and 1 (newest first), bid line 2 with tenders 3, 2, 1;
 * all pending (待审核).
 */
public class AuditRoutesTest extends GoodsTest {

    private ExamineCustomGoodsActivity audit;

    /** The audit screen, and the list of its grab or bid tab once loaded. */
    private View openAudit(Class<? extends Fragment> tab, int lines) {
        audit = open(ExamineCustomGoodsActivity.class, null);
        View list = null;
        // Walks the screen's fragments and takes the list of the one with the wanted class; if
        // none matches, list stays null, and if several match, the last one wins.
        for (Fragment f : audit.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                list = f.getView().findViewById(R.id.easyRecycleView);
            }
        }
        // The wait's lambda needs an effectively final copy of list.
        View found = list;
        waitFor(lines + " lines", () -> rows(found).size() == lines);
        return list;
    }

    @Test
    public void approveGrab() {
        View grabs = openAudit(CustomGrabRouteFragment.class, 2);
        assertEquals(View.GONE, row(grabs, 0).findViewById(R.id.rl_create_order).getVisibility());
        click(row(grabs, 0).findViewById(R.id.fb_adopt));
        clickInDialog("确认");

        waitFor("the line awarded", () -> row(grabs, 0).findViewById(R.id.rl_create_order).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(grabs, 0).findViewById(R.id.rl_adopt).getVisibility());
        assertEquals("3", server.lastCall("goods/pick").get("goods_line_id"));
    }

    @Test
    public void voidedLineLeavesThePendingList() {
        View grabs = openAudit(CustomGrabRouteFragment.class, 2);
        // Keeping the row's item from before the void lets the wait below tell the reloaded list
        // from the old one.
        Object before = item(grabs, 0);
        click(row(grabs, 0).findViewById(R.id.fb_delete));
        clickInDialog("确认");
        // the void reloads the list; the filter below must not race that reload
        waitFor("the list reloaded after the void", () -> item(grabs, 0) != null && item(grabs, 0) != before);
        assertEquals("3", server.lastCall("goods/goods_line_cancel").get("goods_line_id"));

        View filter = openFilter(audit);
        click(filter, "待审核");
        click(audit, R.id.tv_confirm);
        waitFor("only line 1 pending", () -> rows(grabs).size() == 1);
        assertTrue(shown(grabs).contains("北方煤业有限公司"));
        filter = openFilter(audit);
        click(filter, "已作废");
        click(audit, R.id.tv_confirm);
        waitFor("line 3 void", () -> rows(grabs).size() == 1 && shown(grabs).contains("青岛粮油有限公司"));
    }

    @Test
    public void searchNarrowsTheGrabLines() {
        View grabs = openAudit(CustomGrabRouteFragment.class, 2);
        ((EditText) audit.findViewById(R.id.et_search_content)).setText("北方");
        click(audit, R.id.rl_search_click);
        waitFor("one line found", () -> rows(grabs).size() == 1);
        assertTrue(shown(grabs).contains("北方煤业有限公司"));
    }

    @Test
    public void createWaybillFromAnAwardedLineInItsDetail() {
        View grabs = openAudit(CustomGrabRouteFragment.class, 2);
        click(row(grabs, 1));
        RouteLineDetailActivity detail = follow(audit, RouteLineDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        waitForText(screen, "李师傅");
        click(screen, "通过");
        clickInDialog("确认");
        View create = detail.findViewById(R.id.tv_create_order);
        waitFor("the line awarded", () -> create.getVisibility() == View.VISIBLE);
        click(create);
        clickInDialog("确认");
        // Creation is confirmed first by the server call, then by the create button hiding once
        // the line is done.
        waitFor("the waybill created", () -> server.lastCall("goods/create_transport") != null);
        waitFor("the line done", () -> create.getVisibility() == View.GONE);
        assertEquals("1", server.lastCall("goods/create_transport").get("goods_line_id"));

        // The new waybill appears in the order list with the driver's plate and phone.
        OrderListActivity orders = open(OrderListActivity.class, null);
        View list = orders.findViewById(R.id.easyRecycleView);
        waitFor("the waybill listed", () -> rows(list).size() > 0);
        List<String> first = shown(row(list, 0));
        assertTrue(first.toString(), first.contains("车牌号：沪B67890"));
        assertTrue(first.toString(), first.contains("手机号：13911110002"));
    }

    @Test
    public void bidAwardMarksOnlyTheWinner() {
        View bids = openAudit(CustomBidRouteFragment.class, 1);
        // fb_check opens the tender review, and tender 0 is awarded there.
        click(row(bids, 0).findViewById(R.id.fb_check));
        RouteDetailExaminedActivity review = follow(audit, RouteDetailExaminedActivity.class);
        View tenders = review.findViewById(R.id.easyRecycleView);
        waitFor("3 tenders", () -> rows(tenders).size() == 3);
        click(row(tenders, 0).findViewById(R.id.tv_adopt));
        clickInDialog("确认");
        waitFor("the bid awarded", () -> server.lastCall("goods/pick") != null);

        // The same bid line's detail, opened as type bid, then shows one winning tender and two
        // losing ones, no award button, and the create-waybill button.
        click(row(bids, 0));
        RouteLineDetailActivity detail = follow(audit, RouteLineDetailActivity.class);
        assertEquals("bid", detail.getIntent().getStringExtra("type"));
        View list = detail.findViewById(R.id.easyRecycleView);
        waitFor("the tenders", () -> rows(list).size() == 3);
        List<String> states = shown(list);
        assertEquals(1, Collections.frequency(states, "已中标"));
        assertEquals(2, Collections.frequency(states, "未中标"));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_adopt).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_create_order).getVisibility());
    }
}
