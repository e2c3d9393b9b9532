/*
 * Holds one link row as seven primitive longs: its own id plus three source-side and three
 * target-side values.
 */
package kd.bos.entity.ctbotp.log;

/**
 * 
 * 追踪关联数据
 *
 */
public class CtTCLogRow {
	/**表id*/
	private long id;
	/**源单id*/
	private long sb;
	/**源单 表id*/
	private long st;
	/**源单 内部id*/
	private long si;
	/**目标单id*/
	private long tb;
	/**目标单 表id*/
	private long tt;
	/**目标单 内部id*/
	private long ti;

	/**
	 * Because the fields are primitive, each one reads 0 when never set, so 0 and an absent value
	 * can't be told apart.
	 */
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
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

	public long getTb() {
		return tb;
	}

	public void setTb(long tb) {
		this.tb = tb;
	}

	public long getTt() {
		return tt;
	}

	public void setTt(long tt) {
		this.tt = tt;
	}

	public long getTi() {
		return ti;
	}

	public void setTi(long ti) {
		this.ti = ti;
	}

}
