package com.dorromex.mc.retrofit.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dorromex.mc.base.MyApplication;
import com.dorromex.mc.utils.NetworkUtils;
import com.dorromex.mc.utils.ToastUtils;

import rx.Subscriber;

/**
 * Subscriber of every request: shows a loading dialog while the request runs (when HttpUtil asks
 * for it), hands the unwrapped data to _onNext, and reports failures. Subclasses are anonymous
 * classes inside screens and call their screen's methods unqualified, so this class declares no
 * other protected or public method names than these, and keeps its fields private.
 */
public abstract class ProgressSubscriber<T> extends Subscriber<T> implements ProgressCancelListener {

    private final Context mContext;
    private ProgressDialog mDialog;

    public ProgressSubscriber(Context context) {
        this.mContext = context;
    }

    protected abstract void _onNext(T t);

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onCompleted() {
        dismissProgressDialog();
    }

    /**
     * Default failure handling: closes the dialog, then tells the user what went wrong. The network
     * is checked first, so when offline the network toast is shown even for an ApiException, whose
     * message is the server's msg.
     */
    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
        e.printStackTrace();
        if (!NetworkUtils.getInstance().isNetworkAvailable(MyApplication.getInstances())) {
            ToastUtils.getInstance().toastShow("请检查网络");
        } else if (e instanceof ApiException) {
            ToastUtils.getInstance().toastShow(e.getMessage());
        } else {
            ToastUtils.getInstance().toastShow("请求失败，请重试");
        }
    }

    /**
     * Cancelling the dialog (back key) drops the request.
     */
    @Override
    public void onCancelProgress() {
        unsubscribe();
    }

    public void showProgressDialog() {
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        if (mDialog == null) {
            mDialog = new ProgressDialog(mContext);
            mDialog.setMessage("加载中...");
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onCancelProgress();
                }
            });
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * Safe to call more than once, and after the screen has closed (the request ends when the
     * screen is destroyed).
     */
    public void dismissProgressDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            if (!(mContext instanceof Activity) || !((Activity) mContext).isDestroyed()) {
                mDialog.dismiss();
            }
        }
        mDialog = null;
    }
}
