/*
 * Walks the client jobs end to end over the stub server's four seed clients. The jobs are
 * searching the list, opening a client's detail, adding a client through the form's pickers,
 * editing one from its detail, and freezing and unfreezing one. The tests move between screens by
 * tapping and following the started activity, and each picker hands its choice back through
 * giveBack. Outcomes are checked on screen and then against the stored client read back from
 * customer/detail, which covers both what the form sends and what the server keeps.
 */
package com.dorromex.mc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.dorromex.mc.R;
import com.dorromex.mc.base.MyApplication;
import com.dorromex.mc.greendao.City;
import com.dorromex.mc.model.home.ClientListModel;
import com.dorromex.mc.view.service.GpsLocationActivity;
import com.dorromex.mc.view.service.GpsSearchActivity;
import com.dorromex.mc.view.work.AddClientActivity;
import com.dorromex.mc.view.work.ChooseClientActivity;
import com.dorromex.mc.view.work.ChooseTypeActivity;
import com.dorromex.mc.view.work.ClientDetailActivity;
import com.dorromex.mc.view.work.ClientListActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;


/**
 * One test a client job, through the screens as the app joins them.
 */
public class ClientJobsTest extends ClientTestBase {

    @Test
    public void findClientsByKeyword() {
        ClientListActivity list = open(ClientListActivity.class, null);
        waitFor("the clients", () -> rows(list.findViewById(R.id.easyRecycleView)).size() == 4);

        // The keyword 钢铁 matches only 华东钢铁贸易公司, whose row also shows its contact 王五.
        type(list, R.id.et_search_content, "钢铁");
        click(list, R.id.rl_search_click);
        waitFor("the search", () -> rows(list.findViewById(R.id.easyRecycleView)).size() == 1);
        List<String> shown = texts(row(list.findViewById(R.id.easyRecycleView), 0));
        assertTrue(shown.toString(), shown.contains("华东钢铁贸易公司"));
        assertTrue(shown.toString(), shown.contains("联系人：王五"));
    }

    @Test
    public void viewClient() {
        ClientListActivity list = open(ClientListActivity.class, null);
        waitFor("the clients", () -> rows(list.findViewById(R.id.easyRecycleView)).size() == 4);
        // The list runs newest first, so row 3 is the oldest seed client, 北方煤业有限公司.
        click(row(list.findViewById(R.id.easyRecycleView), 3));

        ClientDetailActivity detail = follow(list, ClientDetailActivity.class);
        waitFor("the detail", () -> text(detail, R.id.tv_client_company_name).length() > 0);
        assertEquals("北方煤业有限公司", text(detail, R.id.tv_client_company_name));
        assertEquals("东方物流有限公司", text(detail, R.id.tv_company_name));
        // The detail shows province, city and district run together with no separators.
        assertEquals("北京市北京市朝阳区", text(detail, R.id.tv_area));
        assertEquals("上游客户", text(detail, R.id.tv_client_type));
        assertEquals("13500000001", text(detail, R.id.tv_main_phone));
    }

