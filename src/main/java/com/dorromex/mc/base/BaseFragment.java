package com.dorromex.mc.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * Base of the app's fragments. onCreateView inflates setLayout(); initFragmentData() runs once per
 * created view, after onCreateView has returned (so after a subclass has bound its views there),
 * and lazyLoad() runs when the fragment is shown to the user with its view created.
 */
public abstract class BaseFragment extends Fragment {

    private boolean isViewCreated;

    protected abstract int setLayout();

    protected abstract void initFragmentData();

    protected abstract void lazyLoad();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(setLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        initFragmentData();
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isViewCreated) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        isViewCreated = false;
        super.onDestroyView();
    }

    /**
     * True for null or "".
     */
    protected boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    protected void openActivity(Context ctx, Class<?> cls) {
        ctx.startActivity(new Intent(ctx, cls));
    }

    /**
     * Styles the list's pull-to-refresh as the work tab does; the caller sets the refresh listener.
     */
    protected void initSwipToRefresh(EasyRecyclerView view, Context context) {
        BaseActivity.initSwipToRefresh(view, context);
    }
}
