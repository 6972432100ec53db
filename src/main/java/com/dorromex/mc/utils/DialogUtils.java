package com.dorromex.mc.utils;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

public class DialogUtils {
    /**
     * volatile is needed for the double-checked locking below, so that another thread never sees a
     * half-built instance.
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


    public void showDialog(Context mContext, String message) {
        new SweetAlertDialog(mContext, SweetAlertDialog.SUCCESS_TYPE).setConfirmText("返回").setTiming(2000).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        }).setTitleText(message).show();
    }




    public void showTipDialog(Context context, String content, final CancelClick cancelCilick, final ConfirmClick confirmCilick) {
        final NormalDialog dialogDel = new NormalDialog(context);
        dialogDel.widthScale(0.8f);
        dialogDel.heightScale(0.3f);
        dialogDel.setCancelable(false);//点击空白不消失
        dialogDel.content(content).style(1).titleTextSize(18).btnText("取消", "确认");
        dialogDel.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialogDel.dismiss();
                // Both callbacks must be non-null; a null one throws only after the dialog is
                // already dismissed.
                cancelCilick.cancel();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialogDel.dismiss();
                confirmCilick.confirm();
            }
        });

        if (!dialogDel.isShowing()) {
            dialogDel.show();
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
        void setlectPosition(int postion);
    }

}
