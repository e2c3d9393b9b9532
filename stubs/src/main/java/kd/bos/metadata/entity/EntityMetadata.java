// Stand-in for the host platform's type kd.bos.metadata.entity.EntityMetadata: the design-time metadata of an entity; only passed on here.
package kd.bos.metadata.entity;

public class EntityMetadata {
}
