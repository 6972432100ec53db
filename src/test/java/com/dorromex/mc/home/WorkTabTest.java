/*
 * Opens MainActivity and checks its work tab: which screen a tile starts, badges that hide at zero
 * after a RefreshHomeEvent, statistics that switch to the month and reload on a pull, and a city
 * table that a second start does not fetch again. Each test first changes data through call(...),
 * then fires the trigger (an event, a click or a pull), then waits for the screen to show the
 * change. Swapping those steps would leave the wait reading old figures.
 */
package com.dorromex.mc.home;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorromex.mc.R;
import com.dorromex.mc.base.MyApplication;
import com.dorromex.mc.greendao.gen.CityDao;
import com.dorromex.mc.model.event.RefreshHomeEvent;
import com.dorromex.mc.view.goods.ExamineCustomGoodsActivity;
import com.dorromex.mc.view.home.MainActivity;

import org.junit.Test;

import java.util.Arrays;

import de.greenrobot.event.EventBus;

/**
 * The home screen's start-up and its work tab: tiles, badges, statistics, refreshes.
 */
public class WorkTabTest extends HomeTestBase {

    @Test
    public void tilesFromTheNavOpenTheScreenOfTheirMark() {
        MainActivity main = open(MainActivity.class, null);
        View root = main.getWindow().getDecorView();
        waitFor("the tiles", () -> texts(root).containsAll(Arrays.asList("客户管理", "运单管理", "运单审核", "财务结算",
                "图片管理", "商品管理", "商品审核")));
        click(row(root, "商品审核"));   // mark 22, the seventh tile
        assertEquals(ExamineCustomGoodsActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void badgesShowTheirCountsAndHideAtZeroAfterARefreshHomeEvent() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        TextView settle = main.findViewById(R.id.tv_with_settlement_num);
        TextView invoice = main.findViewById(R.id.tv_with_invoice_num);
        // The invoice badge becoming visible marks the end of the first load, after which both
        // badges read 1.
        waitFor("the badges", () -> invoice.getVisibility() == View.VISIBLE);
        assertEquals("1", settle.getText().toString());
        assertEquals("1", invoice.getText().toString());

        call("finance/submit", "transport_id", "4");   // the one waybill waiting for its invoice settles
        // Posting the event is what makes the home screen reload; with no invoice left its badge
        // goes GONE, while the settlement badge keeps a count and stays visible.
        EventBus.getDefault().post(new RefreshHomeEvent());
        waitFor("the invoice badge to hide", () -> invoice.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, settle.getVisibility());
    }

    @Test
    public void statsSwitchToTheMonthAndPullToRefreshReloads() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        View root = main.getWindow().getDecorView();
        waitFor("the stats", () -> "0".equals(stat(root, "新增客户(家)")));

        call("customer/edit", "customer_name", "本月客户");
        // The click changes the period and reloads, so the customer just added lifts the figure
        // from 0 to 1.
        click(main.findViewById(R.id.fb_month));
        waitFor("this month's figures", () -> "1".equals(stat(root, "新增客户(家)")));
        assertEquals(Color.WHITE, ((TextView) main.findViewById(R.id.fb_month)).getCurrentTextColor());
        assertEquals(main.getResources().getColor(R.color.gray_aaa), ((TextView) main.findViewById(R.id.fb_today)).getCurrentTextColor());

        call("customer/edit", "customer_name", "又一个客户");
        // A pull reloads the period already chosen, so the second customer takes the month figure
        // from 1 to 2.
        pull(main.findViewById(R.id.swipeRefreshLayout));
        waitFor("the refreshed figures", () -> "2".equals(stat(root, "新增客户(家)")));

        // the user leaves within the second a pull waits: the delayed reload finds no views and does nothing
        new Handler(Looper.getMainLooper()).postDelayed(() -> screens.get(0).pause().stop().destroy(), 500);
        // Nothing is asserted after this pull: the test passes if the reload that fires once the
        // screen is destroyed raises no error.
        pull(main.findViewById(R.id.swipeRefreshLayout));
    }

    @Test
    public void theCityTableIsDownloadedOnce() {
        CityDao cities = MyApplication.getInstances().getDaoSession().getCityDao();
        open(MainActivity.class, null);
        waitFor("the cities", () -> cities.count() == 33);

        MainActivity again = open(MainActivity.class, null);
        waitFor("the second home's tiles", () -> texts(again.getWindow().getDecorView()).contains("客户管理"));
        // The pause and idle give any second download time to finish; a count still at 33 shows no
        // rows were added again.
        sleep(300);
        idle();
        assertEquals(33, cities.count());
    }

    /** The figure shown under a statistics title. */
    private static String stat(View root, String title) {
        View row = row(root, title);
        // Returning null when no row carries the title lets waitFor keep polling while the
        // statistics are still loading, instead of failing on a missing view.
        return row == null ? null : ((TextView) row.findViewById(R.id.tv_num)).getText().toString();
    }
}
