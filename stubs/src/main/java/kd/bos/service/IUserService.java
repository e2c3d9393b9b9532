// Stand-in for the host platform's type kd.bos.service.IUserService: the current user used by filters.
package kd.bos.service;

public interface IUserService {
}
