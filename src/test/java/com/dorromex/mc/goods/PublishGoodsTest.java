/*
 * Fills the two publishing forms through their pickers and checks the fields posted to the test
 * server: AddGoodsActivity for a simple goods source (goods/create_goods_source) and
 * AddCustomGoodsActivity with routes from AddRouteListActivity for a batch (goods/create_goods).
 * Route rows are read back through the static AddRouteListActivity.list as well as through the row
 * views. Each picker a form starts must be picked up with follow and, for the truck picker, its
 * choice handed back with giveBack before the form shows it. The private helpers build on one
 * another: chooseTruck uses pickTruck, and addRoute, pickEnd and twoNewRows each start from the
 * route screen's footer and its pick screens.
 */
package com.dorromex.mc.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.dorromex.mc.R;
import com.dorromex.mc.base.MyApplication;
import com.dorromex.mc.greendao.City;
import com.dorromex.mc.view.goods.AddCustomGoodsActivity;
import com.dorromex.mc.view.goods.AddRouteListActivity;
import com.dorromex.mc.view.goods.GoodsListActivity;
import com.dorromex.mc.view.service.GpsLocationActivity;
import com.dorromex.mc.view.work.AddGoodsActivity;
import com.dorromex.mc.view.work.ChooseInfoActivity;
import com.dorromex.mc.view.work.ChooseTypeActivity;
import com.dorromex.mc.view.work.ChooseTypeLengthActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

/** Publishing goods: a simple goods source, and a goods batch with its routes. */
public class PublishGoodsTest extends GoodsTest {

    @Test
    public void publishSimpleGoodsSource() {
        // the regions the main screen stores from common/region_new
        MyApplication.getInstances().getDaoSession().getCityDao().insertInTx(Arrays.asList(
                new City("110000", "北京市", "1", "100000"), new City("110100", "北京市", "2", "110000"),
                new City("110105", "朝阳区", "3", "110100"), new City("310000", "上海市", "1", "100000"),
                new City("310100", "上海市", "2", "310000"), new City("310115", "浦东新区", "3", "310100")));
        // The form needs no extras, so a null intent is enough.
        AddGoodsActivity form = open(AddGoodsActivity.class, null);
        click(form, R.id.ll_goods_name_click);
        pick(form, ChooseTypeActivity.class, "煤炭");
        click(form, R.id.ll_goods_unit_click);
        pick(form, ChooseTypeActivity.class, "吨");
        ((EditText) form.findViewById(R.id.et_number)).setText("30");
        click(form, R.id.ll_car_cate_click);
        // chooseTruck also hands the picker's result back, which tv_car_cate and car_type_id below
        // depend on.
        chooseTruck(form);
        ((EditText) form.findViewById(R.id.et_load_fright)).setText("120");
        click(form, R.id.ll_load_date_click);
        // The default date is accepted; plan_pickup_time is later compared with whatever the form
        // shows, so the test does not depend on the day it runs.
        confirmPicker();
        click(form, R.id.ll_load_area_click);
        // The area dialog steps through province, city and district, hence three picks per end.
        pickInDialog("北京市");
        pickInDialog("北京市");
        pickInDialog("朝阳区");
        click(form, R.id.rl_load_location_click);
        // The address picked on the GPS screen lands in et_load_detail, as the assertion below
        // checks.
        pick(form, GpsLocationActivity.class, "东侧约100米");
        click(form, R.id.ll_unload_area_click);
        pickInDialog("上海市");
        pickInDialog("上海市");
        pickInDialog("浦东新区");
        ((EditText) form.findViewById(R.id.et_unload_detail)).setText("3号仓库");
        assertEquals("东侧约100米", text(form, R.id.et_load_detail));
        // The form joins truck type and length with three spaces.
        assertEquals("高栏车   9.6米", text(form, R.id.tv_car_cate));

        click(form, R.id.tv_submit);
        // The submit posts asynchronously, so the test waits for the recorded call before reading
        // it.
        waitFor("the goods source stored", () -> server.lastCall("goods/create_goods_source") != null);
        Map<String, String> sent = server.lastCall("goods/create_goods_source");
        // The picked items go out as ids: 煤炭 as category 1, 吨 as unit 1, 高栏车 as type 3 and 9.6米 as
        // length 3.
        assertEquals("1", sent.get("category_id"));
        assertEquals("1", sent.get("goods_unit_type"));
        assertEquals("30", sent.get("number"));
        assertEquals("3", sent.get("car_type_id"));
        assertEquals("3", sent.get("car_length_id"));
        assertEquals("120", sent.get("freight"));
        // Compared with the form's own text rather than a fixed date, for the same reason as at
        // the date picker.
        assertEquals(text(form, R.id.tv_load_date), sent.get("plan_pickup_time"));
        assertEquals("朝阳区", sent.get("source_district"));
        assertEquals("上海市", sent.get("destination_city"));
        assertEquals("东侧约100米", sent.get("source_address"));
        // The location is sent as two decimal numbers joined by a comma, taken from the GPS
        // screen.
        assertTrue(sent.get("source_location"), sent.get("source_location").matches("[\\d.]+,[\\d.]+"));
        assertEquals("3号仓库", sent.get("destination_address"));
        // The success tip appears in a dialog, not a toast.
        waitFor("the success tip", () -> texts(dialog()).contains("操作成功"));
    }

