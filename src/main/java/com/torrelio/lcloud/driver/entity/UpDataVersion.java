/*
 * Describes an available app release: display version, version code, a forced-update flag, release
 * notes, download address and app name, all read and written through plain accessors.
 */
package com.torrelio.lcloud.driver.entity;

public class UpDataVersion {

    /**
     * version : 7.8.9
     * versionCode : 77
     * forcedUpdate : 1
     * releaseInfo : 1.优化用户体验。\n 2.修复已知问题。
     * downloadUrl : http://www.qq.com
     * appName :
     */

    private String version;
    /**
     * Kept as a String, so comparing codes needs numeric parsing first. Compared as text, "100"
     * sorts before "77" because '1' comes before '7'.
     */
    private String versionCode;
    /**
     * An int, unlike the text fields, so it reads 0 when never set.
     */
    private int forcedUpdate;
    private String releaseInfo;
    private String downloadUrl;
    private String appName;

    public String getAppName() {
        return appName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getForcedUpdate() {
        return forcedUpdate;
    }

    public String getReleaseInfo() {
        return releaseInfo;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForcedUpdate(int forcedUpdate) {
        this.forcedUpdate = forcedUpdate;
    }

    public void setReleaseInfo(String releaseInfo) {
        this.releaseInfo = releaseInfo;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
