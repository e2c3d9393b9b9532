/*
 * Describes how source-bill entities are linked to target-bill entities: a source and target entry
 * key, optional sub-entry keys, entity-key strings, and a list of CtMirrorLinkEntity items. The
 * setters store values as given. check validates the two entry keys by resolving each against the
 * entity types of its MainEntityTypeDto. It records an error for any key that is blank or
 * unresolved, and all errors go under one child CheckPoint.
 */
package kd.bos.entity.ctbotp;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.CollectionPropertyAttribute;
import kd.bos.dataentity.entity.SimplePropertyAttribute;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.botp.CheckPoint;
import kd.bos.entity.botp.CheckResult;
import kd.bos.entity.ctbotp.dto.MainEntityTypeDto;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class CtLinkEntityPolicy {
    
    /**
     * Resource project name passed with every localized message that check loads.
     */
    private static final String BOS_CTBOTP_CORE = "bos-ctbotp-core";

    private String sourceEntryKey;
    
    private String sourceEntityKeys;
    
    private String sourceSubEntryKey;

    private String targetEntryKey;
    
    private String targetEntityKeys;

    private String targetSubEntryKey;

    private List<CtMirrorLinkEntity> mirrorLinkEntitys;
    
    public CtLinkEntityPolicy(){
        // Starts as an empty list so a freshly built policy never returns null here, though
        // setMirrorLinkEntitys stores any reference it gets, including null.
        mirrorLinkEntitys = new ArrayList<>();
    }
    
     /**
     * <p>
     * 获取源单分组KEY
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
    public String getSourceSubEntryKey() {
        return sourceSubEntryKey;
    }

    public void setSourceSubEntryKey(String sourceSubEntryKey) {
        this.sourceSubEntryKey = sourceSubEntryKey;
    }

    /**
     * <p>
     * 获取目标单分组KEY
     * </p>
     */
    @SimplePropertyAttribute(isPrimaryKey = true)
    @KSMethod
    public String getTargetEntryKey() {
        // Of this policy's key properties, only the target entry key's getter is annotated
        // isPrimaryKey = true.
        return targetEntryKey;
    }

    public void setTargetEntryKey(String targetEntryKey) {
        this.targetEntryKey = targetEntryKey;
    }

    @SimplePropertyAttribute
    @KSMethod
    public String getTargetSubEntryKey() {
        return targetSubEntryKey;
    }

    public void setTargetSubEntryKey(String targetSubEntryKey) {
        this.targetSubEntryKey = targetSubEntryKey;
    }

    
    @SimplePropertyAttribute
    @KSMethod
    public String getSourceEntityKeys() {
        return sourceEntityKeys;
    }

    public void setSourceEntityKeys(String sourceEntityKeys) {
        this.sourceEntityKeys = sourceEntityKeys;
    }

    @SimplePropertyAttribute
    @KSMethod
    public String getTargetEntityKeys() {
        return targetEntityKeys;
    }

    public void setTargetEntityKeys(String targetEntityKeys) {
        this.targetEntityKeys = targetEntityKeys;
    }

    /**
     * <p>
     * 获取镜像关系业务规则集合
     * </p>
     */
    @CollectionPropertyAttribute(collectionItemPropertyType = CtMirrorLinkEntity.class)
    @KSMethod
    public List<CtMirrorLinkEntity> getMirrorLinkEntitys() {
        return mirrorLinkEntitys;
    }

    public void setMirrorLinkEntitys(List<CtMirrorLinkEntity> mirrorLinkEntitys) {
        this.mirrorLinkEntitys = mirrorLinkEntitys;
    }

    
    /**
     * Source and target keys are checked independently under the same child checkpoint, so a
     * policy with neither key set reports two errors, one per side.
     */
    public void check(MainEntityTypeDto srcMainType, MainEntityTypeDto tgtMainType, CtConvertRuleElement rule,
            CheckPoint parentPoint, CheckResult checkResult) {
        CheckPoint checkPoint =
            new CheckPoint(parentPoint, ResManager.loadKDString("关联实体", "CtLinkEntityPolicy_0", BOS_CTBOTP_CORE, new Object[0]));
        String srcEntityType = null;
        // A blank key skips the lookup and leaves srcEntityType null, so it is reported exactly
        // like a key missing from srcMainType's entity types; srcMainType is only dereferenced
        // when the key is non-blank.
        if (StringUtils.isNotBlank(getSourceEntryKey())) {
            srcEntityType = srcMainType.getEntityTypes().get(getSourceEntryKey());
        }
        // No return after this error, so a bad source key does not hide a bad target key.
        if (srcEntityType == null) {
            checkResult.addErrorMessage(checkPoint, ResManager.loadKDString("源单主实体不能为空", "CtLinkEntityPolicy_1",
                BOS_CTBOTP_CORE, new Object[0]));
        }
        String tgtEntityType = null;
        if (StringUtils.isNotBlank(getTargetEntryKey())) {
            tgtEntityType = tgtMainType.getEntityTypes().get(getTargetEntryKey());
        }
        if (tgtEntityType == null) {
            checkResult.addErrorMessage(checkPoint, ResManager.loadKDString("目标单主实体不能为空", "CtLinkEntityPolicy_2",
                BOS_CTBOTP_CORE, new Object[0]));
            return;
        }
    }
    
}
