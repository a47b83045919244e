/*
 * Read-only update details: the appUpdate and forceUpdate flags, which default to false, plus url,
 * downUrl, appPackName and versionName strings. Nothing here combines the two flags, so callers
 * decide how to treat forceUpdate when appUpdate is false.
 */
package com.welvetor.heart.bean;

public class UpdateBean {

    private boolean appUpdate;
    private boolean forceUpdate;
    private String url;
    private String downUrl;
    private String appPackName;
    private String versionName;

    public boolean isAppUpdate() {
        return appUpdate;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getUrl() {
        return url;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public String getAppPackName() {
        return appPackName;
    }

    public String getVersionName() {
        return versionName;
    }
}
