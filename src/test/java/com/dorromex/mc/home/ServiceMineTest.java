/*
 * Opens the home screen on its service or mine tab and follows the screens those tabs start,
 * checking what they show and what they send to the test server: the credential query and its
 * refusals, the mine tab's session and about rows, the service phone and privacy links, and
 * feedback with images. The helpers are shared: home opens MainActivity and taps a tab, choose
 * waits for the picker lists cached in Hawk before opening a picker, and list lays out an
 * EasyRecyclerView's inner list at 1080×4000 so that getChildCount counts real row views.
 */
package com.dorromex.mc.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dorromex.mc.AppTest;
import com.dorromex.mc.R;
import com.dorromex.mc.model.common.CerCategoryModel;
import com.dorromex.mc.utils.SPUtils;
import com.dorromex.mc.view.home.MainActivity;
import com.dorromex.mc.view.home.MineFragment;
import com.dorromex.mc.view.mine.SuggestActivity;
import com.dorromex.mc.view.mine.WebActivity;
import com.dorromex.mc.view.mine.WelcomeActivity;
import com.dorromex.mc.view.service.CertifityDetailActivity;
import com.dorromex.mc.view.service.QueryCertificateActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * The service tab (credential query and its result) and the mine tab (session, service phone,
 * privacy page, about rows, feedback with images).
 */
public class ServiceMineTest extends AppTest {

    @Test
    public void queryCredentials() {
        // Tab 1 is the service tab.
        MainActivity main = home(1);
        click(main, R.id.rl_query_certificate);
        QueryCertificateActivity query = follow(main, QueryCertificateActivity.class);

        // Position 1 of the plate type picker is 蓝牌, and position 1 of the credential picker is
        // 行驶证, which also sets the description text.
        choose(query, R.id.rl_choose_cate, 1);
        assertEquals("蓝牌", text(query, R.id.tv_car_cate));
        choose(query, R.id.rl_cer_cate, 1);
        assertEquals("行驶证", text(query, R.id.tv_cer_cate));
        assertEquals("查询车辆行驶证是否有效", text(query, R.id.tv_des));
        // The plate is typed one key at a time, and the field shows the joined characters.
        typePlate(query, R.id.et_plate, "京", "B", "1", "2", "3", "4", "5");
        assertEquals("京B12345", text(query, R.id.et_plate));

        click(query, R.id.tv_get_cer_info);
        // The query goes to the server first, so the wait ends when the result screen is started.
        waitFor("the query", () -> shadowOf(query).peekNextStartedActivity() != null);
        Intent toResult = nextStarted(query);
        assertEquals(CertifityDetailActivity.class.getName(), toResult.getComponent().getClassName());
        // The credential at position 1 is sent as category id 2.
        assertEquals("2", server.lastCall("server/query").get("query_category_id"));
        // The result screen is opened with the very intent the query screen built.
        CertifityDetailActivity result = open(CertifityDetailActivity.class, toResult);
        // The result list has four rows once loaded; list lays it out so they exist as views.
        waitFor("the result rows", () -> list(result.findViewById(R.id.easyrecycleview)).getChildCount() == 4);
        List<String> shown = texts(result.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("京B12345") && shown.contains("行驶证") && shown.contains("证件有效"));
    }

    @Test
    public void queryRefusedWithoutPlate() {
        QueryCertificateActivity query = open(QueryCertificateActivity.class, null);
        // Only the credential is chosen, so the missing plate is what gets refused.
        choose(query, R.id.rl_cer_cate, 0);
        click(query, R.id.tv_get_cer_info);
        assertTrue(texts(dialog()).contains("请选择车牌"));
        assertNull(server.lastCall("server/query"));
    }

    @Test
    public void deductFailuresShowTheirMessage() {
        // a user without queries left, and a query type cached in the app that the server no longer has
        Hawk.put("token", server.signIn("13900000000", PASSWORD));
        // The cached list holds id 1 and id 9; picking each one exercises a different failure of
        // the deduct step.
        List<CerCategoryModel> cached = new Gson().fromJson("[{\"id\":\"1\",\"name\":\"驾驶证\",\"desc\":\"\"},"
                + "{\"id\":\"9\",\"name\":\"旧类型\",\"desc\":\"\"}]", new TypeToken<List<CerCategoryModel>>() {
        }.getType());
        // Put into Hawk before the screen opens, so its picker shows these two entries.
        Hawk.put("cer_cate", cached);
        QueryCertificateActivity query = open(QueryCertificateActivity.class, null);
        typePlate(query, R.id.et_plate, "京", "B", "1", "2", "3", "4", "5");

        // Position 0, id 1, fails because this user has no queries left.
        choose(query, R.id.rl_cer_cate, 0);
        click(query, R.id.tv_get_cer_info);
        waitFor("次数不够", () -> query.getString(R.string.query_number_noe_nough_tip).equals(ShadowToast.getTextOfLatestToast()));
        // Position 1, id 9, is a type the server no longer knows, so the deduct step fails.
        choose(query, R.id.rl_cer_cate, 1);
        click(query, R.id.tv_get_cer_info);
        waitFor("扣除次数失败", () -> query.getString(R.string.query_number_fail).equals(ShadowToast.getTextOfLatestToast()));
        // Neither failure starts the result screen.
        assertNull(nextStarted(query));
    }

