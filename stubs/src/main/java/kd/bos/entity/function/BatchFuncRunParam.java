// Stand-in for the host platform's type kd.bos.entity.function.BatchFuncRunParam: the key of a batch function result.
package kd.bos.entity.function;

public class BatchFuncRunParam {
}
