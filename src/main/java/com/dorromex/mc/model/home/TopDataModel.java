/*
 * Groups a ShowBean of three status strings with a list of NavBean entries. Each NavBean holds a
 * title, an icon path, a mark and a use_status. The outer object only stores the two references,
 * and both stay null until set.
 */
package com.dorromex.mc.model.home;

import java.util.List;

public class TopDataModel {

    private ShowBean show;
    /**
     * getNav returns the stored List itself and setNav keeps the caller's List, so a change made
     * through either reference is seen by every holder of this object. An unset list reads as
     * null, not as an empty list.
     */
    private List<NavBean> nav;

    public ShowBean getShow() {
        return show;
    }

    public void setShow(ShowBean show) {
        this.show = show;
    }

    public List<NavBean> getNav() {
        return nav;
    }

    public void setNav(List<NavBean> nav) {
        this.nav = nav;
    }

    /**
     * The three ShowBean status values are independent strings with no allowed-value check, and
     * nothing here relates them to the nav entries.
     */
    public static class ShowBean {

        private String wait_status;
        private String data_status;
        private String goods_status;

        public String getWait_status() {
            return wait_status;
        }

        public void setWait_status(String wait_status) {
            this.wait_status = wait_status;
        }

        public String getData_status() {
            return data_status;
        }

        public void setData_status(String data_status) {
            this.data_status = data_status;
        }

        public String getGoods_status() {
            return goods_status;
        }

        public void setGoods_status(String goods_status) {
            this.goods_status = goods_status;
        }
    }

    /**
     * NavBean is a static nested class, so it can be created without an outer TopDataModel. Its
     * use_status is a string that nothing here interprets.
     */
    public static class NavBean {

        private String title;
        private String icon_path;
        private String mark;
        private String use_status;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon_path() {
            return icon_path;
        }

        public void setIcon_path(String icon_path) {
            this.icon_path = icon_path;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getUse_status() {
            return use_status;
        }

        public void setUse_status(String use_status) {
            this.use_status = use_status;
        }
    }
}
