package com.dorromex.mc.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.dorromex.mc.R;
import com.dorromex.mc.view.goods.GoodsListActivity;
import com.dorromex.mc.view.goods.RouteListActivity;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Browsing goods: the batches, and a batch's routes. */
public class GoodsListTest extends GoodsTest {

    @Test
    public void goodsListOpensTheRoutesOfABatch() {
        GoodsListActivity goods = open(GoodsListActivity.class, null);
        View list = goods.findViewById(R.id.easyRecycleView);
        waitForText(list, "批次号：PC202405001");
        assertTrue(shown(list).toString(), shown(list).contains("线路：3条"));

        tap(row(list, 0).findViewById(R.id.fb_go_route));
        RouteListActivity routes = follow(goods, RouteListActivity.class);
        assertEquals("1", routes.getIntent().getStringExtra("goods_id"));
        View lines = routes.findViewById(R.id.easyRecycleView);
        waitFor("3 lines", () -> rows(lines) == 3);
        assertTrue(shown(lines).contains("北方煤业有限公司"));
    }

    @Test
    public void goodsListPagesOnToTheLastBatch() throws Exception {
        // ten more batches (as the batch form sends them): eleven in all, one past the first page
        for (int i = 1; i <= 10; i++) {
            post("goods/create_goods", "batch_number=PC2024060" + (10 + i) + "&plan_time=2024-06-01&plan_number=30"
                    + "&goods_category_id=1&vehicle_category_id=1&vehicle_length_id=1&line="
                    + URLEncoder.encode("[{\"order_type\":\"2\",\"goods_number\":\"30\",\"source_merge_id\":\"1\","
                    + "\"destination_merge_id\":\"2\",\"unload_point_number\":\"1\",\"expire\":0,\"distance\":\"10\","
                    + "\"insure_status\":\"0\"}]", "UTF-8"));
        }
        GoodsListActivity goods = open(GoodsListActivity.class, null);
        View list = goods.findViewById(R.id.easyRecycleView);
        waitFor("the first page", () -> rows(list) == 10);
        assertTrue(shown(list).contains("正在加载…"));
        waitFor("the second page", () -> rows(list) == 11);
        assertTrue(shown(list).contains("批次号：PC202405001"));
        assertEquals("2", server.lastCall("goods/index").get("page_index"));
    }

    @Test
    public void routeListFiltersByKeywordAndState() {
        RouteListActivity routes = open(RouteListActivity.class, intent(RouteListActivity.class).putExtra("goods_id", "1"));
        View lines = routes.findViewById(R.id.easyRecycleView);
        waitFor("3 lines", () -> rows(lines) == 3);
        ((EditText) routes.findViewById(R.id.et_search_content)).setText("北方");
        tap(routes.findViewById(R.id.rl_search_click));
        waitFor("the 2 lines from 北方煤业", () -> rows(lines) == 2);
        tap(openFilter(routes), "已中标");
        tap(routes.findViewById(R.id.tv_confirm));
        waitFor("no line awarded yet", () -> rows(lines) == 0);
        assertEquals("2", server.lastCall("goods/line").get("goods_line_status"));
    }

    /** A request as the app sends it, for data another app or an earlier session made. */
    private void post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write((form + "&token=" + Hawk.get("token")).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }
}
