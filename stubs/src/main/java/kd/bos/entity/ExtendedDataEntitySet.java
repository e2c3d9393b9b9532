// Stand-in for the host platform's type kd.bos.entity.ExtendedDataEntitySet: the rows of a same-tenant conversion, only passed through here.
package kd.bos.entity;

public class ExtendedDataEntitySet {
}
