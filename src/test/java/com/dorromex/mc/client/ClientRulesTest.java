/*
 * Checks the client list's filters and paging, and the add form's refusals, against the four seed
 * clients. Each list check reads the client names from the row models through names(), in the
 * list's newest-first order, and waits until the server's answer shows on screen. Paging first
 * adds clients through customer/edit, and the form check counts the server's clients through
 * clientCount to see that the refused form stored nothing.
 */
package com.dorromex.mc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;

import com.dorromex.mc.R;
import com.dorromex.mc.model.home.ClientListModel;
import com.dorromex.mc.view.work.AddClientActivity;
import com.dorromex.mc.view.work.ClientListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules the client jobs rest on: the list's filters as the screen sends them and the server
 * applies them, paging and refresh, and the add form's checks.
 */
public class ClientRulesTest extends ClientTestBase {

    @Test
    public void companyPopupAndTypeTabsFilterTheList() {
        ClientListActivity list = open(ClientListActivity.class, null);
        waitFor("the clients", () -> names(list).size() == 4);

        click(list, R.id.ll_sort1);
        // The popup view found on this first opening is reused below when the tab is tapped again.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        waitFor("the companies", () -> rows(popup).size() == 3);
        // Of the three popup rows, row 2 is 南方货运有限公司, which has one client; row 0 below clears the
        // company and restores the tab's 所属公司 label.
        click(row(popup, 2));
        waitFor("南方货运's clients", () -> names(list).size() == 1);
        assertEquals("[南山建材有限公司]", names(list).toString());
        assertEquals("南方货运有限公司", text(list, R.id.tv_sort1));
        // a screen opened again shows no company, and filters by none
        ClientListActivity again = open(ClientListActivity.class, null);
        waitFor("all clients on the new screen", () -> names(again).size() == 4);

        click(list, R.id.ll_sort1);
        click(row(popup, 0));
        waitFor("all companies", () -> names(list).size() == 4);
        assertEquals("所属公司", text(list, R.id.tv_sort1));

        click(list, R.id.ll_sort2);
        waitFor("上游 clients", () -> names(list).size() == 2);
        assertEquals("[青岛粮油有限公司, 北方煤业有限公司]", names(list).toString());
        click(list, R.id.ll_sort3);
        waitFor("下游 clients", () -> names(list).equals(List.of("南山建材有限公司", "华东钢铁贸易公司")));
        // Tapping the selected type tab again drops the type filter.
        click(list, R.id.ll_sort3);
        waitFor("the type filter dropped", () -> names(list).size() == 4);
    }

    @Test
    public void statusTagsAndDatesFilterTheListOnConfirm() {
        ClientListActivity list = open(ClientListActivity.class, null);
        waitFor("the clients", () -> names(list).size() == 4);

        click(list, R.id.ll_filter);
        ViewGroup tags = list.findViewById(R.id.car_tag);
        // Tag 1 is 正常; neither the tag nor the dates take effect before tv_confirm is tapped.
        tags.getChildAt(1).performClick();
        pickDate(list, R.id.tv_date_left, 2024, 5, 2);
        pickDate(list, R.id.tv_date_right, 2024, 5, 4);
        assertEquals("2024-05-02", text(list, R.id.tv_date_left));
        click(list, R.id.tv_confirm);
        // 正常 and created 05-02..05-04: 青岛粮油 (05-04) is frozen, 北方煤业 (05-01) is older
        waitFor("the filtered clients", () -> names(list).equals(List.of("南山建材有限公司", "华东钢铁贸易公司")));

        // Switching to tag 0 keeps the 05-02..05-04 dates, which 青岛粮油 (created 05-04) falls
        // inside.
        tags.getChildAt(0).performClick();
        click(list, R.id.tv_confirm);
        waitFor("the frozen client", () -> names(list).equals(List.of("青岛粮油有限公司")));

        // Reset clears the tags and dates, but the list reloads only once the reset is confirmed.
        click(list, R.id.tv_reset);
        click(list, R.id.tv_confirm);
        waitFor("no filter", () -> names(list).size() == 4);
    }

    @Test
    public void pagesLoadMoreAndRefreshStartsAgain() throws Exception {
        for (int i = 1; i <= 8; i++) {
            // Eight extra clients make twelve in all: a first page of ten and a second page of
            // two.
            call("customer/edit", "company_id", "1", "customer_name", "新客户" + i, "customer_type", "1");
        }
        ClientListActivity list = open(ClientListActivity.class, null);
        View view = list.findViewById(R.id.easyRecycleView);
        waitFor("the first page", () -> names(list).size() == 10);
        assertEquals("新客户8", names(list).get(0));

        // Asking for position 10, just past the first page, reaches the end of the list and starts
        // the next page's load.
        row(view, 10);
        later(1000);
        waitFor("the second page", () -> names(list).size() == 12);
        // Position 12, after the twelve clients, holds the no-more footer, whose text is read from
        // its own layout rather than written out here.
        assertTrue(texts(row(view, 12)).contains(textOf(R.layout.view_nomore, list)));

        call("customer/edit", "company_id", "1", "customer_name", "新客户9", "customer_type", "1");
        // Refresh loads page 1 again: there are thirteen clients now, ten are shown, and the
        // newest, 新客户9, comes first.
        pull((SwipeRefreshLayout) recycler(view).getParent());
        waitFor("page 1 again", () -> names(list).size() == 10 && names(list).get(0).equals("新客户9"));
    }

    @Test
    public void addFormRefusesMissingFields() throws Exception {
        AddClientActivity add = open(AddClientActivity.class, null);
        click(add, R.id.rl_location_click);
        // The location picker refuses to open before an area is chosen.
        assertEquals("请先选择所在区域", ShadowToast.getTextOfLatestToast());

        type(add, R.id.et_connect_name, "钱八");
        click(add, R.id.tv_submit);
        idle();
        assertEquals("请输入客户名称", ShadowToast.getTextOfLatestToast());
        // The count stays at the four seed clients, so the refused form sent nothing.
        assertEquals(4, clientCount());
    }

    private static List<String> names(ClientListActivity list) {
        List<String> names = new ArrayList<>();
        for (Object m : rows(list.findViewById(R.id.easyRecycleView))) {
            names.add(((ClientListModel) m).getCustomer_name());
        }
        return names;
    }

    private static String textOf(int layout, ClientListActivity list) {
        // Inflates the layout with no parent and takes its first text.
        return texts(list.getLayoutInflater().inflate(layout, null)).get(0);
    }
}
