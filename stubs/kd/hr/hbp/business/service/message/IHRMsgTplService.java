// Stand-in for the platform's message template service interface.
package kd.hr.hbp.business.service.message;

public interface IHRMsgTplService {
}