    @Test
    public void addClientWithThePickers() throws Exception {
        List<City> cities = new ArrayList<>();
        // Copies the stub server's region rows into the local City table before the form opens,
        // for the area steps below to pick from; each City takes the region id, name, type and
        // parent id, in that order.
        for (JsonElement e : call("common/region_new")) {
            JsonObject r = e.getAsJsonObject();
            cities.add(new City(r.get("region_id").getAsString(), r.get("region_name").getAsString(),
                    r.get("region_type").getAsString(), r.get("pid").getAsString()));
        }
        MyApplication.getInstances().getDaoSession().getCityDao().insertInTx(cities);
        ClientListActivity list = open(ClientListActivity.class, null);
        waitFor("the clients", () -> rows(list.findViewById(R.id.easyRecycleView)).size() == 4);
        click(list, R.id.tv_right);
        AddClientActivity add = follow(list, AddClientActivity.class);
        assertEquals("新增客户", text(add, R.id.tv_title));

        click(add, R.id.ll_company_click);
        ChooseClientActivity company = follow(add, ChooseClientActivity.class);
        waitFor("the companies", () -> rows(company.findViewById(R.id.easyRecycleView)).size() == 2);
        // Row 1 of the two companies is 南方货运有限公司, which is stored below as company_id 2.
        click(row(company.findViewById(R.id.easyRecycleView), 1));
        giveBack(add, company);
        assertEquals("南方货运有限公司", text(add, R.id.tv_company));

        click(add, R.id.ll_area_click);
        // The area dialog is picked three times, for province, city and district, with 北京市 serving
        // as both province and city.
        for (String name : new String[]{"北京市", "北京市", "朝阳区"}) {
            pickInDialog(name);
        }
        // Unlike the detail screen, the form's area text ends each name with a space, including
        // the last one.
        assertEquals("北京市 北京市 朝阳区 ", text(add, R.id.tv_area));

        click(add, R.id.ll_goods_click);
        ChooseTypeActivity goods = follow(add, ChooseTypeActivity.class);
        waitFor("the goods", () -> rows(goods.findViewById(R.id.easyRecycleView)).size() == 4);
        // Goods row 1 is 钢材, and client type row 1 is 下游客户, which is stored as customer_type 2.
        click(row(goods.findViewById(R.id.easyRecycleView), 1));
        giveBack(add, goods);
        click(add, R.id.ll_client_type_click);
        ChooseTypeActivity type = follow(add, ChooseTypeActivity.class);
        waitFor("the client types", () -> rows(type.findViewById(R.id.easyRecycleView)).size() == 2);
        click(row(type.findViewById(R.id.easyRecycleView), 1));
        giveBack(add, type);
        assertEquals("钢材", text(add, R.id.tv_goods_name));
        assertEquals("下游客户", text(add, R.id.tv_client_type));

        type(add, R.id.et_client_name, "京北储运公司");
        type(add, R.id.et_connect_name, "钱八");
        type(add, R.id.et_connect_phone, "13600000009");
        type(add, R.id.et_detail_address, "国贸");
        type(add, R.id.et_main_name, "郑销售");
        type(add, R.id.et_main_phone, "13500000009");

        // Location picking goes from the map to a search screen; typing 国贸 gives five suggestions,
        // and picking row 2 returns that place's latitude and longitude as strings in the result
        // intent.
        click(add, R.id.rl_location_click);
        GpsLocationActivity map = follow(add, GpsLocationActivity.class);
        click(map, R.id.rl_location_search);
        GpsSearchActivity search = follow(map, GpsSearchActivity.class);
        type(search, R.id.et_search_content, "国贸");
        waitFor("the suggestions", () -> rows(search.findViewById(R.id.easyRecycleView)).size() == 5);
        click(row(search.findViewById(R.id.easyRecycleView), 2));
        String lat = shadowOf(search).getResultIntent().getStringExtra("latitude");
        String lon = shadowOf(search).getResultIntent().getStringExtra("longitude");
        giveBack(map, search);
        // The map lists places around the returned point; this waits until the first place's
        // latitude, turned into a string, equals the returned one, so places listed before the
        // search don't count.
        waitFor("the places around the found point", () -> !rows(map.findViewById(R.id.easyrecycleview)).isEmpty()
                && (((PoiInfo) rows(map.findViewById(R.id.easyrecycleview)).get(0)).location.latitude + "").equals(lat));
        click(row(map.findViewById(R.id.easyrecycleview), 0));
        giveBack(add, map);
        // Picking the nearby place overwrites the 国贸 typed into the address field earlier.
        assertEquals("当前位置", text(add, R.id.et_detail_address));

        click(add, R.id.tv_submit);
        // The list screen stays open under the form and reloads to five clients, with the new one
        // first.
        waitFor("the stored client", () -> rows(list.findViewById(R.id.easyRecycleView)).size() == 5);
        ClientListModel added = (ClientListModel) rows(list.findViewById(R.id.easyRecycleView)).get(0);
        assertEquals("京北储运公司", added.getCustomer_name());
        JsonObject stored = client(added.getCc_id());
        assertEquals("2", stored.get("company_id").getAsString());
        assertEquals("朝阳区", stored.get("district").getAsString());
        assertEquals("110105", stored.get("country_subdivision_code").getAsString());
        assertEquals("钢材", stored.get("goods").getAsString());
        assertEquals("2", stored.get("customer_type").getAsString());
        // The server stores the location as longitude, then latitude, joined by a comma.
        assertEquals(lon + "," + lat, stored.get("location").getAsString());
        // The form closes only after its success tip, so the test waits 2.5 seconds before
        // checking that it is finishing.
        later(2500);
        assertTrue("the form closes after the success tip", add.isFinishing());
    }

