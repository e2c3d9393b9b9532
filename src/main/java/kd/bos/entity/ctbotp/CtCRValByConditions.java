/*
 * Holds the ordered list of value-by-condition items, joins their formula descriptions into one
 * string, and runs every item's check against the same parent check point.
 */
package kd.bos.entity.ctbotp;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.CollectionPropertyAttribute;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.botp.CheckPoint;
import kd.bos.entity.botp.CheckResult;
import kd.bos.script.annotations.KSMethod;

/**
 * <pre style="font-size:9.0pt;font-family:'微软雅黑';">
 * Example:
 * // 获取转化关系按条件取值列表
 * </pre>
 */
public class CtCRValByConditions {

	/**
	 * 条件转换项集合
	 */
	private List<CtCRValByCondition> items = new ArrayList<CtCRValByCondition>();

	/**
	 * 获取条件转换项集合
	 * 
	 * @return 条件获取项集合
	 */
	@CollectionPropertyAttribute(collectionItemPropertyType = CtCRValByCondition.class)
	@KSMethod
	public List<CtCRValByCondition> getItems() {
		return this.items;
	}

	/**
	 * 获取条件转换项的公式描述
	 * 
	 * @return 条件获取项描述
	 */
	public String getDescription() {
		StringBuilder sBuilder = new StringBuilder();
		int i = 0;
		// Items without a formula are skipped and add no separator. The Java literal is a single
		// backslash, so descriptions "A", none, "B" give A\B.
		for (CtCRValByCondition item : this.items) {
			if (item.getFormula() == null) {
				continue;
			}
			if (i > 0) {
				sBuilder.append("\\");
			}
			sBuilder.append(item.getFormula().getExprDesc());
			i++;
		}
		return sBuilder.toString();
	}

	public void check(MainEntityType mainType, CheckPoint parentPoint, CheckResult checkResult) {
		for (CtCRValByCondition item : getItems()) {
			item.check(mainType, parentPoint, checkResult);
		}
	}
}
