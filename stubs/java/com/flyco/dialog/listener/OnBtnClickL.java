// Stand-in for com.flyco.dialog.listener.OnBtnClickL (FlycoDialog library, which no registry
// serves), written from the app's calls: a NormalDialog button was pressed.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
