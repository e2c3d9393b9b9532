/*
 * Lists the four ways a target field can get its value, each paired with the fixed integer code
 * that getValue returns.
 */
package kd.bos.entity.ctbotp;

/**
 * 转换字段类型
 *
 */
public enum CtFieldConvertType {
  /**
   * 字段对字段
   */
  SourceField(0),
  /**
   * 公式
   */
  Formula(1),
  /**
   * 根据条件
   */
  ByCondition(2),
  /**
   * 常量
   */
  CONSTANT(3);

  int value;

  private CtFieldConvertType(int value)
  {
    this.value = value;
  }

  public int getValue()
  {
    return this.value;
  }
}
