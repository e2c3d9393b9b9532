/*
 * Holds three grouping keys, one each for the head, the entry and the sub-entry level, for a
 * convert-plugin event raised before a group mode is built. The constructor sets each key, and
 * each key's own setter can replace it. No key is checked here or tied to another, and null is
 * accepted.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class CtBeforeBuildGroupModeEventArgs extends CtConvertPluginEventArgs {

    private String headGroupKey;
    private String entryGroupKey;
    private String subEntryGroupKey;

    /**
     * Arguments are stored as given, so a null key stays null until a setter replaces it.
     */
    public CtBeforeBuildGroupModeEventArgs(String headGroupKey, String entryGroupKey, String subEntryGroupKey) {
        super();
        this.headGroupKey = headGroupKey;
        this.entryGroupKey = entryGroupKey;
        this.subEntryGroupKey = subEntryGroupKey;
    }

    @KSMethod
    public String getHeadGroupKey() {
        return headGroupKey;
    }

    @KSMethod
    public void setHeadGroupKey(String headGroupKey) {
        this.headGroupKey = headGroupKey;
    }

    @KSMethod
    public String getEntryGroupKey() {
        return entryGroupKey;
    }

    @KSMethod
    public void setEntryGroupKey(String entryGroupKey) {
        this.entryGroupKey = entryGroupKey;
    }

    @KSMethod
    public String getSubEntryGroupKey() {
        return subEntryGroupKey;
    }

    @KSMethod
    public void setSubEntryGroupKey(String subEntryGroupKey) {
        this.subEntryGroupKey = subEntryGroupKey;
    }
}
