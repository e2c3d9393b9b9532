/*
 * Holds the list of field mapping items for a rule. endInit removes items whose target key is
 * blank or already used, so each target field keeps at most one mapping.
 */
package kd.bos.entity.ctbotp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kd.bos.dataentity.entity.CollectionPropertyAttribute;
import kd.bos.dataentity.entity.ISupportInitialize;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * &#x5355;&#x636E;&#x5B57;&#x6BB5;&#x6620;&#x5C04;&#x89C4;&#x5219;
 **/
@KSObject
@SdkPublic
public class CtFieldMapPolicy implements ISupportInitialize {
	private List<CtFieldMapItem> ctFieldMapItems;
	private transient boolean _isInitialize;

	{
		// Starts empty, so endInit can run on a policy that was never given items.
		this.ctFieldMapItems = new ArrayList<CtFieldMapItem>();
	}

	@KSMethod
	@CollectionPropertyAttribute(collectionItemPropertyType = CtFieldMapItem.class)
	public List<CtFieldMapItem> getCtFieldMapItems() {
		return ctFieldMapItems;
	}

	public void setCtFieldMapItems(List<CtFieldMapItem> ctFieldMapItems) {
		this.ctFieldMapItems = ctFieldMapItems;
	}

	@Override
	public void beginInit() {
		_isInitialize = true;
	}

	@Override
	public void endInit() {
		// 清理无效的和重复的字段映射项
		Set<String> targetFieldKeys = new HashSet<String>(ctFieldMapItems.size());
		// The loop walks backwards, so removing by index never shifts items not yet visited and
		// the last item for a key wins. Keys [a, b, a] become [b, a]. Keys are compared
		// case-sensitively.
		for (int i = ctFieldMapItems.size() - 1; i >= 0; --i) {
			CtFieldMapItem item = ctFieldMapItems.get(i);
			if (StringUtils.isBlank(item.getTargetFieldKey()) || !targetFieldKeys.add(item.getTargetFieldKey()))
				ctFieldMapItems.remove(i);
		}
		_isInitialize = false;
	}

	@Override
	public boolean isInitialized() {
		return _isInitialize;
	}
}
