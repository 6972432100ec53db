/*
 * Opens OrderDetailActivity straight from an intent and checks what it shows: the figures and
 * parties of waybill 3 and its contract page in WebActivity, the loading video of waybill 1 played
 * in PlayVideoActivity, and the image list of waybill 2 grouped by step with a video cell that
 * starts the player. Where the detail needs data the seed lacks, such as a receipt video, the test
 * first posts it to the server with call, so the detail's first answer already holds it.
 */
package com.dorromex.mc.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import com.dorromex.mc.AppTest;
import com.dorromex.mc.R;
import com.dorromex.mc.view.mine.WebActivity;
import com.dorromex.mc.view.work.OrderDetailActivity;
import com.dorromex.mc.view.work.OrdreDetailImageListActivity;
import com.dorromex.mc.view.work.PlayVideoActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** Viewing a waybill: OrderDetailActivity, its web pages, its videos and all its images. */
@Config(qualifiers = "h3000dp")
public class ViewWaybillTest extends AppTest {

    /**
     * The detail is built from an intent carrying only transport_id; an order number on screen is
     * the sign the detail answer has arrived.
     */
    private OrderDetailActivity detail(String id) {
        Intent intent = intent(OrderDetailActivity.class).putExtra("transport_id", id);
        OrderDetailActivity detail = open(OrderDetailActivity.class, intent);
        waitFor("the detail", () -> !text(detail, R.id.tv_order_no).isEmpty());
        return detail;
    }

    @Test
    public void showsTheFiguresAndPartiesAndOpensTheContract() {
        OrderDetailActivity detail = detail("3");
        List<String> shown = texts(detail.getWindow().getDecorView());
        // The expected 3020.00 equals 30.2 × 100, two other figures in the same list.
        for (String s : new String[]{"YD202405120003", "待审核", "东方物流有限公司", "钢材", "京A12345", "北方煤业有限公司",
                "北京市北京市朝阳区建国路88号", "30.5吨", "华东钢铁贸易公司", "30.2吨", "100", "3020.00", "未投保"}) {
            assertTrue(s + " not in " + shown, shown.contains(s));
        }
        // not insured: no insurance page to look at
        assertEquals(View.GONE, detail.findViewById(R.id.tv_insure_look).getVisibility());

        click(detail, R.id.tv_contract_look);
        Intent page = nextStarted(detail);
        assertEquals("查看合同", page.getStringExtra("title"));
        // The contract address is the test server's base URL followed by pages/contract.
        assertEquals(server.url() + "pages/contract", page.getStringExtra("url"));
        WebActivity web = open(WebActivity.class, page);
        assertEquals("查看合同", text(web, R.id.tv_title));
        // WebActivity loads into its WebView the url it was given, and the title extra shows in
        // its title bar.
        assertEquals(server.url() + "pages/contract", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void playsTheLoadingVideo() throws Exception {
        String video = server.url() + "uploads/load.mp4";
        // Posted before the detail opens, so the detail's answer for waybill 1 already carries
        // receipt_video.
        call("transport/submit", "transport_id", "1", "type", "1", "number", "30", "time", "2024-05-10 10:00",
                "receipt_img", server.url() + "static/3A8EE6.png", "receipt_video", video);
        OrderDetailActivity detail = detail("1");

        click(detail, R.id.rl_load_video_container);
        // follow opens the activity that the detail's last click started.
        PlayVideoActivity player = follow(detail, PlayVideoActivity.class);
        assertEquals("装货视频", text(player, R.id.tv_title));
        assertEquals(video, shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoURIString());
    }

    @Test
    public void listsAllImagesByStepAndPlaysAStepVideo() throws Exception {
        String video = server.url() + "uploads/car.mp4";
        // The video URL goes in as receipt_img for step 13 of waybill 2; the image list must show
        // it as a video cell, 装车视频.
        call("transport/upload_image", "transport_id", "2", "step_id", "13", "receipt_img", video);
        OrderDetailActivity detail = detail("2");

        click(detail, R.id.ll_order_pic);
        OrdreDetailImageListActivity list = follow(detail, OrdreDetailImageListActivity.class);
        View root = list.getWindow().getDecorView();
        View steps = list.findViewById(R.id.easyRecycleView);
        // Three groups: pickup, via and unloading.
        waitFor("the step groups", () -> rows(steps).size() == 3);
        List<List<String>> groups = rowTexts(steps);
        // The first text of each group is its step name, followed by the labels of its items.
        assertEquals("提货", groups.get(0).get(0));
        assertTrue(groups.get(0).toString(), groups.get(0).containsAll(Arrays.asList("提货信息", "车头照片", "装车视频")));
        assertEquals("途经", groups.get(1).get(0));
        assertEquals("卸货", groups.get(2).get(0));

        // find returns the label; its parent is the cell that holds the video container that is
        // clicked.
        View cell = (View) find(root, "装车视频").getParent();
        click(cell.findViewById(R.id.rl_load_video_container));
        Intent play = nextStarted(list);
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("装车视频", play.getStringExtra("title"));
        assertEquals(video, play.getStringExtra("url"));
    }
}
