// Stand-in for the host platform's type kd.bos.entity.function.FunctionManage: a function library, only passed on here.
package kd.bos.entity.function;

public class FunctionManage {
}
