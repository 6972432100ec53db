/*
 * Runs the audit screens against the stub server's seeded waybills. Checks the pending and audited
 * lists with their totals and the company filter's scope. Also walks through approving waybill 3
 * on ExamineOrderActivity: bank card and bank pickers, figures, date and time pickers, image and
 * video uploads. Each started screen is opened by hand from its recorded intent, and picker
 * results are handed back with giveBack. The outcome is read back from the server with call.
 */
package com.dorromex.mc.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorromex.mc.R;
import com.dorromex.mc.view.mine.MyBankcardActivity;
import com.dorromex.mc.view.work.CheckOrderListActivity;
import com.dorromex.mc.view.work.ChooseTypeActivity;
import com.dorromex.mc.view.work.ExamineOrderActivity;
import com.dorromex.mc.view.work.OrderDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Audit: the pending/audited lists and approving a waybill with edited figures, files and a payee card. */
public class AuditTest extends AuditTestBase {

    @Test
    public void findWaybillsToAudit() {
        // A null intent opens the screen with the plain intent(cls), which starts on the pending
        // waybills.
        CheckOrderListActivity screen = open(CheckOrderListActivity.class, null);
        View list = screen.findViewById(R.id.easyRecycleView);
        // Rows arrive from io threads, so waitFor turns the looper until the single seeded pending
        // waybill is listed.
        waitFor("pending waybills", () -> rows(list).size() == 1);
        assertTrue(rowTexts(list).get(0).contains("运单编号：YD202405120003"));
        // The header totals follow the list: one waybill, 30.2 weight and a freight shown with two
        // decimals.
        assertEquals("1", text(screen, R.id.tv_total_order_number));
        assertEquals("30.2", text(screen, R.id.tv_total_weight));
        assertEquals("3020.00", text(screen, R.id.tv_total_fright));

        // the 已审核 tab in the filter drawer
        click(screen, R.id.ll_filter);
        ((ViewGroup) screen.findViewById(R.id.car_tag)).getChildAt(0).performClick();
        // Confirming the drawer applies the tab chosen through car_tag's first child and reloads
        // the list.
        click(screen, R.id.tv_confirm);
        waitFor("audited waybills", () -> rows(list).size() == 3);
        // Three audited waybills whose freights add up to 9084.00.
        assertEquals("3", text(screen, R.id.tv_total_order_number));
        assertEquals("9084.00", text(screen, R.id.tv_total_fright));
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.tv_check).getVisibility());
        for (int i = 0; i < 3; i++) {
            // performClick returns false when no listener is set, so no audit screen can be
            // started from an audited row.
            assertFalse("no audit from row " + i, row(list, i).findViewById(R.id.rl_check).performClick());
        }

        // The row itself opens the detail screen, keyed by row 0's transport_id, 6.
        row(list, 0).performClick();
        Intent detail = nextStarted(screen);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("6", detail.getStringExtra("transport_id"));
    }

    @Test
    public void companyFilterEndsWithTheScreen() {
        // A company chosen on one list screen must not filter a newly opened one.
        CheckOrderListActivity screen = open(CheckOrderListActivity.class, null);
        waitFor("pending waybills", () -> rows(screen.findViewById(R.id.easyRecycleView)).size() == 1);
        click(screen, R.id.ll_sort1);
        // The companies show in a popup window; clickRow waits until that row is there.
        clickRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "南方货运有限公司");
        // The seed has no pending waybills for this company, so an empty list shows the filter
        // took effect.
        waitFor("the company's waybills", () -> rows(screen.findViewById(R.id.easyRecycleView)).isEmpty());

        // The first screen is still open; seeing the one pending waybill here proves the filter
        // did not carry over.
        CheckOrderListActivity again = open(CheckOrderListActivity.class, null);
        waitFor("no filter on the new screen", () -> rows(again.findViewById(R.id.easyRecycleView)).size() == 1);
    }

    @Test
    public void approveWaybill() throws Exception {
        // Grants the permissions and puts pound.png in the pictures folder for the gallery pick.
        photoInGallery("pound.png");
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "load.mp4");
        // A tiny file whose first bytes form an MP4 ftyp box header; the .mp4 name gives the
        // suffix checked at the end.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});

        CheckOrderListActivity list = open(CheckOrderListActivity.class, null);
        View pending = list.findViewById(R.id.easyRecycleView);
        waitFor("pending waybills", () -> rows(pending).size() == 1);
        // On a pending row rl_check starts the audit screen; follow asserts its class.
        row(pending, 0).findViewById(R.id.rl_check).performClick();
        ExamineOrderActivity exam = follow(list, ExamineOrderActivity.class);
        // The detail loads asynchronously, so this waits for the order number.
        waitFor("audit detail", () -> text(exam, R.id.tv_order_no).equals("YD202405120003"));
        assertEquals("30.2", text(exam, R.id.et_unload_weight));

        // without a payee card nothing is sent
        click(exam, R.id.tv_adopt);
        // Approval is refused until a payee card is chosen.
        assertEquals("请选择收款银行卡", ShadowToast.getTextOfLatestToast());

        click(exam, R.id.ll_bankcard_info_click);
        // The card picker is started for a result and carries the audited waybill's transport_id,
        // 3.
        ShadowActivity.IntentForResult cardPick = shadowOf(exam).getNextStartedActivityForResult();
        assertEquals("3", cardPick.intent.getStringExtra("transport_id"));
        Activity cards = open(MyBankcardActivity.class, cardPick.intent);
        waitFor("the driver's cards", () -> rows(cards.findViewById(R.id.easyRecycleView)).size() == 2);
        // Row 1 is the second card; its result fills the card label and the payee name.
        pick(exam, cards, 1);
        assertEquals("招商银行 尾号4321", text(exam, R.id.tv_bankcard_info));
        assertEquals("张师傅", text(exam, R.id.tv_name));

        click(exam, R.id.ll_bank_click);
        ShadowActivity.IntentForResult bankPick = shadowOf(exam).getNextStartedActivityForResult();
        // ChooseTypeActivity serves as the bank list when type is "bank".
        assertEquals("bank", bankPick.intent.getStringExtra("type"));
        Activity banks = open(ChooseTypeActivity.class, bankPick.intent);
        waitFor("banks", () -> rows(banks.findViewById(R.id.easyRecycleView)).size() == 5);
        // Position 3 of the five banks is 中国银行.
        pick(exam, banks, 3);
        assertEquals("中国银行", text(exam, R.id.tv_bank_name));

        // figures: the total follows unload quantity x unit freight, 0 while one is only a "."
        ((EditText) exam.findViewById(R.id.et_unload_weight)).setText(".");
        // A lone "." is not a number, so the total shows 0.
        assertEquals("0", text(exam, R.id.et_total_fright));
        ((EditText) exam.findViewById(R.id.et_unload_weight)).setText("30");
        ((EditText) exam.findViewById(R.id.et_fright)).setText("110");
        // 30 × 110 = 3300.0, written as a double with one decimal.
        assertEquals("3300.0", text(exam, R.id.et_total_fright));
        click(exam, R.id.ll_unload_time_click);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2024, 4, 13);
        // The date picker's month is 0-based, so 4 is May; confirming it shows the time picker.
        confirmPicker();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(8, 30);
        confirmPicker();
        // Date and time combine as 2024-05-13 08:30.
        assertEquals("2024-05-13 08:30", text(exam, R.id.tv_unload_time));

        // a new unload pound image from the gallery, a pickup video from the video picker
        awaitRequest("the image upload", () -> click(exam, R.id.iv_unload_image_close));
        // The video tile starts an ACTION_GET_CONTENT picker; it is never opened here.
        click(exam, R.id.rl_load_video_child);
        ShadowActivity.IntentForResult videoPick = shadowOf(exam).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, videoPick.intent.getAction());
        // The picker's answer is given straight back as a file Uri to load.mp4.
        awaitRequest("the video upload", () -> shadowOf(exam).receiveResult(videoPick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(video))));

        click(exam, R.id.tv_adopt);
        // Approving asks for confirmation first; 确认 sends the audit.
        clickInDialog("确认");
        // Once sent, the list screen reloads and the waybill leaves it.
        waitFor("the waybill to leave the pending list", () -> rows(pending).isEmpty());

        // The stub server's record of waybill 3 shows what the approval sent.
        JsonObject t = call("transport/detail", "transport_id", "3").get(0).getAsJsonObject();
        assertEquals("待申请", t.get("transport_status_text").getAsString());
        assertEquals("30", t.get("ru_number").getAsString());
        assertEquals("110", t.get("unit_freight").getAsString());
        assertEquals("3300.0", t.get("total_freight").getAsString());
        assertEquals("2024-05-13 08:30", t.get("dao_time").getAsString());
        // Card 2 is the one picked at row 1; the bank name is the one picked separately.
        assertEquals("2", t.get("bankcard_id").getAsString());
        assertEquals("中国银行", t.get("bank_name").getAsString());
        assertEquals("6225880100007654321", t.get("bank_card_no").getAsString());
        String pound = t.get("unload_pound_list").getAsString(), clip = t.get("pickup_video").getAsString();
        // Uploads are stored under /uploads/ with a numeric prefix before the original file name.
        assertTrue(pound, pound.matches(".*/uploads/\\d+_pound\\.png"));
        assertTrue(clip, clip.matches(".*/uploads/\\d+_.*\\.mp4"));
        // audited: now waiting for settlement, no longer pending audit
        assertTrue(numbers(call("finance/index", "type", "1")).contains("YD202405120003"));
        assertFalse(numbers(call("transport/audit_list", "audit_status", "2").get(0).getAsJsonObject()
                .getAsJsonArray("list")).contains("YD202405120003"));
    }

    /** Taps a row of a picker screen and hands its result back to the screen that asked. */
    private void pick(Activity caller, Activity picker, int position) {
        // row() lays the picker out first so its row view exists and can be tapped.
        click(row(picker.findViewById(R.id.easyRecycleView), position));
        // giveBack asserts the picker finished and delivers its result code and intent to the
        // caller.
        giveBack(caller, picker);
    }
}
