/*
 * Checks the entered phone and password and sends them to the login request. On success it saves
 * the returned session fields to Hawk, then opens MainActivity and closes itself, so Back from the
 * home screen does not return here.
 */
package com.dorromex.mc.view.mine;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.model.user.LoginModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.view.home.MainActivity;
import com.orhanobut.hawk.Hawk;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 登录: phone and password -> user/login. The answered session is stored in Hawk under the keys
 * MyApplication's getters read, then the home screen opens.
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.tv_login)
    public void onViewClicked() {
        // Only the phone is trimmed. For example, "  138 " is sent as "138", while a password of
        // spaces is non-empty and passes the check below.
        String phone = etPhone.getText().toString().trim();
        String password = etPassword.getText().toString();
        // The phone is checked first, so with both fields empty only the phone toast appears and
        // no request is sent.
        if (isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        login(phone, password);
    }

    private void login(String phone, String password) {
        Map<String, String> map = MapUtils.createMap();
        map.put("phone", phone);
        map.put("password", password);
        Observable<HttpResult<List<LoginModel>>> observable = Api.getDefault().login(map);
        // The subscriber uses this activity as its context. The request goes with the "login" key,
        // the DESTROY event and this activity's lifecycleSubject.
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<LoginModel>>(this) {
            @Override
            protected void _onNext(List<LoginModel> loginModels) {
                // Only the first entry of the answer is used. An empty list makes get(0) throw.
                LoginModel model = loginModels.get(0);
                // All seven values are written before MainActivity opens. Hawk.put overwrites the
                // same keys on a later login.
                Hawk.put("token", model.getToken());
                Hawk.put("phone", model.getPhone());
                Hawk.put("company_id", model.getCompany_id());
                Hawk.put("company_name", model.getCompany_name());
                Hawk.put("goods_insure_force_status", model.getGoods_insure_force_status());
                Hawk.put("driver_insure_force_status", model.getDriver_insure_force_status());
                Hawk.put("driver_insure_use_status", model.getDriver_insure_use_status());
                openActivity(MainActivity.class);
                // finish removes the login screen from the back stack.
                finish();
            }
        }, "login", ActivityLifeCycleEvent.DESTROY, this.lifecycleSubject, false, false, true);
    }
}
