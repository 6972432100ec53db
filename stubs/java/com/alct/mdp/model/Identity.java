/*
 * Stand-in for the ALCT MDP SDK's model com.alct.mdp.model.Identity (vendor AAR, not served by any
 * registry): the values the app sets, and the getters MDPLocationCollectionManager checks.
 */
package com.alct.mdp.model;

public class Identity {

    private String enterpriseCode;
    private String appIdentity;
    private String appKey;
    private String driverIdentity;

    public String getEnterpriseCode() {
        return enterpriseCode;
    }

    public void setEnterpriseCode(String enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public String getAppIdentity() {
        return appIdentity;
    }

    public void setAppIdentity(String appIdentity) {
        this.appIdentity = appIdentity;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getDriverIdentity() {
        return driverIdentity;
    }

    public void setDriverIdentity(String driverIdentity) {
        this.driverIdentity = driverIdentity;
    }
}
