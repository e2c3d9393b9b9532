// Stand-in for the host platform's type kd.bos.dataentity.metadata.IDataEntityType: a named data-entity type.
package kd.bos.dataentity.metadata;

public interface IDataEntityType {
    String getName();
}
