/*
 * Shows a three-level region picker in a bottom dialog and reports the chosen province, city,
 * district and region id. init loads the region rows from the greenDAO City table into cityModels,
 * and each level's list is then filtered in memory by parent id. On selection, the names are
 * written to the singleton's fields, the text view and the InSetData callback, and the dialog is
 * dismissed. init must run before showDialogAddress, or the selector receives no data.
 */
package com.dorromex.mc.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import chihane.jdselector.BottomDialog;
import chihane.jdselector.DataProvider;
import chihane.jdselector.ISelectAble;
import chihane.jdselector.SelectedListener;
import chihane.jdselector.Selector;

import com.dorromex.mc.base.MyApplication;
import com.dorromex.mc.greendao.City;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddressManagerUtils {

    private static AddressManagerUtils instance;
    /**
     * These hold the last picked names. As singleton fields they persist between dialogs, and a
     * level that is null in a new pick keeps its earlier value.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    private int region_id;
    private List<City> cityModels = new ArrayList<>();
    /**
     * A reused buffer: each data request clears and refills it, and the same list object is sent
     * every time.
     */
    List<ISelectAble> regions = new ArrayList<>();

    private AddressManagerUtils() {
    }

    /**
     * synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized AddressManagerUtils getInstance() {
        if (instance == null)
            instance = new AddressManagerUtils();
        return instance;
    }


    public void init(){
         cityModels = MyApplication.getInstances().getDaoSession().getCityDao().loadAll();
    }


    public void showDialogAddress(Context context, TextView tvArea, InSetData inSetData) {
        BottomDialog bottomDialog = new BottomDialog(context);
        // Three levels, matching the reads at indexes 0 to 2 in the selection listener.
        Selector selector = new Selector(context, 3);
        selector.setDataProvider(new DataProvider() {
            @Override
            public void provideData(int level, int parentId, int index, DataReceiver receiver) {
                // the top level is looked up under the root id 100000
                int areaId = level == 0 ? 100000 : parentId;
                getDataAddress(level, areaId, index, receiver);
            }
        });

        selector.setSelectedListener(new SelectedListener() {
            @Override
            public void onAddressSelected(ArrayList<ISelectAble> pickedResult) {
                // Joins every picked name with a trailing space, for example "A B C ".
                String address = "";
                for (ISelectAble entity : pickedResult) {
                    address += entity.getName() + " ";
                }
                if (pickedResult.get(0) != null)
                    province = pickedResult.get(0).getName();
                if (pickedResult.get(1) != null)
                    city = pickedResult.get(1).getName();
                if (pickedResult.get(2) != null)
                    district = pickedResult.get(2).getName();
                // The region id comes from the last picked entry, the deepest level chosen.
                region_id = pickedResult.get(pickedResult.size() - 1).getId();
                tvArea.setText(address);
                inSetData.setData(province, city, district, region_id);
                bottomDialog.dismiss();

            }
        });
        bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        bottomDialog.init(context, selector);
        bottomDialog.show();
    }


    public interface InSetData {
        void setData(String province,String city,String district,int region_id);
    }


    private void getDataAddress(int level, int id, int index, DataProvider.DataReceiver receiver) {
        // If no rows are loaded, the method returns without calling receiver.send.
        if (cityModels.size() > 0) {
            regions.clear();
            for (int i = 0; i < cityModels.size(); i++) {
                // pid is compared as a String, so id is converted by appending "". For example, id
                // 100000 matches rows whose pid is "100000".
                if (cityModels.get(i).getPid().equals(id + ""))
                    regions.add(cityModels.get(i));
            }
            receiver.send(regions);
        }
    }
}
