/*
 * Splits a batch of documents into per-entity lists of CtExtendedDataEntity wrappers, keyed by
 * entity name. Parse first builds an empty list for every entity of the main type, then wraps each
 * header and walks each entry collection. It recurses into nested entries, so each row lands in
 * its entity's list with its document, row and sub-row positions. FindByEntityKey reads those
 * lists back, AddExtendedDataEntities appends to them, and getBillNo supplies the bill number
 * stamped on each wrapper. Each Parse call that gets past its early return replaces the map.
 */
package kd.bos.entity.ctbotp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.BasedataEntityType;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.EntityType;
import kd.bos.entity.EntryType;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.EntryProp;
import kd.bos.exception.BosErrorCode;
import kd.bos.exception.KDException;
import kd.sdk.annotation.SdkPublic;

/**
 * 转换单拓展实体数据集合
 *
 * @履行单据实体集合说明<br>
 *                      转换单拓展实体数据集合存储本次要转换的多张单据，这些单据可能是同一类型的单据，也可能是不同类型的单据。<br>
 *                      其中，转换单拓展实体的集合使用HashMap进行存储，Key为实体名，Value为该实体对应的拓展实体的集合。<br>
 */
@SdkPublic
public class CtExtendedDataEntitySet {

  /**
   * Package-private and reassigned by Parse. A reference taken through getExtDataEntityMap before
   * a later Parse does not reflect the new data.
   */
  Map<String, List<CtExtendedDataEntity>> extDataEntityMap = new HashMap<>(16);

  /**
   * 解析分析数据
   * 
   * @param dataEntities 单据数据包
   * @eas.script api
   * @deprecated 过期
   */
  @Deprecated
  public void Parse(DynamicObject[] dataEntities) {

    // With a null or empty array the type stays null. The other overload then throws for null, and
    // returns for empty without touching the map.
    MainEntityType mainType = null;
    if (dataEntities != null && dataEntities.length > 0) {
      mainType = (MainEntityType) dataEntities[0].getDataEntityType();
    }
    Parse(dataEntities, mainType);
  }

  /**
   * 分析数据
   * 
   * @eas.script api
   * @param dataEntities 单据数据包
   * @param dType 单据主实体类型，为空时取第一张单据的类型
   */
  public void Parse(DynamicObject[] dataEntities, MainEntityType dType) {
    if (dataEntities == null) {
      throw new KDException(BosErrorCode.variableNotValid,
          ResManager.loadKDString("dataEntities不能为null", "ExtendedDataEntitySet_0", "bos-entity-core",
              new Object[0]));
    }

    MainEntityType mainType = dType;
    // Empty input with no type returns early and keeps whatever map an earlier call built. When a
    // type is given, an empty array still resets the map to empty lists.
    if (dataEntities.length == 0 && mainType == null) {
      return;
    }

    if (mainType == null) {
      mainType = (MainEntityType) dataEntities[0].getDataEntityType();
    }
    int dataEntityIndex = 0;
    // Creating a list for every entity up front means the later get calls for the main type and
    // its entries find a list rather than null.
    extDataEntityMap = new HashMap<>(16);
    for (EntityType entity : mainType.getAllEntities().values()) {
      extDataEntityMap.put(entity.getName(), new ArrayList<>());
    }

    // Example: with two bills where the first has three entry rows, the headers get document
    // indexes 0 and 1. The first bill's entry rows get (0,0), (0,1) and (0,2), all added before
    // any row of the second bill, whose row index restarts at 0.
    for (DynamicObject dataEntity : dataEntities) {
      String billNo = this.getBillNo(dataEntity);
      CtExtendedDataEntity extDataEntity = new CtExtendedDataEntity(dataEntity, dataEntityIndex, 0, billNo);
      extDataEntityMap.get(mainType.getName()).add(extDataEntity);
      for (EntityType entityType : mainType.getAllEntities().values()) {
        if (entityType instanceof EntryType) {
          EntryType entryType = (EntryType) entityType;
          EntryProp entryProp = (EntryProp) mainType.getProperties().get(entryType.getName());
          if (entryProp != null) {
            addEntryRows(mainType, entryType, dataEntity, dataEntityIndex, billNo);
          }
        }
      }
      dataEntityIndex++;
    }
  }

