/*
 * Covers the rules around the waybill form and its pickers: the form refuses to submit while a
 * required value is missing, choosing a company replaces the scheduler and scopes the group picker
 * to that company, a reused group row shows none of the members it showed before, and the party
 * picker opened with no extras searches by keyword and returns the chosen party as its result.
 * newForm waits for the form's own loading before any test touches it.
 */
package com.dorromex.mc.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorromex.mc.AppTest;
import com.dorromex.mc.R;
import com.dorromex.mc.model.home.ClientInfoModel;
import com.dorromex.mc.view.work.AddOrderActivity;
import com.dorromex.mc.view.work.ChooseClientActivity;
import com.dorromex.mc.view.work.ChooseInfoActivity;
import com.dorromex.mc.view.work.ChooseTypeActivity;
import com.dorromex.mc.view.work.GroupMemberActivity;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The rules the waybill form and its pickers rest on. */
public class WaybillRulesTest extends AppTest {

    /**
     * The fourth field becomes visible and the scheduler gets filled only after the form's startup
     * requests are answered; both must be done before a test clicks anything.
     */
    private AddOrderActivity newForm() {
        AddOrderActivity form = open(AddOrderActivity.class, intent(AddOrderActivity.class));
        waitFor("the form's fields", () -> form.findViewById(R.id.ll_field_four).getVisibility() == View.VISIBLE
                && !text(form, R.id.tv_scheduler).isEmpty());
        return form;
    }

    @Test
    public void missingRequiredValuesAreRefusedWithoutARequest() throws Exception {
        AddOrderActivity form = newForm();
        click(form, R.id.tv_edit);
        // With nothing chosen, the company is the first check to fail, so its message is the one
        // shown.
        assertEquals("请选择公司", ShadowToast.getTextOfLatestToast());

        click(form, R.id.ll_main_account_click);
        pick(form, ChooseClientActivity.class, "东方物流有限公司");
        click(form, R.id.ll_goods_name_click);
        pick(form, ChooseTypeActivity.class, "煤炭");
        click(form, R.id.ll_field_four);
        pick(form, ChooseInfoActivity.class, "北方煤业有限公司");
        click(form, R.id.ll_field_six);
        pick(form, ChooseInfoActivity.class, "华东钢铁贸易公司");
        click(form, R.id.tv_edit);
        // With the company, goods and both parties set, the check stops at the missing plate; the
        // form stays open.
        assertEquals("请选择车牌号", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // No id 7 on the server means the refused submit sent no create request.
        assertFalse(call("transport/index").toString().contains("\"transport_id\":\"7\""));
    }

    @Test
    public void choosingACompanyTakesItsDefaultSchedulerAndScopesThePicker() {
        AddOrderActivity form = newForm();
        assertEquals("调度一组  王调度", text(form, R.id.tv_scheduler));
        click(form, R.id.ll_main_account_click);
        pick(form, ChooseClientActivity.class, "南方货运有限公司");
        // The new company's default scheduler replaces the one set for the first company.
        waitFor("the company's scheduler", () -> text(form, R.id.tv_scheduler).equals("华南调度组  孙调度"));

        click(form, R.id.ll_scheduler_click);
        Intent started = nextStarted(form);
        // The group picker gets the chosen company's id, "2" for 南方货运有限公司, as companyID.
        assertEquals("2", started.getStringExtra("companyID"));
        GroupMemberActivity groups = open(GroupMemberActivity.class, started);
        View list = groups.findViewById(R.id.easyRecycleView);
        // Only that company's single group, 华南调度组, is listed.
        waitFor("the company's groups", () -> rows(list).size() == 1);
        assertEquals("华南调度组", rowTexts(list).get(0).get(0));
    }

    @Test
    public void aGroupRowBoundToAnotherGroupDropsTheMembersItShowed() {
        GroupMemberActivity groups = open(GroupMemberActivity.class, intent(GroupMemberActivity.class));
        View list = groups.findViewById(R.id.easyRecycleView);
        waitFor("the groups", () -> rows(list).size() == 3);
        // Opens the first group so its members show under its header.
        click(row(list, 0).findViewById(R.id.ll_group_top));
        waitFor("the group's members", () -> texts(row(list, 0)).contains("王调度  13700000001"));
        // the list changes under the open group: its row is bound to the next group
        ((RecyclerArrayAdapter<?>) recycler(list).getAdapter()).remove(0);
        // The rebound row holds only the group name; none of the previous group's member lines are
        // left in it.
        assertEquals(Arrays.asList("调度二组"), texts(row(list, 0)));
    }

    @Test
    public void partyPickerWithoutATypeSearchesByKeyword() {
        // the route screens open it with no extras
        ChooseInfoActivity picker = open(ChooseInfoActivity.class, intent(ChooseInfoActivity.class));
        View parties = picker.findViewById(R.id.easyRecycleView);
        assertEquals("选择客户", text(picker, R.id.tv_title));
        // Three of the seeded parties are listed.
        waitFor("the parties", () -> rows(parties).size() == 3);   // not the frozen one

        // The keyword 华东 narrows the list to one party.
        type(picker, R.id.et_search_content, "华东");
        click(picker, R.id.rl_search_click);
        waitFor("the keyword's party", () -> rows(parties).size() == 1);
        clickRow(parties, "华东钢铁贸易公司");
        // Picking a row ends the picker with RESULT_OK and the chosen ClientInfoModel under the
        // "model" extra.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ClientInfoModel model = (ClientInfoModel) shadowOf(picker).getResultIntent().getSerializableExtra("model");
        // The returned model is the full party record, with id "2" and province 上海市, not just the
        // name shown in the row.
        assertEquals("2", model.getId());
        assertEquals("上海市", model.getProvince());
    }
}
