/*
 * Orders row reports by entrySeq, then subEntrySeq, ascending, taking each difference as the
 * result.
 */
package kd.bos.entity.ctbotp.runtime;

import java.util.Comparator;

import kd.sdk.annotation.SdkInternal;

@SdkInternal
class CtSourceRowComparator implements Comparator<CtSourceRowReport> {

	@Override
	public int compare(CtSourceRowReport o1, CtSourceRowReport o2) {
		int c1 = o1.getEntrySeq() - o2.getEntrySeq();
		if (c1 != 0) {
			return c1;
		} else {
			return o1.getSubEntrySeq() - o2.getSubEntrySeq();
		}
	}

}
