/*
 * Three write-back modes with integer codes 0, 1 and 2, and a lookup from a code back to its mode.
 */
package kd.bos.entity.ctbotp.runtime;

import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public enum CtWriteBackType {
    Add(0), Lessen(1), Cover(2);
	
	int value;
	CtWriteBackType(int value){
		this.value  = value;
	}
	
	/**
	 * Any code other than 0 to 2, such as 7 or -1, falls back to Add instead of throwing.
	 */
	public static CtWriteBackType valueOf(int value){
		CtWriteBackType type = CtWriteBackType.Add;
		switch(value){
			case 0:type = CtWriteBackType.Add;break;
			case 1:type = CtWriteBackType.Lessen;break;
			case 2:type = CtWriteBackType.Cover;break;
			default:type = CtWriteBackType.Add;break;
		}
		
		return type;
	}
}