    @Test
    public void truckPickerReturnsNoChoiceAfterAResetOrADeselect() {
        // Opened directly rather than from a form, since only its own checks are tested.
        ChooseTypeLengthActivity picker = open(ChooseTypeLengthActivity.class, null);
        View root = pickTruck(picker);
        // Reset clears both choices, so confirming at once is refused for lack of a type.
        click(picker, R.id.tv_reset);
        click(picker, R.id.tv_confirm);
        assertEquals("请选择车型", toast());
        click(root, "高栏车");
        click(root, "9.6米");
        click(root, "9.6米");   // a second tap deselects it
        click(picker, R.id.tv_confirm);
        assertEquals("请选择车长", toast());
        // The picker stays open after a refusal, so nothing is handed back to a form.
        assertFalse(picker.isFinishing());
    }

    @Test
    public void simpleGoodsSourceWithoutGoodsIsRefusedBeforeTheRequest() {
        // Only the number is filled in, so the first check, the goods name, is the one that fails.
        AddGoodsActivity form = open(AddGoodsActivity.class, null);
        ((EditText) form.findViewById(R.id.et_number)).setText("30");
        click(form, R.id.tv_submit);
        assertEquals("请选择货物名称", toast());
        // A null call means the refusal happened before any request was sent.
        assertNull(server.lastCall("goods/create_goods_source"));
    }

    @Test
    public void publishBatchWithRouteFromTheGoodsList() throws Exception {
        GoodsListActivity goods = open(GoodsListActivity.class, null);
        View list = goods.findViewById(R.id.easyRecycleView);
        // One seeded batch is listed first, so the new one makes two.
        waitFor("the seed batch", () -> rows(list).size() == 1);
        // tv_right in the title bar starts the batch form.
        click(goods, R.id.tv_right);
        AddCustomGoodsActivity form = follow(goods, AddCustomGoodsActivity.class);
        ((EditText) form.findViewById(R.id.et_no)).setText("PC202406009");
        click(form, R.id.ll_goods_name_click);
        pick(form, ChooseTypeActivity.class, "钢材");
        ((EditText) form.findViewById(R.id.et_weight)).setText("60");
        click(form, R.id.ll_vehicle_require_click);
        chooseTruck(form);
        click(form, R.id.ll_pub_date_click);
        confirmPicker();

        click(form, R.id.ll_add_route_click);
        AddRouteListActivity routes = follow(form, AddRouteListActivity.class);
        addRoute(routes, "华东钢铁贸易公司");
        click(routes, R.id.tv_submit);
        // The route screen closed after its submit; the form counts the routes only once it is
        // back in front.
        resume(form);
        // The count text reads exactly as the form builds it.
        assertEquals("共1计条线路", text(form, R.id.tv_total_line));

        click(form, R.id.tv_submit);
        waitFor("the new batch listed", () -> rows(list).size() == 2);
        assertTrue(shown(list).contains("批次号：PC202406009"));
        Map<String, String> sent = server.lastCall("goods/create_goods");
        assertEquals("2", sent.get("goods_category_id"));
        assertEquals("60", sent.get("plan_number"));
        // The routes are sent as a JSON array in a single field, so the first entry is parsed out
        // of it.
        JSONObject line = new JSONArray(sent.get("line")).getJSONObject(0);
        // 北方煤业 goes out as party id 1 and 华东钢铁 as id 2; the new route keeps order type 2.
        assertEquals("1", line.getString("source_merge_id"));
        assertEquals("2", line.getString("destination_merge_id"));
        assertEquals("2", line.getString("order_type"));
        // goods_number is the route row's weight, not the batch's plan_number of 60.
        assertEquals("30", line.getString("goods_number"));
        // the great-circle distance between the two parties' points
        assertTrue(line.getString("distance"), line.getString("distance").matches("10\\d\\d\\.\\d\\d"));
    }

