package com.dorromex.mc.view.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.base.MyApplication;
import com.dorromex.mc.view.home.MainActivity;

/**
 * First-run guide: one page whose button continues as the splash screen does, to the home screen
 * when a session is stored, else to the login screen.
 */
public class GuideActivity extends BaseActivity {
    @BindView(R.id.tv_start)
    TextView tvStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.tv_start)
    public void onViewClicked() {
        if (!isEmpty(MyApplication.getInstances().getToken())) {
            openActivity(MainActivity.class);
        } else {
            openActivity(LoginActivity.class);
        }
        finish();
    }
}
