/*
 * Play source for one URL: network type 0 returns offUrl and any other value returns url, and the
 * constructor sets both to the same URL.
 */
package com.bj.boyu.player.cell;

public class DefaultPlaySource extends PlaySource {

    public String url;
    public String offUrl;

    public DefaultPlaySource(String url, String backupUrl) {
        this.url = url;
        // 备用链接，与正常链接一致。
        this.offUrl = url;
    }

    @Override
    public String getSourceUrl(int networkType) {
        if (networkType != 0) {
            return url;
        }
        return offUrl;
    }
}
