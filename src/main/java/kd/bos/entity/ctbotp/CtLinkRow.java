/*
 * Holds three nullable Long values for one link row; the accessors read and write them with no
 * checks.
 */
package kd.bos.entity.ctbotp;

public class CtLinkRow {

	private Long sTableid;
	private Long sBillid;
	private Long sId;


	public Long getsTableid() {
		return sTableid;
	}

	public void setsTableid(Long sTableid) {
		this.sTableid = sTableid;
	}

	public Long getsBillid() {
		return sBillid;
	}

	public void setsBillid(Long sBillid) {
		this.sBillid = sBillid;
	}

	public Long getsId() {
		return sId;
	}

	public void setsId(Long sId) {
		this.sId = sId;
	}

}
