/*
 * Serializable bean for one item of a policy's mirror-link collection. It holds a source and
 * target entry key, two entity-key strings, and a flag for whether the main entity is linked. Its
 * getters carry the same property and KSMethod annotations as CtLinkEntityPolicy, so both classes
 * expose the keys in the same way. No value is validated or defaulted.
 */
package kd.bos.entity.ctbotp;

import java.io.Serializable;

import kd.bos.dataentity.entity.SimplePropertyAttribute;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class CtMirrorLinkEntity implements Serializable{

    /**
     * Fixed so that serialized instances still deserialize after the class changes; keep it
     * unchanged unless compatibility is meant to break.
     */
    private static final long serialVersionUID = -3892884334262528921L;
    
    private String sourceEntryKey;
    
    private String sourceEntityKeys;
    
    private String targetEntryKey;
    
    private String targetEntityKeys;
    
    //是否关联主实体
    private Boolean linkMainEntity;
    
    
    /**
     * <p>
     * 获取源单分录的标识
     * </p>
     */
    @SimplePropertyAttribute
    @KSMethod
    public String getSourceEntryKey() {
        return sourceEntryKey;
    }
    
    public void setSourceEntryKey(String sourceEntryKey) {
        this.sourceEntryKey = sourceEntryKey;
    }
    
    @SimplePropertyAttribute
    @KSMethod
    public String getSourceEntityKeys() {
        return sourceEntityKeys;
    }

    public void setSourceEntityKeys(String sourceEntityKeys) {
        this.sourceEntityKeys = sourceEntityKeys;
    }

    /**
     * <p>
     * 获取目标单分录的标识
     * </p>
     */
    @SimplePropertyAttribute(isPrimaryKey = true)
    @KSMethod
    public String getTargetEntryKey() {
        // As in CtLinkEntityPolicy, only the target entry key's getter is annotated isPrimaryKey =
        // true.
        return targetEntryKey;
    }
    
    public void setTargetEntryKey(String targetEntryKey) {
        this.targetEntryKey = targetEntryKey;
    }
    
    @SimplePropertyAttribute
    @KSMethod
    public String getTargetEntityKeys() {
        return targetEntityKeys;
    }
    
    public void setTargetEntityKeys(String targetEntityKeys) {
        this.targetEntityKeys = targetEntityKeys;
    }

    @SimplePropertyAttribute
    @KSMethod
    public Boolean getLinkMainEntity() {
        return linkMainEntity;
    }

    public void setLinkMainEntity(Boolean linkMainEntity) {
        this.linkMainEntity = linkMainEntity;
    }
    
}
