// Stand-in for the host platform's type kd.bos.entity.datamodel.IRefrencedataProvider: loads referenced base data; only passed on here.
package kd.bos.entity.datamodel;

public interface IRefrencedataProvider {
}
