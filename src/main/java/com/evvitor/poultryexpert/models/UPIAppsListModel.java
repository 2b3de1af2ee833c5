package com.evvitor.poultryexpert.models;

import S5.j_2;

/**
 * Both names are checked against null in the constructor and setters; version is a plain long with
 * no range check.
 */
public final class UPIAppsListModel {
    private String applicationName;
    private String packageName;
    private long version;

    public UPIAppsListModel(String packageName, String applicationName, long version) {
        j_2.f(packageName, "packageName");
        j_2.f(applicationName, "applicationName");
        this.packageName = packageName;
        this.applicationName = applicationName;
        this.version = version;
    }

    public final String getApplicationName() {
        return this.applicationName;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final long getVersion() {
        return this.version;
    }

    public final void setApplicationName(String applicationName) {
        j_2.f(applicationName, "<set-?>");
        this.applicationName = applicationName;
    }

    public final void setPackageName(String packageName) {
        j_2.f(packageName, "<set-?>");
        this.packageName = packageName;
    }

    public final void setVersion(long version) {
        this.version = version;
    }
}