    @Test
    public void editClientFromItsDetail() throws Exception {
        int before = clientCount();
        ClientDetailActivity detail = open(ClientDetailActivity.class, intent(ClientDetailActivity.class).putExtra("cc_id", "2"));
        // cc_id 2 is 华东钢铁贸易公司 with contact 王五, so waiting on that name means the detail has
        // loaded.
        waitFor("the detail", () -> text(detail, R.id.tv_connect_name).equals("王五"));
        click(detail, R.id.tv_edit);

        AddClientActivity edit = follow(detail, AddClientActivity.class);
        waitFor("the filled form", () -> text(edit, R.id.et_client_name).equals("华东钢铁贸易公司"));
        assertEquals("编辑客户信息", text(edit, R.id.tv_title));
        type(edit, R.id.et_connect_name, "王小五");
        click(edit, R.id.tv_submit);
        // The detail screen behind the edit form shows the new contact once the edit is saved.
        waitFor("the detail refreshed", () -> text(detail, R.id.tv_connect_name).equals("王小五"));
        // An unchanged count means the form in edit mode updated the client rather than adding
        // one, and the location and area code keep the values asserted here.
        assertEquals("an edit creates no client", before, clientCount());
        assertEquals("121.52,31.23", client("2").get("location").getAsString());
        assertEquals("310115", client("2").get("country_subdivision_code").getAsString());
    }

    @Test
    public void freezeAndUnfreezeClient() throws Exception {
        ClientListActivity list = open(ClientListActivity.class, null);
        waitFor("the clients", () -> rows(list.findViewById(R.id.easyRecycleView)).size() == 4);
        // newest first: 北方煤业 (cc_id 1, 正常) is the last row
        assertEquals("冻结", statusButton(list, 3).getText().toString());

        // The first tap only asks for confirmation, and 取消 must leave the stored status at 1.
        click(statusButton(list, 3));
        assertTrue(find(dialog(), "是否冻结该客户信息？") != null);
        clickInDialog("取消");
        assertEquals("1", client("1").get("status").getAsString());

        click(statusButton(list, 3));
        // Confirming sets the status to 0 and flips the button; the second confirm below sets it
        // back to 1.
        clickInDialog("确认");
        waitFor("the button to unfreeze", () -> statusButton(list, 3).getText().toString().equals("解冻"));
        assertEquals("0", client("1").get("status").getAsString());

        click(statusButton(list, 3));
        clickInDialog("确认");
        waitFor("the button to freeze", () -> statusButton(list, 3).getText().toString().equals("冻结"));
        assertEquals("1", client("1").get("status").getAsString());
    }

    private TextView statusButton(ClientListActivity list, int position) {
        // The freeze toggle is the row's fb_cold view, whose text follows the client's state.
        return row(list.findViewById(R.id.easyRecycleView), position).findViewById(R.id.fb_cold);
    }
}
