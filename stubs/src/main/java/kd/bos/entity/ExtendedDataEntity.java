// Stand-in for the host platform's type kd.bos.entity.ExtendedDataEntity: a row of a same-tenant conversion, only passed through here.
package kd.bos.entity;

public class ExtendedDataEntity {
}
