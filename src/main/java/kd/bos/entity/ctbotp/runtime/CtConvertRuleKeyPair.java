/*
 * Pairs a source and a target entity number as a value key with no setters, where equals and
 * hashCode compare both numbers and either may be null.
 */
package kd.bos.entity.ctbotp.runtime;

import kd.bos.dataentity.utils.StringUtils;

public class CtConvertRuleKeyPair {
	private String sourceEntityNumber;
	private String targetEntityNumber;
	
	public CtConvertRuleKeyPair(String sourceEntityNumber, String targetEntityNumber) {
		this.sourceEntityNumber = sourceEntityNumber;
		this.targetEntityNumber = targetEntityNumber;
	}
	
	public String getSourceEntityNumber() {
		return sourceEntityNumber;
	}
	public String getTargetEntityNumber() {
		return targetEntityNumber;
	}
	
	@Override
	public int hashCode() {
		int hashCodeValue = 1;
		// A null number adds 1 in place of a string hash, so with both numbers null the hash is 31
		// * (31 * 1 + 1) + 1 = 993.
		hashCodeValue = 31 * hashCodeValue + (sourceEntityNumber == null ? 1 : sourceEntityNumber.hashCode());
		hashCodeValue = 31 * hashCodeValue + (targetEntityNumber == null ? 1 : targetEntityNumber.hashCode());
		return hashCodeValue;
	}
	
	@Override
	public boolean equals(Object obj) {
		// instanceof also rejects null, and an instance of a subclass can compare equal.
		if (!(obj instanceof CtConvertRuleKeyPair)) return false;
		
		CtConvertRuleKeyPair other = (CtConvertRuleKeyPair) obj;
		return StringUtils.equals(sourceEntityNumber, other.getSourceEntityNumber())
				&& StringUtils.equals(targetEntityNumber, other.getTargetEntityNumber());
	}
}
