// Stand-in for the Tencent player SDK: the player's cache settings.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    private String cacheFolderPath;
    private int maxCacheItems;

    /**
     * Only stored; the SDK player caches videos there.
     */
    public void setCacheFolderPath(String cacheFolderPath) {
        this.cacheFolderPath = cacheFolderPath;
    }

    public void setMaxCacheItems(int maxCacheItems) {
        this.maxCacheItems = maxCacheItems;
    }

    @Override
    public String toString() {
        return "cacheFolderPath=" + cacheFolderPath + ", maxCacheItems=" + maxCacheItems;
    }
}
