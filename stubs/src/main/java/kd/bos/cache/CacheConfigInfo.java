// Stand-in for the host platform's type kd.bos.cache.CacheConfigInfo: settings of a local memory cache.
package kd.bos.cache;

public class CacheConfigInfo {
    private int timeout;
    private int maxItemSize;

    /** Seconds an entry lives after it is put; 0 for no limit. */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setMaxItemSize(int maxItemSize) {
        this.maxItemSize = maxItemSize;
    }

    public void setMaxMemSize(int maxMemSize) {
        this.maxItemSize = maxMemSize;
    }

    /** Entries kept at most; 0 for no limit. */
    public int getMaxItemSize() {
        return maxItemSize;
    }
}
