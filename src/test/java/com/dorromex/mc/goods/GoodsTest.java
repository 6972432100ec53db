package com.dorromex.mc.goods;

import android.app.Activity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.dorromex.mc.AppTest;
import com.dorromex.mc.R;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The goods tests' screen helpers: the filter drawer, a screen back in front, what a screen shows
 * with its lists laid out.
 */
public abstract class GoodsTest extends AppTest {

    /** Taps the filter button; the drawer's slide (no animation frame runs here) ends at once. */
    protected View openFilter(Activity screen) {
        click(screen, R.id.ll_filter);
        DrawerLayout drawer = screen.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.END, false);
        idle();
        return screen.findViewById(R.id.ll_right);
    }

    /** The screen comes to the front again (onResume), as after the screen above it closed. */
    protected void resume(Activity activity) {
        for (ActivityController<?> c : screens) {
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

    /** The list's data row at this position, or null. */
    protected Object item(View list, int position) {
        return rows(list).size() > position ? rows(list).get(position) : null;
    }
}
