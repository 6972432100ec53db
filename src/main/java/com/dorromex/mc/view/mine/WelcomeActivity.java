/*
 * Runs the splash screen. It fetches app config from the server and stores the values returned. On
 * first launch it shows a privacy dialog. It then asks for location and storage permission and,
 * after a two-second countdown, opens the guide, main or login screen. The saved "isfirst" flag
 * and the token read in initData decide both whether the dialog appears and where the app goes.
 * The steps run in a fixed chain: the config callback (success or error), the optional dialog, the
 * permission check or request, then the timer, each started only from the previous step's
 * callback.
 */
package com.dorromex.mc.view.mine;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.base.MyApplication;
import com.dorromex.mc.model.common.ConfigModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.utils.PermissionUtils;
import com.dorromex.mc.utils.SPUtils;
import com.dorromex.mc.view.home.MainActivity;
import com.orhanobut.hawk.Hawk;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class WelcomeActivity extends BaseActivity {

    /**
     * Created only when the countdown starts and null before that, which is why onDestroy checks
     * it.
     */
    private CountDownTimer timer;
    /**
     * isfirst is read once from storage. Accepting the dialog writes "1" to storage but leaves
     * this field at "0", so the same launch still routes to GuideActivity. mToken is also read
     * once here and never refreshed.
     */
    private String isfirst, mToken;
    private AlertDialog.Builder dialog;
    private AlertDialog alertDialog;
    private TextView cancel, sure;
    private LinearLayout llLimitCon;
    /**
     * Set only by a successful config response; it is the page the privacy link in the dialog
     * opens.
     */
    private String privacy_url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        setStatusBarWhite();
        initData();
    }

    @Override
    protected void initData() {
        mToken = MyApplication.getInstances().getToken();
        // The default "0" applies when nothing has been saved yet, so a fresh install takes the
        // first-launch path.
        isfirst = (String) SPUtils.get(this, "isfirst", "0");
        // Every later step runs from the config response, or from its failure with the values
        // stored before.
        requestGetConfig();
    }

    /**
     * 获取系统协议及app第三方信息
     */
    private void requestGetConfig() {
        Map<String, String> map = MapUtils.createMap();
        Observable<HttpResult<List<ConfigModel>>> observable = Api.getDefault().config(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<ConfigModel>>(this) {
            @Override
            protected void _onNext(List<ConfigModel> configModels) {
                // Only the first entry of the returned list is read.
                ConfigModel configModel = configModels.get(0);
                // server_mobile and privacy_url are stored even when empty. The Hawk keys below
                // are written only when non-empty, so an empty field keeps the value saved by an
                // earlier launch.
                SPUtils.put(WelcomeActivity.this, "server_mobile", configModel.getServer_mobile());
                privacy_url = configModel.getPrivacy_url();
                SPUtils.put(WelcomeActivity.this, "privacy_url", privacy_url);
                if (!TextUtils.isEmpty(configModel.getWlhy_app_id())) {
                    Hawk.put("wlhy_app_id", configModel.getWlhy_app_id());
                }
                if (!TextUtils.isEmpty(configModel.getWlhy_app_security())) {
                    Hawk.put("wlhy_app_security", configModel.getWlhy_app_security());
                }
                if (!TextUtils.isEmpty(configModel.getWlhy_enterprise_sender_code())) {
                    Hawk.put("wlhy_enterprise_sender_code", configModel.getWlhy_enterprise_sender_code());
                }
                if (!TextUtils.isEmpty(configModel.getWlhy_environment())) {
                    Hawk.put("wlhy_environment", configModel.getWlhy_environment());
                }
                if (!TextUtils.isEmpty(configModel.getAlct_key())) {
                    Hawk.put("alct_key", configModel.getAlct_key());
                }
                if (!TextUtils.isEmpty(configModel.getAlct_secret())) {
                    Hawk.put("alct_secret", configModel.getAlct_secret());
                }
                if (!TextUtils.isEmpty(configModel.getAlct_enterprise_code())) {
                    Hawk.put("alct_enterprise_code", configModel.getAlct_enterprise_code());
                }
                // On first launch the privacy dialog is shown; once it has been accepted, the
                // dialog is skipped and the permission step runs directly.
                if (isfirst.equals("0")) {
                    showWormTip();
                } else {
                    checkPermissions();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isfirst.equals("0")) {
                    showWormTip();
                } else {
                    checkPermissions();
                }
            }
        }, "config", ActivityLifeCycleEvent.DESTROY, this.lifecycleSubject, false, false, false);
    }

    /**
     * Builds the privacy dialog from a custom layout. Because it is not cancelable, Back and
     * outside taps do nothing and the user can leave only through its two buttons.
     */
    private void showWormTip() {
        dialog = AlertDialog.newBuilder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.worm_tip_dialog, null, false);
        cancel = view.findViewById(R.id.tv_dialog_cancel);
        sure = view.findViewById(R.id.tv_dialog_submit);
        llLimitCon = view.findViewById(R.id.llLimitCon);
        dialog.setView(view);
        dialog.setCancelable(false);
        alertDialog = dialog.create();
        // A fully transparent colour, so only the inflated layout's own
        // background is visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
        // Opens the privacy policy page in WebActivity without dismissing the dialog, so the user
        // comes back to it.
        llLimitCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WelcomeActivity.this, WebActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", privacy_url);
                startActivity(intent);
            }
        });
        // Declining closes the splash without saving anything, so the dialog appears again on the
        // next launch.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                finish();
            }
        });
        // Accepting saves "1" before the permission check; only the stored value changes, not the
        // isfirst field.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SPUtils.put(WelcomeActivity.this, "isfirst", "1");
                alertDialog.dismiss();
                checkPermissions();
            }
        });
    }

    /**
     * Called by AndPermission when a permission was denied before. "Agree" resumes the request;
     * "refuse" cancels it and closes the splash, so the app goes no further.
     */
    protected RationaleListener mRationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            AlertDialog.newBuilder(WelcomeActivity.this)
                    .setTitle("温馨提示")
                    .setMessage("请授予应用访问权限")
                    .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            rationale.resume();
                        }
                    })
                    .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            rationale.cancel();
                            finish();
                        }
                    })
                    .show();
        }
    };

    /**
     * Requests location and storage only when at least one is missing; if both are already held,
     * the countdown starts at once.
     */
    private void checkPermissions(){
        boolean lacksPermissions = PermissionUtils.getInstance().lacksPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (lacksPermissions) {
            AndPermission.with(this).requestCode(300).permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .rationale(mRationaleListener)
                    .callback(permissionListener)
                    .start();
        } else {
            startProject();
        }
    }

    /**
     * Both outcomes call startProject, so refusing the system permission prompt still reaches the
     * next screen. Only refusing in the rationale dialog stops the app.
     */
    protected PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
            startProject();
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            startProject();
        }
    };

    private void startProject(){
        openNextScreenAfterDelay();
    }

    private void openNextScreenAfterDelay() {
        // Runs for 2000 ms with a 1000 ms tick. onTick does nothing, so only onFinish has an
        // effect.
        timer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Routing example: a fresh install has isfirst "0" and goes to GuideActivity even
                // after accepting the dialog. A later launch with a saved token goes to
                // MainActivity, and one with an empty token goes to LoginActivity.
                if (isfirst.equals("0")) {
                    openActivity(GuideActivity.class);
                } else {
                    if (!isEmpty(mToken)) {
                        openActivity(MainActivity.class);
                    } else {
                        openActivity(LoginActivity.class);
                    }
                }
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // A splash left during the countdown opens nothing.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
