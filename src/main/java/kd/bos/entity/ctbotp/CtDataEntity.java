/*
 * Serializable tree node for one entity row of bill data: it holds a list of fields and, under
 * each child entity key, a list of child rows, so a head row can nest entry rows. The field list
 * and the child map start null. initProp, createChildEntitys and addChildEntitys create them when
 * needed, while getChildEntity and getSrcBillId return null when they are absent. The row also
 * carries batch flags, a sequence number, an id, bill type info and attachment panel data.
 * getSrcBillId reads the source bill id from the first "billhead_lk" child row.
 */
package kd.bos.entity.ctbotp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.entity.ctbotp.billtype.BillTypeInfo;
import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;
import kd.bos.util.CollectionUtils;

import org.apache.commons.collections.MapUtils;

/**
 * 实体项
 */
@ApiModel
public class CtDataEntity implements Serializable {
    //实体标识
    @ApiParam(value = "实体标识")
    private String entityKey;
    //全路径实体标识
    @ApiParam(value = "全路径实体标识")
    private String joinEntityKeys;
    //所有字段
    @ApiParam(value = "所有字段")
    private List<CtDataEntityField> fields;
    //子实体对象
    @ApiParam(value = "子实体对象")
    private Map<String, List<CtDataEntity>> childEntitys;

    private Integer seq;

    private BillTypeInfo billTypeInfo;

    private List<Map<String, Object>> attachmentPanelMapList;
    private Long id;

    //是否有下一批次
    private boolean existNextBatch;

    //是否是第一批次
    private boolean isFirstBatch;

    //是否转换完成
    private boolean isConver;

    /**
     * Leaves fields and childEntitys null. Call initProp before adding fields, because
     * CtDataEntityField.setValue iterates this row's field list.
     */
    public CtDataEntity() {
    }

    /**
     * Sets only the keys. The field list and the child map stay null until initProp.
     */
    public CtDataEntity(String entityKey, String joinEntityKeys) {
        this.joinEntityKeys = joinEntityKeys;
        this.entityKey = entityKey;
    }

    public boolean isConver() {
        return isConver;
    }

    public void setConver(boolean conver) {
        isConver = conver;
    }

    public boolean isFirstBatch() {
        return isFirstBatch;
    }

    public void setFirstBatch(boolean firstBatch) {
        isFirstBatch = firstBatch;
    }

    public boolean isExistNextBatch() {
        return existNextBatch;
    }

    public void setExistNextBatch(boolean existNextBatch) {
        this.existNextBatch = existNextBatch;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BillTypeInfo getBillTypeInfo() {
        return billTypeInfo;
    }

    public void setBillTypeInfo(BillTypeInfo billTypeInfo) {
        this.billTypeInfo = billTypeInfo;
    }

    public List<Map<String, Object>> getAttachmentPanelMapList() {
        return attachmentPanelMapList;
    }

    public void setAttachmentPanelMapList(List<Map<String, Object>> attachmentPanelMapList) {
        this.attachmentPanelMapList = attachmentPanelMapList;
    }

    public Integer getSeq() {
        return seq;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public String getEntityKey() {
        return entityKey;
    }

    public void setEntityKey(String entityKey) {
        this.entityKey = entityKey;
    }

    public String getJoinEntityKeys() {
        return joinEntityKeys;
    }

    public void setJoinEntityKeys(String joinEntityKeys) {
        this.joinEntityKeys = joinEntityKeys;
    }

    public Map<String, List<CtDataEntity>> getChildEntitys() {
        return childEntitys;
    }

    public void setChildEntitys(Map<String, List<CtDataEntity>> childEntitys) {
        this.childEntitys = childEntitys;
    }

    public List<CtDataEntityField> getFields() {
        return fields;
    }

    public void setFields(List<CtDataEntityField> fields) {
        this.fields = fields;
    }

    /**
     * Allocates the list and the map only when they are null, so a second call keeps the existing
     * fields and children but overwrites both keys.
     */
    public void initProp(String entityKey, String joinEntityKeys) {
        if (this.getFields() == null) {
            this.setFields(new ArrayList<>(16));
        }
        if (this.getChildEntitys() == null) {
            this.setChildEntitys(new HashMap<>(16));
        }
        this.setEntityKey(entityKey);
        this.setJoinEntityKeys(joinEntityKeys);
    }

    /**
     * Replaces any list already stored under entityKey with count new rows. Example: count 3 gives
     * three rows; zero or a negative count stores an empty list. The new rows have null fields
     * until initProp is called on each of them.
     */
    public void createChildEntitys(String entityKey, String joinEntityKeys, int count) {
        if (this.getChildEntitys() == null) {
            this.setChildEntitys(new HashMap<>(16));
        }
        List<CtDataEntity> ctDataEntities = new ArrayList<>(16);
        for (; count > 0; count--) {
            ctDataEntities.add(new CtDataEntity(entityKey, joinEntityKeys));
        }
        this.getChildEntitys().put(entityKey, ctDataEntities);
    }

    /**
     * For a new key, a null ctDataEntity stores an empty list. For an existing key, the argument
     * is appended as given, null included.
     */
    public void addChildEntitys(String entityKey, String joinEntityKeys, CtDataEntity ctDataEntity) {
        if (this.getChildEntitys() == null) {
            this.setChildEntitys(new HashMap<>(16));
        }
        if (this.getChildEntitys().get(entityKey) == null) {
            List<CtDataEntity> ctDataEntities = new ArrayList<>(16);
            if (ctDataEntity != null) {
                ctDataEntities.add(ctDataEntity);
            }

            this.getChildEntitys().put(entityKey, ctDataEntities);
        } else {
            this.getChildEntitys().get(entityKey).add(ctDataEntity);
        }
    }

    /**
     * Returns null both when there is no child map and when the key is absent. An empty list
     * stored under the key is returned as is.
     */
    public List<CtDataEntity> getChildEntity(String entityKey) {
        if (this.getChildEntitys() == null) {
            return null;
        }
        if (this.getChildEntitys().get(entityKey) != null) {
            return this.getChildEntitys().get(entityKey);
        }

        return null;
    }

    /**
     * Works on the argument row, not on this one. It creates the BillTypeInfo if absent and then
     * overwrites both ids, so passing null clears them.
     */
    public void setBillTypeInfo(CtDataEntity ctDataEntity, Long sBillTypeId, Long tBillTypeId) {
        if (ctDataEntity.getBillTypeInfo() == null) {
            BillTypeInfo billTypeInfo = new BillTypeInfo();
            ctDataEntity.setBillTypeInfo(billTypeInfo);
        }
        ctDataEntity.getBillTypeInfo().setsBillTypeId(sBillTypeId);
        ctDataEntity.getBillTypeInfo().settBillTypeId(tBillTypeId);
    }

    public Long getSrcBillId() {
        if (MapUtils.isEmpty(getChildEntitys())) {
            return null;
        }
        // Only the first link row is read, and its field list must be non-null.
        List<CtDataEntity> ctDataEntitys = this.getChildEntity("billhead_lk");
        if (CollectionUtils.isEmpty(ctDataEntitys)){
            return null;
        }
        for (CtDataEntityField ctDataEntityField : ctDataEntitys.get(0).getFields()) {
            if ("sBillId".equals(ctDataEntityField.getName())) {
                // The field's simple value must be a decimal long string such as "1001". Otherwise
                // Long.valueOf throws NumberFormatException.
                return Long.valueOf(String.valueOf(ctDataEntityField.getValue().getValue()));
            }
        }
        return null;
    }
}
