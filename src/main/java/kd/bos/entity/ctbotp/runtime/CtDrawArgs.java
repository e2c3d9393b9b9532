/*
 * Carries arguments for a conversion that fills a target page given by targetPageId, with the list
 * rows selected from the source and the names of target entries held as clear entries.
 * getTargetDataEntity reads the target data back from the page's cached model, found by the target
 * entity number and the page ID.
 */
package kd.bos.entity.ctbotp.runtime;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.cache.RedisModelCache;
import kd.bos.entity.datamodel.IRefrencedataProvider;
import kd.bos.entity.datamodel.ListSelectedRow;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkInternal;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class CtDrawArgs extends AbstractCtConvertServiceArgs{
	
	private String targetPageId;
	
	@SdkInternal
	List<ListSelectedRow> selectedRows = new ArrayList<ListSelectedRow>();
	
	private List<String> clearEntrys = new ArrayList<String>(0);
	
	@SdkInternal
	public CtDrawArgs() {}
	
	public CtDrawArgs(String sourceEntityNumber, String targetEntityNumber, String ruleId,
					  List<ListSelectedRow> selectedRows, String targetPageId) {
		super(sourceEntityNumber, targetEntityNumber, ruleId);
		this.targetPageId = targetPageId;
		// addAll copies the caller's entries, so later changes to the caller's list do not reach
		// this one, and a null list throws NullPointerException.
		this.selectedRows.addAll(selectedRows);
	}
	

	@KSMethod
	public String getTargetPageId() {
		return targetPageId;
	}
	
	@KSMethod
	public void setTargetPageId(String targetPageId) {
		this.targetPageId = targetPageId;
	}
	
	@KSMethod
	public List<ListSelectedRow> getSelectedRows() {
		return selectedRows;
	}
	
	public List<String> getClearEntrys() {
		return clearEntrys;
	}


	public void setClearEntrys(List<String> clearEntrys) {
		this.clearEntrys = clearEntrys;
	}
	
	@KSMethod
	public DynamicObject getTargetDataEntity(IRefrencedataProvider refProvider) {
		// targetEntityNumber is inherited from AbstractCtConvertServiceArgs, and the cast throws
		// ClassCastException if that entity type is not a BillEntityType.
		BillEntityType mainType = (BillEntityType) EntityMetadataCache.getDataEntityType(targetEntityNumber);
		RedisModelCache modelCache = new RedisModelCache(refProvider,mainType,targetPageId);
		return modelCache.getAll();
	}

}
