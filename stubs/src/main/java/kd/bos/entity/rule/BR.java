// Stand-in for the host platform's type kd.bos.entity.rule.BR: a business rule; only its type is tested here.
package kd.bos.entity.rule;

public class BR {
}