    @Test
    public void routeRowWithoutUnloadPartyIsRefused() {
        AddCustomGoodsActivity form = open(AddCustomGoodsActivity.class, null);
        click(form, R.id.ll_add_route_click);
        AddRouteListActivity routes = follow(form, AddRouteListActivity.class);
        // A null unload party leaves the route without its unload end.
        addRoute(routes, null);
        click(routes, R.id.tv_submit);
        assertEquals("请补充卸货地信息", toast());
        // The form is brought back in front, and its empty count shows that no route was handed
        // over.
        resume(form);
        assertEquals("", text(form, R.id.tv_total_line));
        click(form, R.id.rl_back);
    }

    @Test
    public void aRouteRowShowsTheOrderTypeAndInsuranceOfItsRoute() {
        View rows = twoNewRows(open(AddCustomGoodsActivity.class, null)).findViewById(R.id.easyRecycleView);
        // Kept as a view instead of being looked up again; after the delete below, it is the stale
        // row the next tap hits.
        View second = row(rows, 1);
        // Row 0 is switched to bidding without insurance, the settings whose price rows must not
        // carry over to another route.
        biddingWithoutInsurance(rows);
        // Row 0 is removed, so the other route moves to position 0 of the static list.
        row(rows, 0).findViewById(R.id.tv_delete).performClick();
        // a tap on the other row before the list is laid out again does nothing
        second.findViewById(R.id.ll_bidding_click).performClick();
        // The remaining route keeps its order type 2, so the tap on the stale view changed
        // nothing.
        assertEquals("2", AddRouteListActivity.list.get(0).getOrder_type());
        assertPriceRowsShown(rows);   // the grab-order, insured route on the row the removed one used

        // The same settings again, now on the row that moved up, before it is removed and a fresh
        // row is added.
        biddingWithoutInsurance(rows);
        click(row(rows, 0).findViewById(R.id.tv_delete));
        click(rows, "+ 添加线路");
        assertPriceRowsShown(rows);   // a new route (grab order, insured) on that row
    }

    private void biddingWithoutInsurance(View rows) {
        // Both taps go to row 0, so whichever route sits there gets bidding and no insurance.
        click(row(rows, 0).findViewById(R.id.ll_bidding_click));
        click(row(rows, 0).findViewById(R.id.ll_no_insure_click));
    }

