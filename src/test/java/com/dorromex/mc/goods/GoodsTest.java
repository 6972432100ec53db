package com.dorromex.mc.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.dorromex.mc.AppTest;
import com.dorromex.mc.R;

import chihane.jdselector.ISelectAble;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * The goods tests' screen helpers: screens opened here are closed after each test (their EventBus
 * subscriptions would otherwise outlive the test), taps go to the view showing a text, a picker's
 * result is handed back to the screen that asked for it.
 */
public abstract class GoodsTest extends AppTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        Collections.reverse(opened);
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed
            }
        }
    }

    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent == null ? intent(cls) : intent);
        opened.add(c);
        c.setup();
        idle();
        return c.get();
    }

    /** Opens the screen that the given one started last, with the intent it was given. */
    protected <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = nextStarted(from);
        assertNotNull("no screen started by " + from.getClass().getSimpleName(), next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    /** The picker has finished with a result: hands it to the screen that started it for a result. */
    protected void giveBack(Activity from, Activity picker) {
        assertTrue(picker.getClass().getSimpleName() + " did not finish", picker.isFinishing());
        shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** Taps the visible view showing exactly this text (or the clickable view holding it, e.g. a row). */
    protected void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("nothing shows \"" + text + "\" in " + texts(root), v);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    protected void tap(View v) {
        v.performClick();
        idle();
    }

    /** Taps a button of the dialog shown last (e.g. "确认" of a confirm tip). */
    protected void tapDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        tap(dialog.getWindow().getDecorView(), text);
    }

    /** Every text of the dialog shown last. */
    protected List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return shown(dialog.getWindow().getDecorView());
    }

    /** Confirms the date picker shown last (today's date). */
    protected void pickDate() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no date picker", dialog instanceof DatePickerDialog);
        ((DatePickerDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps the entry named so in the list of the dialog shown last (e.g. the area picker). */
    protected void pickInDialog(String name) {
        AbsListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AbsListView.class);
        assertNotNull("no list in the dialog", list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            String label = item instanceof ISelectAble ? ((ISelectAble) item).getName() : String.valueOf(item);
            if (name.equals(label)) {
                list.performItemClick(null, i, list.getItemIdAtPosition(i));
                idle();
                return;
            }
        }
        throw new AssertionError("no \"" + name + "\" in the dialog's list");
    }

    /** Taps the opener, opens the picker it started, lets use() work it, then hands its result back. */
    protected <T extends Activity> T pick(Activity from, View opener, Class<T> cls, Consumer<T> use) {
        tap(opener);
        T picker = follow(from, cls);
        use.accept(picker);
        giveBack(from, picker);
        return picker;
    }

    /** Waits for a row showing this text in the screen's list, then taps it. */
    protected void tapRow(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        waitForText(root, text);
        tap(root, text);
    }

    /** Taps the filter button; the drawer's slide (no animation frame runs here) ends at once. */
    protected View openFilter(Activity screen) {
        tap(screen.findViewById(R.id.ll_filter));
        DrawerLayout drawer = screen.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.END, false);
        idle();
        return screen.findViewById(R.id.ll_right);
    }

    /** The screen comes to the front again (onResume), as after the screen above it closed. */
    protected void resume(Activity activity) {
        for (ActivityController<?> c : opened) {
            if (c.get() == activity) {
                c.pause().resume();
                idle();
                return;
            }
        }
        throw new AssertionError("not opened here");
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the screen shows this text. */
    protected void waitForText(View root, String text) {
        waitFor("\"" + text + "\" shown", () -> {
            layOut(root);
            return find(root, text) != null;
        });
    }

    /** Every text the view shows, with every row of its lists laid out. */
    protected List<String> shown(View root) {
        layOut(root);
        return texts(root);
    }

    /** Lays the whole window out tall enough for every row of its lists (no frame runs between waits). */
    private static void layOut(View v) {
        View top = v.getRootView();
        top.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        top.layout(0, 0, 1080, 20000);
    }

    /** The view of the list's row at this adapter position, laid out so its buttons can be tapped. */
    protected View row(View list, int position) {
        layOut(list);
        RecyclerView.ViewHolder holder = recycler(list).findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Count of the list's data rows (without footers). */
    protected int rows(View list) {
        RecyclerView.Adapter<?> adapter = recycler(list).getAdapter();
        return ((com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter<?>) adapter).getCount();
    }

    private static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView rv = recycler(g.getChildAt(i));
                if (rv != null) {
                    return rv;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View v, Class<V> cls) {
        if (cls.isInstance(v)) {
            return (V) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                V found = find(g.getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