  /**
   * 将单据分录对象分析成多条实体记录
   */
  private void addEntryRows(MainEntityType mainType, EntryType entryEntity, DynamicObject dataEntity,
      int dataEntityIndex, String billNo) {
    IDataEntityProperty entryProp =
        mainType.getProperties().get(entryEntity.getName());
    if (entryProp == null) {
      return;
    }
    DynamicObjectCollection entryRows = dataEntity.getDynamicObjectCollection(entryProp);
    // Counts rows within one document's entry, starting again at 0 for each document.
    int rowIndex = 0;
    List<CtExtendedDataEntity> entryExtDataEntityList = extDataEntityMap.get(entryProp.getName());
    for (DynamicObject entryRow : entryRows) {
      CtExtendedDataEntity entryExtDataEntity =
          new CtExtendedDataEntity(entryRow, dataEntityIndex, rowIndex, billNo);
      entryExtDataEntityList.add(entryExtDataEntity);
      // Nested entries under this row are parsed right after it, so this row's child wrappers come
      // before the next sibling row's children in their lists.
      parseChildEntitys(entryEntity, entryRow, dataEntityIndex, rowIndex, billNo);
      rowIndex++;
    }
  }

  private void parseChildEntitys(EntryType parentType, DynamicObject parentRow, int dataEntityIndex,
      int rowIndex, String billNo) {
    for (IDataEntityProperty property : parentType.getProperties()) {
      if (!(property instanceof EntryProp)) {
        continue;
      }
      EntryProp childProp = (EntryProp) property;
      // Restarts at 0 for each child collection of each parent row.
      int subRowIndex = 0;
      DynamicObjectCollection childRows = parentRow.getDynamicObjectCollection(childProp);
      List<CtExtendedDataEntity> childExtDataEntityList = extDataEntityMap.get(childProp.getName());
      for (DynamicObject childRow : childRows) {
        CtExtendedDataEntity childExtDataEntity = new CtExtendedDataEntity(childRow, dataEntityIndex,
            rowIndex, subRowIndex, billNo);
        childExtDataEntityList.add(childExtDataEntity);
        EntryType childType = (EntryType) childProp.getItemType();
        // On recursion, this row's subRowIndex is passed as the next level's rowIndex. A
        // grandchild row therefore records its parent's position, not the entry row's.
        parseChildEntitys(childType, childRow, dataEntityIndex, subRowIndex, billNo);
        subRowIndex++;
      }
    }
  }

  /**
   * 寻找数据
   * 
   * @param entityKey 实体名
   * @return 该实体的拓展实体，无则为空数组
   * @eas.script api
   */
  public CtExtendedDataEntity[] FindByEntityKey(String entityKey) {
    // An unknown key and a null list both yield an empty array. Otherwise a new array is built, so
    // changing it does not alter the stored list.
    if (!extDataEntityMap.containsKey(entityKey) || Objects.isNull(extDataEntityMap.get(entityKey))) {
      return new CtExtendedDataEntity[0];
    }
    return extDataEntityMap.get(entityKey).toArray(new CtExtendedDataEntity[0]);
  }

  /**
   * 获取单据编号
   * 
   * @param dataEntity 单据数据包
   * @return 单据编号，取不到时为空字符串
   */
  public String getBillNo(DynamicObject dataEntity) {
    String billNo = "";
    IDataEntityProperty billNoProp = null;

    // Base data reads its number property, and a bill reads the property named by getBillNo. Any
    // other type, a blank property name, an unresolved property or a null value yields the empty
    // string.
    IDataEntityType dType = dataEntity.getDataEntityType();
    if (dType instanceof BasedataEntityType) {
      BasedataEntityType mainType = (BasedataEntityType) dType;
      if (StringUtils.isNotBlank(mainType.getNumberProperty())) {
        billNoProp = mainType.findProperty(mainType.getNumberProperty());
      }
    } else if (dType instanceof BillEntityType) {
      BillEntityType mainType = (BillEntityType) dType;
      if (StringUtils.isNotBlank(mainType.getBillNo())) {
        billNoProp = mainType.findProperty(mainType.getBillNo());
      }
    }

    if (billNoProp == null) {
      return billNo;
    }

    Object value = billNoProp.getValue(dataEntity);
    if (value == null) {
      return billNo;
    }
    billNo = value.toString();
    return billNo;
  }

  public void AddExtendedDataEntities(String entityKey, List<CtExtendedDataEntity> rows) {
    // A missing or null entry gets a new list holding a copy of rows. Otherwise rows are appended
    // to the list already held by the map.
    if (!extDataEntityMap.containsKey(entityKey) || Objects.isNull(extDataEntityMap.get(entityKey))) {
      List<CtExtendedDataEntity> entityList = new ArrayList<>();
      entityList.addAll(rows);
      extDataEntityMap.put(entityKey, entityList);
    } else {
      List<CtExtendedDataEntity> entityList = extDataEntityMap.get(entityKey);
      entityList.addAll(rows);
    }
  }

  /**
   * Returns the map field itself, so edits through it change what FindByEntityKey returns.
   */
  public Map<String, List<CtExtendedDataEntity>> getExtDataEntityMap() {
    return extDataEntityMap;
  }
}