    /**
     * The freight and goods price rows must both be visible on row 0, as its route is grab order
     * and insured.
     */
    private static void assertPriceRowsShown(View rows) {
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.ll_fright_con).getVisibility());
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.ll_goods_price).getVisibility());
    }

    @Test
    public void routeRowsKeepTheirOwnEndsAndUnsubmittedChangesAreDropped() {
        AddCustomGoodsActivity form = open(AddCustomGoodsActivity.class, null);
        AddRouteListActivity routes = twoNewRows(form);
        View list = routes.findViewById(R.id.easyRecycleView);
        // The ends are picked in mixed order across the rows, and row 0's unload end last, so a
        // distance taken from the wrong row's load end would show.
        pickEnd(routes, 0, R.id.ll_load_area_click, "北方煤业有限公司");
        pickEnd(routes, 1, R.id.ll_load_area_click, "南山建材有限公司");
        pickEnd(routes, 1, R.id.ll_unload_area_click, "华东钢铁贸易公司");
        pickEnd(routes, 0, R.id.ll_unload_area_click, "华东钢铁贸易公司");
        // 北方煤业 to 华东钢铁, not from the other row's 南山建材
        String distance = AddRouteListActivity.list.get(0).getDistance();
        assertTrue(distance, distance.matches("10\\d\\d\\.\\d\\d"));
        // Weight and unload count are filled on both rows so that the submit is accepted.
        for (int i = 0; i < 2; i++) {
            ((EditText) row(list, i).findViewById(R.id.et_weight)).setText("30");
            ((EditText) row(list, i).findViewById(R.id.et_unload_node_num)).setText("1");
        }
        click(routes, R.id.tv_submit);
        resume(form);

        // The route screen is reopened and row 0's unload end changed, then left by the back
        // button instead of submitted.
        click(form, R.id.ll_add_route_click);
        routes = follow(form, AddRouteListActivity.class);
        pickEnd(routes, 0, R.id.ll_unload_area_click, "南山建材有限公司");
        click(routes, R.id.rl_back);
        click(form, R.id.ll_add_route_click);
        routes = follow(form, AddRouteListActivity.class);
        // After that back, the reopened row still shows the submitted 华东钢铁, so the unsubmitted
        // change was dropped.
        assertTrue(shown(row(routes.findViewById(R.id.easyRecycleView), 0)).contains("华东钢铁贸易公司"));
        click(form, R.id.rl_back);
    }

    /** The batch form's route screen with two new rows. */
    private AddRouteListActivity twoNewRows(AddCustomGoodsActivity form) {
        click(form, R.id.ll_add_route_click);
        AddRouteListActivity routes = follow(form, AddRouteListActivity.class);
        View rows = routes.findViewById(R.id.easyRecycleView);
        // The footer row holds the add text, so the tap is found by that text.
        click(rows, "+ 添加线路");
        layOut(rows);   // the footer moves below the new row
        // With the list laid out again, this tap finds the footer below the first new row.
        click(rows, "+ 添加线路");
        return routes;
    }

    private void pickEnd(AddRouteListActivity routes, int row, int end, String party) {
        // end is the row's load or unload area view; the party is then chosen on the
        // ChooseInfoActivity it starts.
        click(row(routes.findViewById(R.id.easyRecycleView), row).findViewById(end));
        pick(routes, ChooseInfoActivity.class, party);
    }

    /** One route row: from 北方煤业 to the given party (none if null), 30 tons, one unload point. */
    private void addRoute(AddRouteListActivity routes, String unloadParty) {
        View rows = routes.findViewById(R.id.easyRecycleView);
        click(rows, "+ 添加线路");
        // Row 0 is used, so this expects a route screen with no rows yet.
        click(row(rows, 0).findViewById(R.id.ll_load_area_click));
        pick(routes, ChooseInfoActivity.class, "北方煤业有限公司");
        if (unloadParty != null) {
            click(row(rows, 0).findViewById(R.id.ll_unload_area_click));
            pick(routes, ChooseInfoActivity.class, unloadParty);
        }
        ((EditText) row(rows, 0).findViewById(R.id.et_weight)).setText("30");
        ((EditText) row(rows, 0).findViewById(R.id.et_unload_node_num)).setText("1");
        // Lets the work queued by the last edits run before the caller submits.
        idle();
    }

    /** Picks 高栏车 9.6米 in the truck picker the form just started and hands the choice back. */
    private void chooseTruck(Activity form) {
        // follow takes the picker the form has just started.
        ChooseTypeLengthActivity picker = follow(form, ChooseTypeLengthActivity.class);
        pickTruck(picker);
        click(picker, R.id.tv_confirm);
        // Without this the form never receives the choice, and its truck field stays empty.
        giveBack(form, picker);
    }

    /** Taps 高栏车 and 9.6米 once the picker shows them; returns the picker's root view. */
    private View pickTruck(ChooseTypeLengthActivity picker) {
        // The picker's items are found by text in the whole window.
        View root = picker.getWindow().getDecorView();
        // Both items must be shown before the taps, or the taps would find nothing.
        waitForText(root, "高栏车");
        waitForText(root, "9.6米");
        click(root, "高栏车");
        click(root, "9.6米");
        return root;
    }
}
