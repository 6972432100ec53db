/*
 * Opens the route list of goods 1, waits for its three rows and then drives the edit form and the
 * detail screen, checking both what the list shows afterwards and what the test server recorded
 * for goods/edit_line and goods/goods_line_delete. Every test starts with openRoutes, which fills
 * the shared routes and lines fields that the rest of the test reads. Rows are picked by position,
 * so the newest-first order of the seed lines decides which line each test touches.
 */
package com.dorromex.mc.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.dorromex.mc.R;
import com.dorromex.mc.view.goods.EditRouteLineActivity;
import com.dorromex.mc.view.goods.RouteLineDetailActivity;
import com.dorromex.mc.view.goods.RouteListActivity;
import com.dorromex.mc.view.work.ChooseInfoActivity;

import org.junit.Test;

import java.util.Map;

/** The routes of seed goods 1 (lines 3, 2, 1, newest first): edit and delete. */
public class ManageRoutesTest extends GoodsTest {

    /**
     * Set by openRoutes; every test must call it before using this or lines.
     */
    private RouteListActivity routes;
    private View lines;

    private void openRoutes() {
        routes = open(RouteListActivity.class, intent(RouteListActivity.class).putExtra("goods_id", "1"));
        lines = routes.findViewById(R.id.easyRecycleView);
        // The rows arrive after a server load, and the tests index rows 0 to 2, so all three must
        // be present first.
        waitFor("3 lines", () -> rows(lines).size() == 3);
    }

    @Test
    public void editRouteFromTheList() {
        openRoutes();
        // Row 0 is the newest line, which is why the edit below is expected to send goods_line_id
        // 3.
        click(row(lines, 0).findViewById(R.id.fb_edit));
        EditRouteLineActivity edit = follow(routes, EditRouteLineActivity.class);
        EditText weight = edit.findViewById(R.id.et_weight);
        // The form loads the stored weight of 30 itself; typing before it arrives could be
        // replaced by that load.
        waitFor("the line's form", () -> weight.getText().toString().equals("30"));
        weight.setText("35");
        click(edit, R.id.tv_save);

        // The list shows the weight with the 吨 suffix, so 35吨 appearing proves the list reloaded
        // after the save.
        waitFor("the list reloaded", () -> shown(lines).contains("35吨"));
        // The unchanged ends and order type are sent again with their stored values alongside the
        // edited weight.
        Map<String, String> sent = server.lastCall("goods/edit_line");
        assertEquals("3", sent.get("goods_line_id"));
        assertEquals("4", sent.get("source_merge_id"));
        assertEquals("2", sent.get("order_type"));
    }

    @Test
    public void editOfOneEndRecalculatesTheDistanceAndKeepsTheValidity() {
        openRoutes();
        // Row 2 is the oldest line, whose unload party is 华东钢铁贸易公司, as the wait below checks.
        click(row(lines, 2).findViewById(R.id.fb_edit));
        EditRouteLineActivity edit = follow(routes, EditRouteLineActivity.class);
        waitFor("the line's form", () -> text(edit, R.id.tv_unload_area).equals("华东钢铁贸易公司"));
        click(edit, R.id.ll_unload_area_click);
        // Only the unload end changes; the load end stays 北方煤业, so the distance must be recomputed
        // from that pair.
        pick(edit, ChooseInfoActivity.class, "南山建材有限公司");
        click(edit, R.id.tv_save);

        waitFor("the edit sent", () -> server.lastCall("goods/edit_line") != null);
        Map<String, String> sent = server.lastCall("goods/edit_line");
        // 南山建材 goes out as destination id 3.
        assertEquals("3", sent.get("destination_merge_id"));
        // 北方煤业 to 南山建材, not the stored 1210 to 华东钢铁
        assertTrue(sent.get("distance"), sent.get("distance").matches("19\\d\\d\\.\\d\\d"));
        // no period picked: the stored one is not overwritten
        assertNull(sent.get("expire"));
    }

    @Test
    public void deleteRouteFromItsDetail() {
        openRoutes();
        click(row(lines, 1));
        RouteLineDetailActivity detail = follow(routes, RouteLineDetailActivity.class);
        // The list opens the detail in its normal mode, which is the one showing the edit and
        // delete actions.
        assertEquals("normal", detail.getIntent().getStringExtra("type"));
        View screen = detail.getWindow().getDecorView();
        waitForText(screen, "PC202405001");
        assertTrue(shown(screen).contains("编辑"));
        click(screen, "删除");
        // The delete only goes out after the confirmation dialog is accepted.
        clickInDialog("确认");

        // The list screen reloads on its own after the delete, so its row count falls from 3 to 2.
        waitFor("the line gone from the list", () -> rows(lines).size() == 2);
        assertEquals("2", server.lastCall("goods/goods_line_delete").get("goods_line_id"));
        // 2个卸货点 belonged only to the deleted line, so its absence shows the right row went.
        assertFalse(shown(lines).contains("2个卸货点"));
    }
}
