/*
 * Wraps one row of a document being converted, which may be a header, an entry row or a nested
 * entry row. Along with the row it keeps the row's position in the batch (document index, row
 * index and sub-row index) and its bill number. The wrapped data is either a DynamicObject or a
 * CtDataEntity, depending on which constructor family is used. getValue reads a side map filled by
 * setValue and setValueExt first, and falls back to the DynamicObject's property only when the map
 * has no entry for the name. Writes never reach the DynamicObject itself. An optional validation
 * error code and a Long id can be attached.
 */
package kd.bos.entity.ctbotp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.validate.ValidataErrorCode;
import kd.bos.exception.BosErrorCode;
import kd.bos.exception.KDException;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class CtExtendedDataEntity {

  private int dataEntityIndex;// 单据索引，用于标记当前Data属于哪个单据

  private int rowIndex;// 单据行索引

  private int subRowIndex;// 子单据行索引

  /**
   * Set by the DynamicObject constructors and read by getValue and getBillPkId. The CtDataEntity
   * constructors leave it null.
   */
  private DynamicObject dataEntity;

  /**
   * Set only by the CtDataEntity constructors or by setCtDataEntity.
   */
  private CtDataEntity ctDataEntity;

  /**
   * Every constructor overwrites this default with the billNo passed in, which may be null.
   */
  private String billNo = "";

  /**
   * Holds values from setValue and setValueExt. A null value is kept, and shadows the property.
   */
  private Map<String, Object> _extendedObjects;

  private ValidataErrorCode validataErrorCode;

  private Long id;

  /**
   * The shorter overloads default subRowIndex to 0 and billNo to the empty string.
   */
  public CtExtendedDataEntity(DynamicObject dataEntity, int dataEntityIndex, int rowIndex) {
    this(dataEntity, dataEntityIndex, rowIndex, 0, "");
  }

  public CtExtendedDataEntity(CtDataEntity dataEntity, int dataEntityIndex, int rowIndex) {
    this(dataEntity, dataEntityIndex, rowIndex, 0, "");
  }

  public CtExtendedDataEntity(DynamicObject dataEntity, int dataEntityIndex, int rowIndex,
      String billNo) {
    this(dataEntity, dataEntityIndex, rowIndex, 0, billNo);
  }

  public CtExtendedDataEntity(DynamicObject dataEntity, int dataEntityIndex, int rowIndex,
      int subRowIndex, String billNo) {

    // Null data, a negative document index and a negative row index are each rejected with
    // KDException. subRowIndex is not range-checked.
    if (dataEntity == null) {
      throw new KDException(BosErrorCode.variableNotValid, "obj");
    }

    if (dataEntityIndex < 0) {
      throw new KDException(BosErrorCode.variableNotValid, "dataEntityIndex");
    }

    if (rowIndex < 0) {
      throw new KDException(BosErrorCode.variableNotValid, "rowIndex");
    }

    this.dataEntity = dataEntity;
    this.dataEntityIndex = dataEntityIndex;
    this.rowIndex = rowIndex;
    this.subRowIndex = subRowIndex;
    this.billNo = billNo;

    // Synchronized so that concurrent setValue and getValue calls on one wrapper go through a
    // locked map.
    this._extendedObjects = Collections.synchronizedMap(new HashMap<String, Object>());
  }

  public CtExtendedDataEntity(CtDataEntity dataEntity, int dataEntityIndex, int rowIndex,
      int subRowIndex, String billNo) {

    if (dataEntity == null) {
      throw new KDException(BosErrorCode.variableNotValid, "obj");
    }

    if (dataEntityIndex < 0) {
      throw new KDException(BosErrorCode.variableNotValid, "dataEntityIndex");
    }

    if (rowIndex < 0) {
      throw new KDException(BosErrorCode.variableNotValid, "rowIndex");
    }

    this.ctDataEntity = dataEntity;
    // Hands the passed CtDataEntity a new empty field list with initial capacity 16, replacing
    // whatever list it held before.
    this.ctDataEntity.setFields(new ArrayList<>(16));
    this.dataEntityIndex = dataEntityIndex;
    this.rowIndex = rowIndex;
    this.subRowIndex = subRowIndex;
    this.billNo = billNo;

    this._extendedObjects = Collections.synchronizedMap(new HashMap<String, Object>());
  }

  @Deprecated
  public CtExtendedDataEntity(DynamicObject dataEntity, int dataEntityIndex, int rowIndex,
      String billNo, String billStatusKey, String forbidStatusKey) {
    this(dataEntity, dataEntityIndex, rowIndex, 0, billNo);
  }

  @Deprecated
  public CtExtendedDataEntity(DynamicObject dataEntity, int dataEntityIndex, int rowIndex,
      int subRowIndex, String billNo, String billStatusKey, String forbidStatusKey) {
    this(dataEntity, dataEntityIndex, rowIndex, subRowIndex, billNo);
  }

  public CtDataEntity getCtDataEntity() {
    return ctDataEntity;
  }

  public void setCtDataEntity(CtDataEntity ctDataEntity) {
    this.ctDataEntity = ctDataEntity;
  }

  /**
   * 获取单据索引
   * <p>
   * 这是<p>
   * 一个<p>
   * 多单据转换的索引。<p>
   * 
   * @eas.script api
   * @return 单据索引
   */
  @KSMethod
  public int getDataEntityIndex() {
    return dataEntityIndex;
  }

  public void setDataEntityIndex(int dataEntityIndex) {
    this.dataEntityIndex = dataEntityIndex;
  }

  /**
   * 获取行索引
   * <p>
   * 转换得到的这张单据的存在实体的当前行索引。<p>
   * 
   * @eas.script api
   * @return 行索引
   */
  @KSMethod
  public int getRowIndex() {
    return rowIndex;
  }

  public void setRowIndex(int rowIndex) {
    this.rowIndex = rowIndex;
  }

  /**
   * 获取子级行索引
   * <p>
   * 服务端当前插件单据体的当前行索引。<p>
   * 
   * @eas.script api
   * @return 子级行索引
   */
  @KSMethod
  public int getSubRowIndex() {
    return subRowIndex;
  }

  public void setSubRowIndex(int subRowIndex) {
    this.subRowIndex = subRowIndex;
  }


  /**
   * 获取当前要处理的单据编号
   * 
   * @eas.script api
   * @return 单据编号
   */
  @KSMethod
  public String getBillNo() {
    return billNo;
  }

  public void setBillNo(String billNo) {
    this.billNo = billNo;
  }



  /**
   * 获取当前要处理的单据数据包
   * <p>
   * 服务端当前插件在转换过程中要处理的一张单据数据包。<p>
   * 
   * @eas.script api
   * @return 当前要处理的单据数据包
   */
  @KSMethod
  public DynamicObject getDataEntity() {
    return this.dataEntity;
  }

  public void setDataEntity(DynamicObject dataEntity) {
    this.dataEntity = dataEntity;
  }

  public Object getBillPkId() {
    DynamicObject parentObj = dataEntity;
    // Climbs getParent until it reaches the root. For a nested entry row the result is the key of
    // the bill header two levels up; for a header it is the header's own key.
    while (parentObj.getParent() != null) {
      parentObj = (DynamicObject) parentObj.getParent();
    }
    return parentObj.getPkValue();
  }

  /**
   * 
   * 获取obj数据对象值，已过时。<p>
   * 
   * @eas.script api
   * @deprecated 已过时，由*getValue*代替<p>
   * @param name 对象属性名称
   * @return 属性值
   */
  @Deprecated
  public Object getObjectByName(String name) {
    return getValue(name);
  }

  /**
   * 设置obj数据对象值，已过时。<p>
   * 
   * @eas.script api
   * @deprecated 已过时，由*setValue*代替<p>
   * @param name 属性名称
   * @param value 属性值
   */
  @Deprecated
  public void setObjectByName(String name, Object value) {
    setValue(name, value);
  }

  /**
   * 获取对象属性值
   * <p>
   * 获取对象属性值
   * <p>
   * 
   * @eas.script api
   * @param name 对象属性名称
   * @return 属性值
   */
  @KSMethod
  public Object getValue(String name) {
    if (StringUtils.isEmpty(name)) {
      throw new KDException(BosErrorCode.variableNotValid, "name");
    }

    // The side map wins even when the stored value is null, so anything set through setValue hides
    // the underlying property.
    if (_extendedObjects.containsKey(name)) {
      return _extendedObjects.get(name);
    } else {
      // A name not defined on the type returns null rather than throwing.
      DynamicProperty property = this.dataEntity.getDynamicObjectType().getProperty(name);
      if (property == null) {
        return null;
      }
      return ((IDataEntityProperty) property).getValue(this.dataEntity);
    }
  }

  /**
   * 设置对象属性值
   * 
   * @eas.script api
   * @param name 属性名称
   * @param value 属性值
   */
  @KSMethod
  public void setValue(String name, Object value) {
    // Only the side map changes, so the DynamicObject keeps its old value. A later call with the
    // same name overwrites this one.
    _extendedObjects.put(name, value);
  }

  /**
   * 设置对象扩展属性值
   * 
   * @eas.script api
   * @param name 属性名称
   * @param value 属性值
   */
  @KSMethod
  public void setValueExt(String name, Object value) {
    // Uses the same storage as setValue, so the two methods share one set of names and either one
    // can overwrite the other.
    _extendedObjects.put(name, value);
  }

  public ValidataErrorCode getValidataErrorCode() {
    return validataErrorCode;
  }

  public void setValidataErrorCode(ValidataErrorCode validataErrorCode) {
    this.validataErrorCode = validataErrorCode;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }
}
