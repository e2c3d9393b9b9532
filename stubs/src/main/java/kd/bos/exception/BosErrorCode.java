// Stand-in for the host platform's type kd.bos.exception.BosErrorCode: the platform error codes the module raises.
package kd.bos.exception;

public class BosErrorCode {
    public static final ErrorCode variableNotValid = new ErrorCode("bos.variableNotValid", "变量无效: %s");
}
