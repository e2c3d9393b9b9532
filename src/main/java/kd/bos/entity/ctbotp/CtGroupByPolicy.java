/*
 * Holds up to three grouping levels, each a mode paired with a field key, with all three modes
 * starting as OneToOne. Each mode is exposed twice: as the enum for scripts and as its constant
 * name for the stored property. The string setters use the enum's name lookup, not valueOf(int),
 * so stored text must match a constant name exactly.
 */
package kd.bos.entity.ctbotp;

import kd.bos.dataentity.entity.SimplePropertyAttribute;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * &#x5355;&#x636E;&#x8F6C;&#x6362;&#x5206;&#x7EC4;&#x7B56;&#x7565;
 **/
@KSObject
@SdkPublic
public class CtGroupByPolicy {
    private static final String BOS_BOTP_CORE = "bos-botp-core";
    private CtGroupByMode groupByMode;
    private String groupByField;
    private CtGroupByMode groupByMode2;
    private String groupByField2;
    private CtGroupByMode groupByMode3;
    private String groupByField3;
    {
		// Defaults keep each level at one target record per source record until set otherwise.
		this.groupByMode = CtGroupByMode.OneToOne;
		this.groupByMode2 = CtGroupByMode.OneToOne;
		this.groupByMode3 = CtGroupByMode.OneToOne;
    }

    @KSMethod
    public CtGroupByMode getGroupByMode() {
        return groupByMode;
    }

    public void setGroupByMode(CtGroupByMode groupByMode) {
        this.groupByMode = groupByMode;
    }

    /**
     * Stores the mode as its constant name, for example "GroupByField".
     */
    @SimplePropertyAttribute
    public String getGroupMode(){
    	return groupByMode.name();
    }

    /**
     * Enum.valueOf(String) throws on a name that no constant has; numeric codes are not accepted
     * here.
     */
    public void setGroupMode(String groupMode) {
      this.groupByMode = CtGroupByMode.valueOf(groupMode);
    }
    
    @KSMethod
    @SimplePropertyAttribute
    public String getGroupByField() {
        return groupByField;
    }

    public void setGroupByField(String groupByField) {
        this.groupByField = groupByField;
    }

    /**
     * The getter is named after the enum, while the stored property for this level is groupMode2.
     */
    @KSMethod
    public CtGroupByMode getCtGroupByMode2() {
        return groupByMode2;
    }

    public void setCtGroupByMode2(CtGroupByMode groupByMode2) {
        this.groupByMode2 = groupByMode2;
    }

    @SimplePropertyAttribute
    public String getGroupMode2(){
    	return groupByMode2.name();
    }

    /**
     * Same name lookup as setGroupMode, for the second level.
     */
    public void setGroupMode2(String groupMode) {
      this.groupByMode2 = CtGroupByMode.valueOf(groupMode);
    }
    @KSMethod
    @SimplePropertyAttribute
    public String getGroupByField2() {
        return groupByField2;
    }

    public void setGroupByField2(String groupByField2) {
        this.groupByField2 = groupByField2;
    }

    @KSMethod
    public CtGroupByMode getCtGroupByMode3() {
        return groupByMode3;
    }

    public void setCtGroupByMode3(CtGroupByMode groupByMode3) {
        this.groupByMode3 = groupByMode3;
    }

    @SimplePropertyAttribute
    public String getGroupMode3(){
    	return groupByMode3.name();
    }

    /**
     * Same name lookup as setGroupMode, for the third level.
     */
    public void setGroupMode3(String groupMode) {
      this.groupByMode3 = CtGroupByMode.valueOf(groupMode);
    }
    @KSMethod
    @SimplePropertyAttribute
    public String getGroupByField3() {
        return groupByField3;
    }

    public void setGroupByField3(String groupByField3) {
        this.groupByField3 = groupByField3;
    } 
}
