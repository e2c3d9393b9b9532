// Stand-in for the host platform's type kd.bos.entity.validate.ValidataErrorCode: the error code of a failed validation; only held here.
package kd.bos.entity.validate;

public class ValidataErrorCode {
}
