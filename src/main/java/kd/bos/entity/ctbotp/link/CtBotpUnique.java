/*
 * Records a unique key string together with the source tenant, data center, entity key and bill
 * id, and the target entity key and bill id. Equality uses those six source and target fields and
 * ignores both id and uniqueKey. Two records with different keys but the same bill pair are
 * therefore equal. hashCode covers the same six fields through Objects.hash, which keeps it
 * consistent with equals.
 */
package kd.bos.entity.ctbotp.link;

import java.io.Serializable;
import java.util.Objects;

public class CtBotpUnique implements Serializable {
	private static final long serialVersionUID = 6725583006692878774L;
	private Long id;
	private String uniqueKey;
	private String sTenantCode;
	private String sAccountId;
	private String sEntityKey;
	private Long sBillId;
	private String tEntityKey;
	private Long tBillId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUniqueKey() {
		return uniqueKey;
	}

	public void setUniqueKey(String uniqueKey) {
		this.uniqueKey = uniqueKey;
	}

	public String getsTenantCode() {
		return sTenantCode;
	}

	public void setsTenantCode(String sTenantCode) {
		this.sTenantCode = sTenantCode;
	}

	public String getsAccountId() {
		return sAccountId;
	}

	public void setsAccountId(String sAccountId) {
		this.sAccountId = sAccountId;
	}

	public String getsEntityKey() {
		return sEntityKey;
	}

	public void setsEntityKey(String sEntityKey) {
		this.sEntityKey = sEntityKey;
	}

	public Long getsBillId() {
		return sBillId;
	}

	public void setsBillId(Long sBillId) {
		this.sBillId = sBillId;
	}

	public String gettEntityKey() {
		return tEntityKey;
	}

	public void settEntityKey(String tEntityKey) {
		this.tEntityKey = tEntityKey;
	}

	public Long gettBillId() {
		return tBillId;
	}

	public void settBillId(Long tBillId) {
		this.tBillId = tBillId;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof CtBotpUnique)) {
			return false;
		}

		CtBotpUnique ctBotpUnique = (CtBotpUnique) obj;

		// The six fields read on this object must be non-null or the call throws
		// NullPointerException. Null values on the other object only make the result false. The
		// checks run in the same field order as the hash and stop at the first mismatch.
		if (!this.getsTenantCode().equals(ctBotpUnique.getsTenantCode())
				|| !this.getsAccountId()
						.equals(ctBotpUnique.getsAccountId())
				|| !this.getsEntityKey()
						.equals(ctBotpUnique.getsEntityKey())
				|| !this.getsBillId().equals(ctBotpUnique.getsBillId())
				|| !this.gettEntityKey()
						.equals(ctBotpUnique.gettEntityKey())
				|| !this.gettBillId().equals(ctBotpUnique.gettBillId())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return Objects.hash(sTenantCode, sAccountId, sEntityKey, sBillId, tEntityKey, tBillId);
	}

}
