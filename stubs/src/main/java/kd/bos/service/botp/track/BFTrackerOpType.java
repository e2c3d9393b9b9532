// Stand-in for the host platform's type kd.bos.service.botp.track.BFTrackerOpType: the operation type of a write-back; only held here.
package kd.bos.service.botp.track;

public enum BFTrackerOpType {
}
