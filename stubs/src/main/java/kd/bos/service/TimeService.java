// Stand-in for the host platform's type kd.bos.service.TimeService: the default time service.
package kd.bos.service;

public class TimeService implements ITimeService {
}
