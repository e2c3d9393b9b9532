/*
 * Holds one write-back row: seven long ids, three of them on the source side, and the BigDecimal
 * value written back.
 */
package kd.bos.entity.ctbotp.log;

import java.math.BigDecimal;

/**
 * 
 * 回写值数据
 *
 */
public class CtWBLogRow {
	/**
	 * ID
	 */
	private long id;
	/**
	 * 目标单分录Id
	 */
	private long tc;
	/**
	 * 变化Id
	 */
	private long rv;
	/**
	 * 变化实例Id
	 */
	private long ri;
	/*
	 * 源分录
	 */
	private long sb;
	/*
	 * 源分录 表id
	 */
	private long st;
	/*
	 * 源分录 内部id
	 */
	private long si;
	/**
	 * 反写值
	 */
	private BigDecimal v;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getTc() {
		return tc;
	}

	public void setTc(long tc) {
		this.tc = tc;
	}

	public long getRv() {
		return rv;
	}

	public void setRv(long rv) {
		this.rv = rv;
	}

	public long getRi() {
		return ri;
	}

	public void setRi(long ri) {
		this.ri = ri;
	}

	public long getSb() {
		return sb;
	}

	public void setSb(long sb) {
		this.sb = sb;
	}

	public long getSt() {
		return st;
	}

	public void setSt(long st) {
		this.st = st;
	}

	public long getSi() {
		return si;
	}

	public void setSi(long si) {
		this.si = si;
	}

	/**
	 * Unlike the long fields, which read 0 when unset, v can be null, so callers that sum or
	 * compare values must check it first.
	 */
	public BigDecimal getV() {
		return v;
	}

	public void setV(BigDecimal v) {
		this.v = v;
	}
}
