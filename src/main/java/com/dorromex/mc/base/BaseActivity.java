package com.dorromex.mc.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dorromex.mc.R;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.utils.PxDp;
import com.jude.easyrecyclerview.EasyRecyclerView;

import rx.subjects.PublishSubject;

/**
 * Base of the app's screens. Every request is bound to lifecycleSubject and stops when the screen
 * emits DESTROY, so an answer arriving after the screen closes is not delivered. Subclasses call
 * initData() themselves in onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject = PublishSubject.create();

    /**
     * Loading dialog of the screen's own long tasks, apart from the requests' progress dialog.
     */
    private ProgressDialog commonDialog;

    protected abstract void initData();

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.DESTROY);
        super.onDestroy();
    }

    /**
     * Blue status bar with light icons.
     */
    protected void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.blue_1577fd));
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * White status bar with dark icons.
     */
    protected void setStatusBarWhite() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Height of the status bar in px, 0 when the system does not tell it.
     */
    protected int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * True for null or "".
     */
    protected boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Styles the list's pull-to-refresh as the work tab does; the caller sets the refresh listener.
     */
    protected static void initSwipToRefresh(EasyRecyclerView view, Context context) {
        SwipeRefreshLayout swipeRefreshLayout = view.getSwipeToRefresh();
        swipeRefreshLayout.setColorSchemeResources(R.color.color_green_light, R.color.color_blue_bright, R.color.color_red_light);
        swipeRefreshLayout.setDistanceToTriggerSync(PxDp.dip2px(context, 60));
        swipeRefreshLayout.setProgressViewOffset(false, 0, PxDp.dip2px(context, 40));
    }

    protected void showCommonDialog() {
        showCommonDialog("加载中...");
    }

    protected void showCommonDialog(String msg) {
        if (isFinishing()) {
            return;
        }
        if (commonDialog == null) {
            commonDialog = new ProgressDialog(this);
            commonDialog.setCancelable(false);
        }
        commonDialog.setMessage(msg);
        if (!commonDialog.isShowing()) {
            commonDialog.show();
        }
    }

    /**
     * Safe to call repeatedly, when nothing is showing, and from a non-UI thread (SDK callbacks).
     */
    protected void dismissCommonDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (commonDialog != null && commonDialog.isShowing() && !isDestroyed()) {
                    commonDialog.dismiss();
                }
            }
        });
    }
}