    @Test
    public void mineTabShowsSessionServicePhoneAndAbout() {
        // the launcher stores the service phone and privacy link from common/config
        Activity welcome = open(WelcomeActivity.class, null);
        // The launcher stores server_mobile once the config arrives; the empty default means it
        // has not arrived yet.
        waitFor("common/config", () -> !"".equals(SPUtils.get(welcome, "server_mobile", "")));
        // The mine tab reads the company name from Hawk.
        Hawk.put("company_name", "东方物流有限公司");

        // Tab 2 is the mine tab.
        MainActivity main = home(2);
        View mine = fragment(main, MineFragment.class).getView();
        // The about list has three rows once loaded.
        waitFor("about rows", () -> list(mine.findViewById(R.id.easyRecycleView)).getChildCount() == 3);
        List<String> shown = texts(mine);
        assertTrue(shown.toString(), shown.containsAll(List.of(PHONE, "东方物流有限公司", "400-800-1234",
                "公司简介：专注大宗货物运输与结算服务", "联系地址：北京市朝阳区建国路1号")));

        // The service phone row dials the number stored from the config.
        click(main, R.id.rl_service_phone);
        assertEquals("tel:400-800-1234", nextStarted(main).getData().toString());
        // The privacy row opens WebActivity on the server's privacy page.
        click(main, R.id.rl_privacy);
        Intent web = nextStarted(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("隐私政策", web.getStringExtra("title"));
        assertEquals(server.url() + "pages/privacy", web.getStringExtra("url"));
    }

    @Test
    public void feedbackWithImage() throws Exception {
        // Puts an image where the gallery pick can find it.
        photoInGallery("shot.png");

        MainActivity main = home(2);
        click(main, R.id.rl_suggest);
        SuggestActivity suggest = follow(main, SuggestActivity.class);
        View images = suggest.findViewById(R.id.easyRecycleView);

        // two pictures from the gallery, then the first one removed by its close mark
        for (int n = 1; n <= 2; n++) {
            click(suggest, R.id.tv_add_image);
            // Option 1 of the add-image dialog is the gallery.
            pickInDialog(1);
            // Copied because the lambda below can only use an effectively final variable, and n
            // changes.
            int count = n;
            waitFor("upload " + n, () -> list(images).getChildCount() == count);
        }
        // The close mark on the first image removes it, leaving one.
        click(list(images).getChildAt(0).findViewById(R.id.suggest_item_close));
        assertEquals(1, list(images).getChildCount());

        ((EditText) suggest.findViewById(R.id.et_content)).setText("希望增加夜间客服");
        click(suggest, R.id.tv_submit);
        waitFor("user/feedback", () -> server.lastCall("user/feedback") != null);
        Map<String, String> sent = server.lastCall("user/feedback");
        assertEquals("希望增加夜间客服", sent.get("content"));
        // images holds the URL of the one remaining upload, under the server's uploads path.
        assertTrue(sent.get("images"), sent.get("images").matches("\\Q" + server.url() + "uploads/\\E2_[\\w.-]+"));
    }

    @Test
    public void feedbackRefusedWhenEmpty() {
        SuggestActivity suggest = open(SuggestActivity.class, null);
        ((EditText) suggest.findViewById(R.id.et_content)).setText("  ");
        click(suggest, R.id.tv_submit);
        // The refusal shows in a dialog, and no request is sent.
        assertTrue(texts(dialog()).contains("请输入反馈内容"));
        assertNull(server.lastCall("user/feedback"));
    }

    /** The home screen with the given tab picked by a tap on it. */
    private MainActivity home(int tab) {
        MainActivity main = open(MainActivity.class, null);
        TabLayout tabs = main.findViewById(R.id.home_tabLayout);
        // The tap goes to the tab view that holds the custom view, as a finger would.
        click((View) tabs.getTabAt(tab).getCustomView().getParent());
        return main;
    }

    private static Fragment fragment(MainActivity main, Class<? extends Fragment> cls) {
        // Returns the first attached fragment of this class; failing to find one fails the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f;
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Opens a picker row and taps the item at this position. */
    private void choose(Activity a, int row, int position) {
        // the screen asks the server for both lists when it opens; a picker shows what has arrived
        waitFor("the picker lists", () -> Hawk.contains("vehicle_plate") && Hawk.contains("cer_cate"));
        // The row opens a list dialog; pickInDialog taps the given position in it.
        click(a, row);
        pickInDialog(position);
    }

    /** The list inside an EasyRecyclerView, laid out so that its rows exist as views. */
    private static RecyclerView list(View easyRecyclerView) {
        // recycler takes the RecyclerView out of the EasyRecyclerView wrapper.
        RecyclerView r = recycler(easyRecyclerView);
        // Without a measure and layout, no rows are created as views and getChildCount stays 0.
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 4000);
        return r;
    }
}
