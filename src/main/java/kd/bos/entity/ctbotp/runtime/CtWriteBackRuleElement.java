/*
 * Holds a write-back rule's localized name and two cache bookkeeping values: a version string and
 * a last-check timestamp in milliseconds. Only getName carries property and script annotations.
 * The version and timestamp accessors are plain bean methods with no checks, so any value,
 * including null or zero, is stored as given.
 */
package kd.bos.entity.ctbotp.runtime;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.entity.SimplePropertyAttribute;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * 跨租户反写规则定义
 */
@KSObject
@SdkPublic
public class CtWriteBackRuleElement {
    private LocaleString name;//规则名称
    /**
     * Marked transient, so it is left out of Java serialization and is 0 in a deserialized copy.
     */
    private transient long checkVersionTimeMillis;
    private String cacheVersion;

    public CtWriteBackRuleElement() {
    }

    @SimplePropertyAttribute
    @KSMethod
    public LocaleString getName() {
        return name;
    }
    public void setName(LocaleString name) {
        this.name = name;
    }

    public String getCacheVersion() {
        return cacheVersion;
    }
    public void setCacheVersion(String cacheVersion) {
        this.cacheVersion = cacheVersion;
    }

    public long getCheckVersionTimeMillis() { return checkVersionTimeMillis; }
    public void setCheckVersionTimeMillis(long checkVersionTimeMillis) { this.checkVersionTimeMillis = checkVersionTimeMillis; }
}
