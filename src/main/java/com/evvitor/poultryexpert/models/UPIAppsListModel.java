/*
 * Records one app as a non-null package name, a non-null display name and a numeric version. The
 * constructor and both string setters reject null; the version is an unchecked long, so zero or
 * negative values are stored as given.
 */
package com.evvitor.poultryexpert.models;

import kotlin.jvm.internal.Intrinsics;

public final class UPIAppsListModel {
    private String applicationName;
    private String packageName;
    /**
     * Stored as a long, so values beyond the int range are kept without overflow.
     */
    private long version;

    public UPIAppsListModel(String packageName, String applicationName, long version) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(applicationName, "applicationName");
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
        Intrinsics.checkNotNullParameter(applicationName, "<set-?>");
        this.applicationName = applicationName;
    }

    public final void setPackageName(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "<set-?>");
        this.packageName = packageName;
    }

    public final void setVersion(long version) {
        this.version = version;
    }
}
