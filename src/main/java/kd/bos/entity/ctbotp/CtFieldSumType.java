/*
 * Lists the ways several source values are combined into one, each with a fixed int code.
 */
package kd.bos.entity.ctbotp;

public enum CtFieldSumType {
	First(0), Sum(1), Average(2), Count(3), Max(4), Min(5), Join(6), Date_Max(7), Date_Min(8);
	int value;

	CtFieldSumType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	/**
	 * Maps a code back to its constant. Any code outside 0–8, such as 9 or -1, gives First.
	 */
	public static CtFieldSumType valueOf(int value) {
		CtFieldSumType sumType = CtFieldSumType.First;
		switch (value) {
		case 0:
			sumType = CtFieldSumType.First;
			break;
		case 1:
			sumType = CtFieldSumType.Sum;
			break;
		case 2:
			sumType = CtFieldSumType.Average;
			break;
		case 3:
			sumType = CtFieldSumType.Count;
			break;
		case 4:
			sumType = CtFieldSumType.Max;
			break;
		case 5:
			sumType = CtFieldSumType.Min;
			break;
		case 6:
			sumType = CtFieldSumType.Join;
			break;
		case 7:
			sumType = CtFieldSumType.Date_Max;
			break;
		case 8:
			sumType = CtFieldSumType.Date_Min;
			break;
		default:
			break;
		}
		return sumType;
	}
}
