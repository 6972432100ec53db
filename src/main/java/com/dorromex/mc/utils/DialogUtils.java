/*
 * Shows the app's small modal dialogs through one shared object. showDialog shows a success notice
 * with a single "back" button. showTipDialog shows a non-cancelable cancel/confirm prompt and
 * passes the choice to the caller's callback. The object keeps no state between calls, so each
 * call builds and shows a fresh dialog on the Context it is given.
 */
package com.dorromex.mc.utils;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

public class DialogUtils {
    /**
     * volatile makes the double-checked locking in getInstance correct, because a thread can never
     * see a non-null reference before the constructor has finished.
     */
    private static volatile DialogUtils instance;

    public static DialogUtils getInstance() {
        if (instance == null) {
            synchronized (DialogUtils.class) {
                if (instance == null) {
                    instance = new DialogUtils();
                }
            }
        }
        return instance;
    }


    /**
     * Builds a success-type SweetAlertDialog titled with the message and shows it. Its confirm
     * button, labelled "返回" (back), only dismisses the dialog and runs no caller code.
     */
    public void showDialog(Context mContext, String message) {
        new SweetAlertDialog(mContext, SweetAlertDialog.SUCCESS_TYPE).setConfirmText("返回").setTiming(2000).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        }).setTitleText(message).show();
    }




    /**
     * Both callbacks are called without a null check, so the caller must pass non-null ones. Each
     * button dismisses the dialog first and then calls its callback, which lets that callback open
     * another dialog without stacking it on this one.
     */
    public void showTipDialog(Context context, String content, final CancelClick cancelClick, final ConfirmClick confirmClick) {
        final NormalDialog dialog = new NormalDialog(context);
        dialog.widthScale(0.8f);
        dialog.heightScale(0.3f);
        dialog.setCancelable(false);//点击空白不消失
        dialog.content(content).style(1).titleTextSize(18).btnText("取消", "确认");
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                cancelClick.cancel();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                confirmClick.confirm();
            }
        });

        if (!dialog.isShowing()) {
            dialog.show();
        }

    }

    public interface CancelClick {
        void cancel();
    }

    public interface ConfirmClick {
        void confirm();
    }


    public void showActionSheetDialog() {

    }


    /**
     * 底部弹窗接口
     */
    public interface ActionSheetPosition {
        void selectPosition(int position);
    }

}
