// Stand-in for the host platform's type kd.bos.dataentity.OperateOption: the options of an operation.
package kd.bos.dataentity;

public class OperateOption {
    private OperateOption() {
    }

    public static OperateOption create() {
        return new OperateOption();
    }
}
