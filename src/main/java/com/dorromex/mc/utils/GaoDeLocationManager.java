/*
 * Checks whether the app-wide Gaode location string is present before a screen goes ahead. When it
 * is absent, the check reports false and tells the user why: a GPS-settings dialog for error code
 * "12", a retry toast otherwise. The dialog is built once in the constructor and reused on later
 * failures.
 */
package com.dorromex.mc.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.dorromex.mc.base.MyApplication;

public class GaoDeLocationManager {

    /**
     * initDialog reads mContext, so the context must be stored before it is called.
     */
    public GaoDeLocationManager(Context context) {
        this.mContext = context;
        initDialog();
    }

    Context mContext;
    NormalDialog gpsDialog;

    private void initDialog() {
        gpsDialog = new NormalDialog(mContext);
        gpsDialog.widthScale(0.8f);
        gpsDialog.heightScale(0.3f);
        gpsDialog.btnNum(1);
        gpsDialog.setCanceledOnTouchOutside(false);//触摸范围之外不消失
        gpsDialog.content("请打开手机GPS位置信息").style(1).titleTextSize(18).btnNum(1).btnText("确认开启");
        gpsDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                gpsDialog.dismiss();
                //确认开启跳转到系统设置页
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Opens the system location settings screen so the user can turn on GPS and then
                // retry.
                mContext.startActivity(intent);
            }
        });
    }


    /**
     * Returns true only when MyApplication holds a non-empty location string. On an empty or null
     * string it shows the matching prompt and returns false, so callers should stop their action
     * on false.
     */
    public boolean getLocationNotEmpty() {
        if (TextUtils.isEmpty(MyApplication.getInstances().getGaodeCurrentLocation())) {
            if (MyApplication.getInstances().getGaodeErrorCode().equals("12")) {
                //错误码为12时提示打开GPS
                showGpsTip();
            } else {
                //其他情况提示稍后重试
                ToastUtils.getInstance().toastShow("暂未获取到位置信息，请稍后点击重试");
            }
            return false;
        }
        return true;
    }

    private void showGpsTip() {
        // Without this guard, repeated failed checks would call show on a dialog that is already
        // visible.
        if (!gpsDialog.isShowing()) {
            gpsDialog.show();
        }
    }
}
