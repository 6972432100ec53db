// Stand-in for com.flyco.dialog.listener.OnOperItemClickL (FlycoDialog library, which no registry
// serves), written from the app's calls: an ActionSheetDialog item was chosen.
package com.flyco.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
