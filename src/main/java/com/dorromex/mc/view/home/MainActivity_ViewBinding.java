/*
 * Finds MainActivity's view pager and tab layout under the source view and stores them in the
 * activity's fields. unbind clears both fields; it may run once, and a second call throws. A
 * missing id or wrong view type makes the constructor throw.
 */
package com.dorromex.mc.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorromex.mc.R;
import com.dorromex.mc.weight.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.homeViewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'homeViewpager'", NoScrollViewPager.class);
        target.homeTabLayout = Utils.findRequiredViewAsType(source, R.id.home_tabLayout, "field 'homeTabLayout'", TabLayout.class);
    }

    /**
     * Clears target before the fields, so a repeated call fails the null check instead of running
     * again.
     */
    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeViewpager = null;
        target.homeTabLayout = null;
    }
}
