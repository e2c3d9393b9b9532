// Stand-in for the host platform's type kd.bos.dataentity.metadata.IDataEntityProperty: a named property that reads its value from a data entity.
package kd.bos.dataentity.metadata;

public interface IDataEntityProperty {
    String getName();

    Object getValue(Object dataEntity);
}
