/*
 * Browses goods against the stub server: the batch list, its paging onto a second page, and a
 * batch's route list with its keyword, state and date filters. The checks read the texts the lists
 * show, and the parameters of the last goods/index or goods/line request, through server.lastCall.
 */
package com.dorromex.mc.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.dorromex.mc.R;
import com.dorromex.mc.view.goods.GoodsListActivity;
import com.dorromex.mc.view.goods.RouteListActivity;

import org.junit.Test;

/** Browsing goods: the batches, and a batch's routes. */
public class GoodsListTest extends GoodsTest {

    @Test
    public void goodsListOpensTheRoutesOfABatch() {
        GoodsListActivity goods = open(GoodsListActivity.class, null);
        View list = goods.findViewById(R.id.easyRecycleView);
        waitForText(list, "批次号：PC202405001");
        // Seed batch PC202405001 carries three lines, which its routes screen then lists.
        assertTrue(shown(list).toString(), shown(list).contains("线路：3条"));

        click(row(list, 0).findViewById(R.id.fb_go_route));
        RouteListActivity routes = follow(goods, RouteListActivity.class);
        // The routes screen receives the batch as goods_id 1.
        assertEquals("1", routes.getIntent().getStringExtra("goods_id"));
        View lines = routes.findViewById(R.id.easyRecycleView);
        waitFor("3 lines", () -> rows(lines).size() == 3);
        assertTrue(shown(lines).contains("北方煤业有限公司"));
    }

    @Test
    public void goodsListPagesOnToTheLastBatch() throws Exception {
        // ten more batches (as the batch form sends them): eleven in all, one past the first page
        for (int i = 1; i <= 10; i++) {
            // The batch numbers run from PC202406011 to PC202406020, each batch with one line, so
            // none repeats the seed batch.
            call("goods/create_goods", "batch_number", "PC2024060" + (10 + i), "plan_time", "2024-06-01", "plan_number", "30",
                    "goods_category_id", "1", "vehicle_category_id", "1", "vehicle_length_id", "1",
                    "line", "[{\"order_type\":\"2\",\"goods_number\":\"30\",\"source_merge_id\":\"1\","
                    + "\"destination_merge_id\":\"2\",\"unload_point_number\":\"1\",\"expire\":0,\"distance\":\"10\","
                    + "\"insure_status\":\"0\"}]");
        }
        GoodsListActivity goods = open(GoodsListActivity.class, null);
        View list = goods.findViewById(R.id.easyRecycleView);
        waitFor("the first page", () -> rows(list).size() == 10);
        // The first page of ten shows the loading footer while the eleventh batch is fetched.
        assertTrue(shown(list).contains("正在加载…"));
        waitFor("the second page", () -> rows(list).size() == 11);
        // The seed batch is the one row on page 2, which is requested with page_index 2.
        assertTrue(shown(list).contains("批次号：PC202405001"));
        assertEquals("2", server.lastCall("goods/index").get("page_index"));
    }

    @Test
    public void routeListFiltersByKeywordAndState() {
        RouteListActivity routes = open(RouteListActivity.class, intent(RouteListActivity.class).putExtra("goods_id", "1"));
        View lines = routes.findViewById(R.id.easyRecycleView);
        waitFor("3 lines", () -> rows(lines).size() == 3);
        ((EditText) routes.findViewById(R.id.et_search_content)).setText("北方");
        click(routes, R.id.rl_search_click);
        // The keyword 北方 keeps the two of the three lines that come from 北方煤业.
        waitFor("the 2 lines from 北方煤业", () -> rows(lines).size() == 2);
        click(openFilter(routes), "已中标");
        click(routes, R.id.tv_confirm);
        waitFor("no line awarded yet", () -> rows(lines).size() == 0);
        // No line is awarded yet, so the 已中标 state, sent as goods_line_status 2, empties the list.
        assertEquals("2", server.lastCall("goods/line").get("goods_line_status"));
    }

    @Test
    public void routeListForgetsADatePickedOnAnEarlierVisit() {
        RouteListActivity routes = open(RouteListActivity.class, intent(RouteListActivity.class).putExtra("goods_id", "1"));
        View lines = routes.findViewById(R.id.easyRecycleView);
        waitFor("3 lines", () -> rows(lines).size() == 3);
        openFilter(routes);
        // A start date of 2030-01-01 leaves no line.
        pickDate(routes, R.id.tv_date_left, 2030, 1, 1);
        click(routes, R.id.tv_confirm);
        waitFor("no line from 2030 on", () -> rows(lines).size() == 0);
        click(routes, R.id.rl_back);

        RouteListActivity again = open(RouteListActivity.class, intent(RouteListActivity.class).putExtra("goods_id", "1"));
        View shownAgain = again.findViewById(R.id.easyRecycleView);
        // The new screen shows all three lines again, and its last goods/line request carries no
        // begin_time, so the earlier date was not kept.
        waitFor("3 lines under today's dates", () -> rows(shownAgain).size() == 3);
        assertNull(server.lastCall("goods/line").get("begin_time"));
    }
}
