// Stand-in for the host platform's type kd.bos.service.ITimeService: the server time used by filters.
package kd.bos.service;

public interface ITimeService {
}
